/*
 * Contract for an HTTP response that must be closed after use, exposing status, reason phrase,
 * headers and body. Its G5 type is fixed by the default getG5Type.
 */
package com.e1c.g5rt.appliedobjects.httpclient.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpResponseG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5Closeable;

import java.io.InputStream;
import java.util.List;

public interface ICloseableHttpResponse extends IG5Closeable {
    int getStatusCode();

    String getReason();

    IHttpHeaders getHeaders();

    @Nullable String getFirstHeader(String headerName);

    /**
     * Returns a list even for a single header name, so repeated headers can be represented.
     */
    List<String> getAllHeaders(String headerName);

    boolean containsHeader(String headerName);

    InputStream getBodyStream();

    /**
     * Reads entire body as string.
     * @return response body as string.
     */
    String readBodyAsString();

    @Override
    default IG5Type getG5Type() {
        return HttpResponseG5Type.INSTANCE;
    }
}
