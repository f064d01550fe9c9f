/*
 * Result naming another route, by HTTP method and path, to forward the request to. The path string
 * is parsed into a ResourcePath once, when the result is built, and the status keeps the inherited
 * default.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;

public class ForwardToRouteResult extends ActionResult{

    private final ResourcePath path;
    private final HttpMethod method;

    public ForwardToRouteResult(HttpMethod method, String path){
        this.path = ResourcePath.parse(path);
        this.method = method;
    }

    public ResourcePath getPath() {
        return path;
    }

    public HttpMethod getMethod() {
        return method;
    }

}
