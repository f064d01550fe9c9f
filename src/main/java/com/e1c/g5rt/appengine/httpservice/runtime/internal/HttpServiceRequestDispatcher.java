/*
 * Routes an incoming HTTP request to the HTTP service whose URL matches its resource path.
 * acceptRequest tells the caller whether any service matches. handleRequest rejects an empty path,
 * records the request as an API call with a comment of method plus path, and puts the path into
 * the logging context. It then finds the service and calls its dispatchRequest. Both methods rely
 * on resolveService, which takes the first match in getAllServices order.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestHandler;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequestInfoManager;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.variant.shared.LoggingConstants;
import com.e1c.g5rt.appengine.core.variant.shared.request.G5RequestType;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.appengine.httpservice.runtime.IHttpServiceProvider;
import com.e1c.g5rt.utils.common.Closeable;
import com.e1c.g5rt.utils.common.G5Preconditions;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScope
public final class HttpServiceRequestDispatcher implements IHttpRequestHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpServiceRequestDispatcher.class);

    private static final String MDC_PATH_KEY = "HttpService.ResourcePath";

    private final IHttpServiceProvider provider;
    private final IRuntimeRequestInfoManager requestInfoManager;

    @Inject
    HttpServiceRequestDispatcher(IHttpServiceProvider provider, IRuntimeRequestInfoManager requestInfoManager) {
        this.provider = provider;
        this.requestInfoManager = requestInfoManager;
    }

    @Override
    public void handleRequest(IServerHttpRequest request) {
        G5Preconditions.checkArgumentNotNull(request);

        ResourcePath resourcePath = request.resourcePath();
        // An empty path cannot name a service, so it is rejected before any request info is
        // changed.
        if (resourcePath.size() < 1) {
            throw new BadRequestException();
        }

        // Type and comment are set before the lookup, so a request that later fails as not found
        // is still recorded as an API call.
        requestInfoManager.setRequestType(G5RequestType.API);
        String resourcePathString = request.resourcePath().toString();
        requestInfoManager.setRequestComment(request.method() + " " + resourcePath);

        // Try-with-resources closes the value returned by putKeyIfNeeded even when dispatch
        // throws, so the path key is in place only while this request is being handled.
        try (final Closeable mdc = LoggingConstants.putKeyIfNeeded(
                MDC_PATH_KEY, resourcePathString)) {

            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("Handling HTTP-services request: {}", resourcePathString);
            }

            HttpServiceInstance httpService = resolveService(request.resourcePath());
            if (httpService == null) {
                LOGGER.warn("HTTP-service with path {} has not been found.", resourcePathString);
                // A non-empty path that no service matches ends here, after a warning that names
                // the path.
                throw new ResourceNotFoundException();
            }
            httpService.dispatchRequest(request);
        }
    }

    @Override
    public boolean acceptRequest(IServerHttpRequest httpRequest) {
        final ResourcePath resourcePath = httpRequest.resourcePath();
        // An empty segment list short-circuits the check, so resolveService is not called for it.
        return !resourcePath.segments().isEmpty() && resolveService(httpRequest.resourcePath()) != null;
    }

    @Nullable
    private HttpServiceInstance resolveService(ResourcePath resourcePath) {
        // The first match wins, so the order of getAllServices decides which service receives a
        // path that several services could match.
        for (HttpServiceInstance httpService : provider.getAllServices()) {
            if (httpService.matchRequest(resourcePath)) {
                return httpService;
            }
        }
        return null;
    }
}
