/*
 * Routes each request by its first path segment. A ui request goes to the UI dispatcher unchanged.
 * An api or sys request has that segment skipped and goes to the first handler in the matching
 * named set that accepts it. Any other first segment is skipped and passed to the UI dispatcher as
 * its path argument. Handler sets and the UI dispatcher are held lazily, so a request obtains only
 * what its category needs.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal;

import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestDispatcher;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestHandler;
import com.e1c.g5rt.appengine.core.http.runtime.spi.IUiHttpRequestDispatcher;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Lazy;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScope
public final class DefaultHttpRequestDispatcher implements IHttpRequestDispatcher {

    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultHttpRequestDispatcher.class);

    /**
     * The lazy wrappers defer building a set or the dispatcher until a request of that category
     * first arrives.
     */
    private final Lazy<Set<IHttpRequestHandler>> apiHandlers;
    private final Lazy<Set<IHttpRequestHandler>> sysHandlers;
    private final Lazy<IUiHttpRequestDispatcher> uiDispatcher;

    @Inject
    DefaultHttpRequestDispatcher(
            @Named(IHttpRequestDispatcher.API_HTTP_SERVICE_CATEGORY)
                    Lazy<Set<IHttpRequestHandler>> apiHandlers,
            @Named(IHttpRequestDispatcher.SYS_HTTP_SERVICE_CATEGORY)
                    Lazy<Set<IHttpRequestHandler>> sysHandlers,
            Lazy<IUiHttpRequestDispatcher> uiDispatcher) {
        this.apiHandlers = apiHandlers;
        this.sysHandlers = sysHandlers;
        this.uiDispatcher = uiDispatcher;
    }

    @Override
    public void dispatchRequest(IServerHttpRequest request) {
        // The guard keeps the path lookup for the log message from running when trace logging is
        // off.
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Handling incoming request {}", request.resourcePath());
        }

        List<String> segments = request.resourcePath().segments();
        // A path with no segments has nothing to dispatch on and is rejected as a bad request.
        if (segments.isEmpty()) {
            throw new BadRequestException();
        }

        switch (segments.get(0)) {
            case UI_HTTP_SERVICE_CATEGORY:
                uiDispatcher.get().dispatchRequest(request, "");
                break;
            case API_HTTP_SERVICE_CATEGORY:
                dispatchRequestToSpecifiedHandlers(
                        apiHandlers.get(), request.skipResourceSegments(1));
                break;
            case SYS_HTTP_SERVICE_CATEGORY:
                dispatchRequestToSpecifiedHandlers(
                        sysHandlers.get(), request.skipResourceSegments(1));
                break;
            // Example: for /reports/sales the UI dispatcher receives the request with the reports
            // segment skipped, and reports as the path argument.
            default:
                String path = segments.get(0);
                uiDispatcher.get().dispatchRequest(request.skipResourceSegments(1), path);
        }
    }

    /**
     * Tries handlers in the set's iteration order and stops at the first one that accepts. If none
     * does, it logs a warning and throws ResourceNotFoundException, and an empty set always ends
     * this way.
     */
    private static void dispatchRequestToSpecifiedHandlers(Set<IHttpRequestHandler> handlers,
                                                           IServerHttpRequest request) {
        for (IHttpRequestHandler handler : handlers) {
            if (handler.acceptRequest(request)) {
                handler.handleRequest(request);
                return;
            }
        }
        LOGGER.warn("Unknown type of HTTP request {}.", request.uri());
        throw new ResourceNotFoundException(request.toString());
    }
}
