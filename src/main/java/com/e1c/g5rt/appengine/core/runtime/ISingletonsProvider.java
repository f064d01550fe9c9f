/*
 * Request-scoped lookup that returns the singleton value holder for a singleton project type,
 * typed as whatever holder type the caller expects.
 */
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

@RequestScope
public interface ISingletonsProvider {

	<T extends IG5TypeHolder> T getSingleton(IG5SingletonProjectType singletonType);
}
