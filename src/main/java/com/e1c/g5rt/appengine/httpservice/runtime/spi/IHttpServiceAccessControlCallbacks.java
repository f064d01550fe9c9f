/*
 * Request-scoped callback that runs the access-control handler for a service identified by its
 * class's qualified name. It returns the access key headers the handler produces, using the given
 * access-control manager.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.spi;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.Collection;

@RequestScope
public interface IHttpServiceAccessControlCallbacks
{

	Collection<IAccessKeysProvider.IAccessKeyHeader> callAccessControlHandler(IAccessControlManager accessControlManager,
															String serviceClassQualifiedName);

}
