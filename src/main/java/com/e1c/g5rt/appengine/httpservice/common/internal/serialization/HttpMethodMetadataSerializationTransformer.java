/*
 * Converts HttpMethod values to and from plain strings for runtime metadata serialization, under
 * the type name held in HTTP_METHOD_TYPENAME, and is created through its package-private
 * injectable constructor.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal.serialization;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.utils.common.G5Preconditions;

import javax.inject.Inject;

public final class HttpMethodMetadataSerializationTransformer
    implements IRtMetadataSerializationTransformer<HttpMethod, String>
{
    @Inject
    HttpMethodMetadataSerializationTransformer()
    {
    }

    @Override
    public String getInClassSerializationName()
    {
        return HTTP_METHOD_TYPENAME;
    }

    @Override
    public Class<HttpMethod> getInClass()
    {
        return HttpMethod.class;
    }

    @Override
    public Class<String> getOutClass()
    {
        return String.class;
    }

    @Override
    public String transform(HttpMethod obj, ITransformServices services)
    {
        G5Preconditions.checkArgumentNotNull(obj);
        // The string form is the method's name(), so restore has to accept exactly what name()
        // produces.
        return obj.name();
    }

    @Override
    public HttpMethod restore(String methodName, IRestoreServices services)
    {
        G5Preconditions.checkArgumentNotNull(methodName);
        // valueOf is the inverse of name(); a null argument is rejected first, before it can reach
        // valueOf.
        return HttpMethod.valueOf(methodName);
    }

    static private final String HTTP_METHOD_TYPENAME = "HttpMethod";
}
