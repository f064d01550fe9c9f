/*
 * Request-scoped callback that invokes a named action of a URL template on a service instance for
 * the given server request.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.spi;

import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;

@RequestScope
public interface IHttpServiceCallbacks
{

	void callHandler(HttpServiceInstance serviceInstance,
						String templateName,
						String actionName,
						IServerHttpRequest request);

}
