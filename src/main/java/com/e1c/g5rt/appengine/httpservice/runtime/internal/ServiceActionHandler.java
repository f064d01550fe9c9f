/*
 * Static helper that passes a service action to IHttpServiceCallbacks. It requires non-null
 * callbacks and request, logs the call at trace level, and forwards the service together with the
 * handler's template name and method name.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IServiceActionHandlerData;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceCallbacks;
import com.e1c.g5rt.utils.common.G5Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ServiceActionHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(ServiceActionHandler.class);

    public static void call(HttpServiceInstance service,
                            IServiceActionHandlerData handlerData,
                            IHttpServiceCallbacks callbacks,
                            IServerHttpRequest request) {

        // Only callbacks and request go through the precondition check. handlerData is read for
        // its names later, and service is passed on as given.
        G5Preconditions.checkArgumentNotNull(callbacks);
        G5Preconditions.checkArgumentNotNull(request);

        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Calling HTTP-service action. Service: {}, template: {}, handler: {}",
                    service, handlerData.templateName(), handlerData.bslMethodName());
        }
        // The request is passed through unchanged. What the handler does with it is left entirely
        // to the callbacks implementation.
        callbacks.callHandler(service, handlerData.templateName(), handlerData.bslMethodName(), request);
    }

    /**
     * The private constructor prevents instantiation; the class is used only through the static
     * call method.
     */
    private ServiceActionHandler() {
    }
}
