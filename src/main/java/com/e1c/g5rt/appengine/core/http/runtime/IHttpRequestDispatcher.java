package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IHttpRequestDispatcher {

    String SYS_HTTP_SERVICE_CATEGORY = "sys";
    String API_HTTP_SERVICE_CATEGORY = "api";
    String UI_HTTP_SERVICE_CATEGORY = "ui";

    /**
     * Dispatch HTTP {@code request} to dedicated handlers for further processing.
     * <p>The first path segment is used for dispatching:
     * {@value UI_HTTP_SERVICE_CATEGORY}, {@value API_HTTP_SERVICE_CATEGORY},
     * {@value SYS_HTTP_SERVICE_CATEGORY}</p>
     * <p>{@link com.e1c.g5rt.appengine.core.http.runtime.spi.IUiHttpRequestDispatcher} handles other requests.</p>
     *
     * @param request to dispatch
     */
    void dispatchRequest(IServerHttpRequest request);
}
