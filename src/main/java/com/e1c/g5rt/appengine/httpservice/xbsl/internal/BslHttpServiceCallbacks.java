/*
 * Dispatches an HTTP request to a named handler in the script module of an HTTP service. It looks
 * up the service's first module instance, wraps the raw request together with the service's full
 * name, the template name and the object store, finds the handler by name and argument, and
 * invokes it. The handler must return nothing: any result, and any exception it raises, becomes an
 * internal server error. That error carries the introspected message and error id, plus
 * cancellation headers when the failure came from an interrupt. A missing module or handler
 * becomes a not-found error.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5.rt.http.errors.InternalServerErrorException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslCallbacksBase;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleMethod;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.CustomHttpHeaderNames;
import com.e1c.g5rt.appengine.core.http.runtime.ErrorCode;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceCallbacks;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods for work with BSL http service.
 */
@RequestScope
public final class BslHttpServiceCallbacks extends BslCallbacksBase implements IHttpServiceCallbacks
{

    private static final Logger LOGGER = LoggerFactory.getLogger(BslHttpServiceCallbacks.class);

    /**
     * Turns a handler failure into a message and an error id for the error response.
     */
    private final IUnhandledExceptionHandler unhandledExceptionHandler;

    /**
     * Passed into every request wrapper this class builds.
     */
    private final IG5ObjectStore objectStore;

    @Inject
    BslHttpServiceCallbacks(
        final Lazy<IBslModuleInstanceProvider> bslModuleProvider,
        final IUnhandledExceptionHandler unhandledExceptionHandler,
        final IG5ObjectStore objectStore)
    {
        super(bslModuleProvider);
        this.unhandledExceptionHandler = unhandledExceptionHandler;
        this.objectStore = objectStore;
    }

    @Override
    public void callHandler(
        final HttpServiceInstance service, final String templateName, final String handlerName, final IServerHttpRequest request)
    {

        // An HTTP service with no script module is reported to the client as not found, not as a
        // server error.
        List<IBslModuleInstance> module = bslModuleProvider.get().tryGetObjectModuleInstances(service);
        if (module.isEmpty())
        {
            throw new ResourceNotFoundException();
        }

        HttpServiceG5ProjectType serviceType = service.getG5Type();

        // The wrapper is built before the handler lookup because findMethod takes it as the call
        // argument.
        HttpServiceRequest serviceRequest = new HttpServiceRequest(
            request, serviceType.getQNames().getFullNameInDefault(), templateName, objectStore);

        // Only the first module instance is searched. If no method named handlerName accepts the
        // request argument, the client gets not found.
        IBslModuleMethod method = module.get(0).findMethod(handlerName, serviceRequest);
        if (method == null)
        {
            throw new ResourceNotFoundException();
        }

        // The guard skips the logging call entirely when trace output is off.
        if (LOGGER.isTraceEnabled())
        {
            LOGGER.trace("Calling service handler. Service = {}, handler = {}", serviceType, handlerName);
        }

        try
        {
            final Object result = method.invoke(serviceRequest);
            // Handlers must be procedures. A non-null result raises an error inside the try, so it
            // goes through the catch below like any other handler failure.
            if (result != null)
            {
                throw new InternalServerErrorException(IMessageList.Messages.illegal_http_service_handler_return_type());
            }

            // Flushes whatever the handler wrote to the response body; this runs only when the
            // handler returned normally with no result.
            serviceRequest.response().body().flush();

        }
        catch (Exception e)
        {

            // Every exception is handled, including the not-a-procedure error above, and gets the
            // error id produced here.
            IUnhandledExceptionHandler.Introspection introspection = unhandledExceptionHandler.handle(e);
            // The client message is the current message, a CRLF, and then the error id line.
            String message = introspection.getCurrentMessage() + "\r\n"
                + IMessageList.Messages.error_id(introspection.getErrorId());

            InternalServerErrorException.Builder exceptionBuilder = InternalServerErrorException.builder()
                .message(message)
                .cause(e);

            // Interrupted requests get the CANCELLED code and status headers on top of the
            // ordinary 500 error, so clients can tell a cancellation apart from a failure.
            if (isInterrupted(e))
            {
                exceptionBuilder = exceptionBuilder
                    .header(CustomHttpHeaderNames.ERROR_CODE, ErrorCode.CANCELLED.getErrorCode())
                    .header(CustomHttpHeaderNames.ERROR_STATUS, ErrorCode.CANCELLED.getStatusName());
            }

            throw exceptionBuilder.build();
        }

    }

    /**
     * Returns true if either the current thread is flagged as interrupted or the exception's cause
     * chain contains an interrupt.
     */
    private boolean isInterrupted(final Exception ex)
    {
        // isInterrupted() only reads the flag and does not clear it, so the thread stays marked
        // for any later checks.
        if (Thread.currentThread().isInterrupted())
        {
            return true;
        }

        // Walks the cause chain from the top. For example, a RuntimeException caused by an
        // InterruptedException yields true on the second step.
        Throwable throwable = ex;
        while (throwable != null)
        {
            if (throwable instanceof InterruptedException
                || throwable instanceof G5InterruptedException)
            {
                return true;
            }

            throwable = throwable.getCause();
        }

        return false;
    }

}
