/*
 * Request-scoped factory that creates a global-context object, typed only as Object, for the given
 * environment type.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IGlobalContextObjectPartFactory
{
	Object createObject(IEnvironmentType environmentType);
}
