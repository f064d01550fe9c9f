/*
 * Response of an HTTP call: status, reason phrase, ordered headers and a body stream that may be
 * null; it is Closeable.
 */
package com.e1c.g5rt.esb.api.http;

import com.e1c.annotations.Nullable;

import java.io.Closeable;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface IHttpCallResponse extends Closeable {

    /**
     * Matches names case-sensitively and returns the first matching value in list order, or null
     * if none matches.
     */
    default @Nullable String getFirstHeader(String headerName) {
        Optional<Map.Entry<String, String>> headerEntry = getHeaders().stream()
                .filter(e -> headerName.equals(e.getKey()))
                .findFirst();
        return headerEntry.map(Map.Entry::getValue).orElse(null);
    }

    int getStatusCode();

    String getReasonPhrase();

    List<Map.Entry<String, String>> getHeaders();

    @Nullable InputStream getBodyStream();
}
