/*
 * Describes one route through fluent setters for a handler, a path template and a method, then
 * tests incoming requests against whichever of these were set. An unset method or path matches
 * anything, so a route with neither set accepts every request.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal.routing;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.routing.IRouteHandler;
import com.e1c.g5rt.appengine.core.http.runtime.routing.IRouteSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;

public final class Route<T> implements IRouteSpec<T> {

    /**
     * Stays null until handler() is called, so getHandler can return null even for a route that
     * matches.
     */
    private IRouteHandler<T> handler;
    private ResourcePath pathTemplate;
    private HttpMethod method;

    @Override
    public IRouteSpec<T> handler(IRouteHandler<T> handler) {
        G5Preconditions.checkArgumentNotNull(handler);
        this.handler = handler;
        return this;
    }

    @Override
    public IRouteSpec<T> path(String path) {
        // Rejects null or empty text before it is parsed into segments.
        G5Preconditions.checkIsNotNullOrEmpty(path);
        pathTemplate = ResourcePath.parse(path);
        return this;
    }

    @Override
    public IRouteSpec<T> method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public boolean matchRequest(IServerHttpRequest request) {
        if (method != null && !matchMethod(request.method()))
            return false;

        if (pathTemplate != null && !matchPath(request.resourcePath()))
            return false;

        return true;
    }

    private boolean matchMethod(HttpMethod expectedMethod) {
        return method.equals(expectedMethod);
    }

    private boolean matchPath(ResourcePath path) {
        List<String> resourceSegments = path.segments();
        List<String> templateSegments = pathTemplate.segments();

        for (int i = 0; i < templateSegments.size(); i++) {
            String templateSegment = pathTemplate.segments().get(i);
            if (templateSegment.equals("*"))
                return true; // wildcard matches the remaining segments

            if (i >= resourceSegments.size())
                return false;

            String resourceSegment = resourceSegments.get(i);

            if (!templateSegment.equalsIgnoreCase(resourceSegment))
                return false;
        }

        if (templateSegments.size() < resourceSegments.size())
            return false;

        return true;
    }

    @Nullable
    public IRouteHandler<T> getHandler() {
        return handler;
    }
}
