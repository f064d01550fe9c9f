/*
 * Resolves a request to the handler of the first route, in iteration order, whose matchRequest
 * accepts it.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal.routing;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.routing.IRouteHandler;
import com.e1c.g5rt.appengine.core.http.runtime.routing.IRouter;

public class Router<T> implements IRouter<T> {

    private final Iterable<Route<T>> routes;

    public Router(Iterable<Route<T>> routes) {
        this.routes = routes;
    }

    @Override
    public @Nullable IRouteHandler<T> resolveRoute(IServerHttpRequest request) {
        for (Route<T> route : routes) {
            if (route.matchRequest(request))
                return route.getHandler();
        }
        // Null means no route matched, though a matching route whose handler was never set also
        // yields null above.
        return null;
    }

}
