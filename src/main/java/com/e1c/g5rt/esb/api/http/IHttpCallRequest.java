/*
 * Read-only view of one outgoing HTTP call: method and URI carry no nullable mark, while
 * credentials, domain, content type, body producer and both timeouts may be null; headers come as
 * a stream.
 */
package com.e1c.g5rt.esb.api.http;

import com.e1c.annotations.Nullable;

import java.net.URI;
import java.util.Map;
import java.util.stream.Stream;

import org.threeten.bp.Duration;

public interface IHttpCallRequest {

    String getHttpMethod();

    URI getURI();

    @Nullable String getUsername();

    @Nullable String getPassword();

    @Nullable String getDomain();

    Stream<Map.Entry<String, String>> getHeadersAsStream();

    @Nullable String getHeaderContentType();

    @Nullable IHttpContentProducer getContentProducer();

    @Nullable Duration getConnectionTimeout();

    @Nullable Duration getRequestTimeout();
}
