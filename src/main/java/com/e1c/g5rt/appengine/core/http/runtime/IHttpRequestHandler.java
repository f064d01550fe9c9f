package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IHttpRequestHandler {

    /**
     * Handle specified {@code request}.
     *
     * @param request to handle
     */
    void handleRequest(IServerHttpRequest request);

    /**
     * The dispatcher asks each handler in turn and calls handleRequest only on the first one that
     * accepts.
     */
    boolean acceptRequest(IServerHttpRequest request);

}
