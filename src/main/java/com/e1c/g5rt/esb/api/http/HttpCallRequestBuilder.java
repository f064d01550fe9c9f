/*
 * Collects the settings of one outgoing HTTP call through chained setters and turns them into an
 * immutable IHttpCallRequest. Each setter stores its argument and returns the same builder, so
 * calls can be chained in any order, and only build checks anything. build requires method and
 * uri, copies the header map and hands every field to the private HttpCallRequest, which returns
 * them through its getters. A builder can be built from more than once, and each result keeps its
 * own header map.
 */
package com.e1c.g5rt.esb.api.http;

import com.e1c.annotations.Nullable;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.threeten.bp.Duration;

public final class HttpCallRequestBuilder {
    /**
     * Keyed by exact header name: HashMap keys are case-sensitive, so "Accept" and "accept" become
     * two separate entries.
     */
    private final HashMap<String, String> headers = new HashMap<>();

    private String method;
    private URI uri;
    private String username;
    private String password;
    private String domain;
    private String contentType;
    private IHttpContentProducer content;
    private Duration connectionTimeout;
    private Duration requestTimeout;

    public HttpCallRequestBuilder() {
    }

    public HttpCallRequestBuilder setHttpMethod(String method) {
        this.method = method;
        return this;
    }

    public HttpCallRequestBuilder setURI(URI uri) {
        this.uri = uri;
        return this;
    }

    public HttpCallRequestBuilder setUsername(@Nullable String username) {
        this.username = username;
        return this;
    }

    public HttpCallRequestBuilder setPassword(@Nullable String password) {
        this.password = password;
        return this;
    }

    public HttpCallRequestBuilder setDomain(@Nullable String domain) {
        this.domain = domain;
        return this;
    }

    /**
     * Putting the same name again replaces the earlier value instead of adding a second header.
     */
    public HttpCallRequestBuilder setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * The content type is kept apart from the headers map and is exposed through its own getter,
     * not in the header stream.
     */
    public HttpCallRequestBuilder setHeaderContentType(@Nullable String contentType) {
        this.contentType = contentType;
        return this;
    }

    public HttpCallRequestBuilder setContent(@Nullable IHttpContentProducer contentProducer) {
        this.content = contentProducer;
        return this;
    }

    public HttpCallRequestBuilder setConnectionTimeout(@Nullable Duration connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    public HttpCallRequestBuilder setRequestTimeout(@Nullable Duration requestTimeout) {
        this.requestTimeout = requestTimeout;
        return this;
    }

    /**
     * The checks run in this order, so when neither method nor uri is set the exception names
     * 'method'. The header map is copied, so setHeader calls made after build do not change a
     * request already built; the content producer and the other references are passed as they are.
     */
    public IHttpCallRequest build() {
        checkPropertySet(headers, "headers");
        checkPropertySet(method, "method");
        checkPropertySet(uri, "uri");
        return new HttpCallRequest(new HashMap<>(headers), method, uri, username, password, domain, contentType, content, connectionTimeout, requestTimeout);
    }

    /**
     * Throws IllegalArgumentException with a message such as 'uri' must be set when the value is
     * null; any non-null value, including an empty string, passes.
     */
    public static void checkPropertySet(Object propertyValue, String propertyName) {
        if (propertyValue == null) {
            throw new IllegalArgumentException("'" + propertyName + "' must be set");
        }
    }

    /**
     * Holds the values captured by build. All fields are final, and the getters return them
     * unchanged, nulls included.
     */
    private static final class HttpCallRequest implements IHttpCallRequest {
        private final HashMap<String, String> headers;
        private final String method;
        private final URI uri;
        private final String username;
        private final String password;
        private final String domain;
        private final String contentType;
        private final IHttpContentProducer content;
        private final Duration connectionTimeout;
        private final Duration requestTimeout;

        private HttpCallRequest(HashMap<String, String> headers,
                                String method,
                                URI uri,
                                @Nullable String username,
                                @Nullable String password,
                                @Nullable String domain,
                                @Nullable String contentType,
                                @Nullable IHttpContentProducer content,
                                @Nullable Duration connectionTimeout,
                                @Nullable Duration requestTimeout) {
            this.headers = headers;
            this.method = method;
            this.uri = uri;
            this.username = username;
            this.password = password;
            this.domain = domain;
            this.contentType = contentType;
            this.content = content;
            this.connectionTimeout = connectionTimeout;
            this.requestTimeout = requestTimeout;
        }

        @Override
        public String getHttpMethod() {
            return method;
        }

        @Override
        public URI getURI() {
            return uri;
        }

        @Override
        public String getUsername() {
            return username;
        }

        @Override
        public String getPassword() {
            return password;
        }

        @Override
        public String getDomain() {
            return domain;
        }

        /**
         * Streams this request's own copy of the headers; HashMap gives no defined order, so the
         * entries may come out in any order.
         */
        @Override
        public Stream<Map.Entry<String, String>> getHeadersAsStream() {
            return headers.entrySet().stream();
        }

        @Override
        public String getHeaderContentType() {
            return contentType;
        }

        @Override
        public IHttpContentProducer getContentProducer() {
            return content;
        }

        @Override
        public Duration getConnectionTimeout() {
            return connectionTimeout;
        }

        @Override
        public Duration getRequestTimeout() {
            return requestTimeout;
        }
    }
}
