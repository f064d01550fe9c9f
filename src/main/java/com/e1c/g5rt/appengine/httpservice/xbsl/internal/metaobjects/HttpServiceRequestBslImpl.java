/*
 * Adapts a request object to the script-facing request interface, and every method forwards to the
 * matching accessor on the receiver. It keeps no state, so the shared INSTANCE serves all
 * requests. Headers are handed out through a ReadableHttpHeaders wrapper rather than as the raw
 * server headers.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects;

import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5rt.appengine.httpservice.xbsl.compiletime.IHttpServiceRequestBslInterface;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceRequest;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse;
import com.e1c.g5rt.appliedobjects.http.common.ReadableHttpHeaders;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;

/**
 * Реализация BSL-методов для объекта класс запроса HTTP-сервиса.
 */
public class HttpServiceRequestBslImpl
    implements IHttpServiceRequestBslInterface<
        HttpServiceRequest,
        ReadableHttpHeaders,
        IQueryOptions,
        G5ReadableStream,
        HttpServiceResponse>
{

    public static final HttpServiceRequestBslImpl INSTANCE = new HttpServiceRequestBslImpl();

    @Override
    public ReadableHttpHeaders getHeaders(HttpServiceRequest receiver)
    {
        // A wrapper is made on each call, around whatever the server request returns as its
        // headers.
        return ReadableHttpHeaders.wrap(receiver.headers());
    }

    @Override
    public String getMethod(HttpServiceRequest receiver)
    {
        return receiver.httpMethod();
    }

    @Override
    public String getServiceName(HttpServiceRequest receiver)
    {
        return receiver.serviceName();
    }

    @Override
    public String getTemplateName(HttpServiceRequest receiver)
    {
        return receiver.templateName();
    }

    @Override
    public String getResourcePath(HttpServiceRequest receiver)
    {
        return receiver.resourcePath();
    }

    @Override
    public IQueryOptions getParameters(HttpServiceRequest receiver)
    {
        return receiver.parameters();
    }

    @Override
    public G5ReadableStream getBody(HttpServiceRequest receiver)
    {
        // Repeated calls get the same stream object, the one created in the request's constructor.
        return receiver.body();
    }

    @Override
    public HttpServiceResponse getResponse(HttpServiceRequest receiver)
    {
        // This is the response created together with the request, so changes made through it go to
        // the reply for this same request.
        return receiver.response();
    }

}
