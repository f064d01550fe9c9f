/*
 * Wraps one incoming server HTTP request for the script runtime, together with the service and
 * template names that matched it. The constructor checks its arguments, builds the paired response
 * from the same server request and the object store, and wraps the request content once as a
 * readable stream. The accessors pass through to the server request. body() and response() always
 * return the objects made in the constructor, so every caller shares one stream and one response.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceRequestG5Type;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Запрос к http-сервису.
 */
public final class HttpServiceRequest
    implements IG5TypeHolder
{

    private final IServerHttpRequest request;

    private final HttpServiceResponse response;

    private final String serviceName;

    private final String templateName;

    private final G5ReadableStream body;

    public HttpServiceRequest(IServerHttpRequest request, String serviceName, String templateName,
        IG5ObjectStore objectStore)
    {
        G5Preconditions.checkArgumentNotNull(request, "Request should not be null.");
        G5Preconditions.checkIsNotNullOrEmpty(serviceName, "ServiceName should not be null or empty.");
        G5Preconditions.checkIsNotNullOrEmpty(templateName, "TemplateName should not be null or empty.");

        this.request = request;
        this.serviceName = serviceName;
        this.templateName = templateName;
        // The response wraps request.response(), so headers and body written through it belong to
        // this same exchange; objectStore is handed on for loading binary-data bodies.
        this.response = new HttpServiceResponse(request.response(), objectStore);
        this.body = G5ReadableStream.wrap(request.content());
    }

    public IHttpHeaders headers()
    {
        return this.request.headers();
    }

    public String httpMethod()
    {
        return this.request.method().toString();
    }

    public String serviceName()
    {
        return this.serviceName;
    }

    public String templateName()
    {
        return this.templateName;
    }

    public String resourcePath()
    {
        return this.request.resourcePath().toString();
    }

    public IQueryOptions parameters()
    {
        return this.request.queryOptions();
    }

    public G5ReadableStream body()
    {
        return this.body;
    }

    public HttpServiceResponse response()
    {
        return this.response;
    }

    @Override
    public IG5Type getG5Type()
    {
        return HttpServiceRequestG5Type.INSTANCE;
    }

}
