/*
 * Request-scoped part that reports, through getTypeClass, which singleton type class it serves,
 * and returns the value holder for a singleton type of that class.
 */
package com.e1c.g5rt.appengine.core.runtime.api.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

@RequestScope
public interface ISingletonsProviderPart<T extends IG5SingletonProjectType>
{

	TypeClass<T> getTypeClass();

	IG5TypeHolder getSingleton(T type);
}
