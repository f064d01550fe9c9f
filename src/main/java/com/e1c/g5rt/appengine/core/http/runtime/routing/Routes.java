/*
 * Collects route definitions in registration order and turns them into a router. Each registration
 * method creates a Route, applies the path and, where given, the HTTP method, stores the Route,
 * and returns it as an IRouteSpec so the caller can chain handler(...) on it. The get, post and
 * put methods are shorthands for route(method, path) with a fixed method.
 */
package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.http.runtime.internal.routing.Route;
import com.e1c.g5rt.appengine.core.http.runtime.internal.routing.Router;

import java.util.ArrayList;
import java.util.List;

public class Routes<TContext> {

    private final List<Route<TContext>> routes = new ArrayList<>();

    /**
     * Sets only the path and leaves the method unset. The path is applied before the route is
     * stored, so a path rejected by path(...) never reaches the list.
     */
    public IRouteSpec<TContext> route(final String path) {
        final Route<TContext> route = new Route<>();
        route.path(path);
        routes.add(route);

        return route;
    }

    public IRouteSpec<TContext> route(final HttpMethod method, final String path) {
        final Route<TContext> route = new Route<>();
        route.path(path).method(method);
        routes.add(route);

        return route;
    }

    public IRouteSpec<TContext> get(final String path) {
        final Route<TContext> route = new Route<>();
        route.path(path).method(HttpMethod.GET);
        routes.add(route);

        return route;
    }

    public IRouteSpec<TContext> post(final String path) {
        final Route<TContext> route = new Route<>();
        route.path(path).method(HttpMethod.POST);
        routes.add(route);

        return route;
    }

    public IRouteSpec<TContext> put(final String path) {
        final Route<TContext> route = new Route<>();
        route.path(path).method(HttpMethod.PUT);
        routes.add(route);

        return route;
    }

    public IRouter<TContext> createRouter() {
        return new Router<TContext>(routes);
    }

}
