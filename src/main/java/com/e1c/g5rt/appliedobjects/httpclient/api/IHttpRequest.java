package com.e1c.g5rt.appliedobjects.httpclient.api;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.io.File;
import java.net.URI;
import java.util.List;

import org.threeten.bp.Duration;

/**
 * Setters are documented as returning the modified request, whereas IHttpClient's with methods
 * return a new client. setAuthentication takes any IHttpAuthMethod, so it accepts
 * HttpWindowsAutomaticAuth.INSTANCE as well as an HttpAuthentication. Every response from execute
 * must be closed. setContent is overloaded for String, IContentProducer and File, so a bare
 * setContent(null) is ambiguous and does not compile; write setContent((String) null) instead.
 * setQueryOption replaces an option's values, while addQueryOption merges into them. For option
 * "a" holding ["1"], adding ["2"] gives ["1", "2"], and setting ["2"] gives ["2"].
 */
public interface IHttpRequest extends IG5TypeHolder {
    String getHttpMethod();

    /**
     * The URL to which this request will be sent.
     *
     * @return URL
     */
    String getURLString();

    /**
     * The URL to which this request will be sent.
     *
     * @return java.net.URI
     */
    URI getURL();

    /**
     * The maximum period of time to wait for successful underlying connection establishment.
     * @return Connection timeout
     */
    Duration getConnectionTimeout();

    /**
     * The maximum period of time to wait for successful underlying connection establishment.
     * @param connectionTimeout  Connection timeout
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setConnectionTimeout(Duration connectionTimeout);

    /**
     * Maximum HTTP request execution period. This value includes
     * the time of the handshake, the sequence of HTTP requests (in case of a redirect)
     * and the reading of the response.
     *
     * @return request timeout
     */
    Duration getRequestTimeout();

    /**
     * Maximum HTTP request execution period. This value includes
     * the time of the handshake, the sequence of HTTP requests (in case of a redirect)
     * and the reading of the response.
     *
     * @param requestTimeout request timeout
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setRequestTimeout(Duration requestTimeout);

    /**
     * Maximum number of redirects allowed.
     *
     * @return maxRedirects
     */
    int getMaxRedirects();

    /**
     * Proxy server parameters to use for HTTP connection.
     *
     * @return proxyParameters
     */
    @Nullable InternetProxy getProxy();

    /**
     * Proxy server parameters to use for HTTP connection.
     *
     * @param proxyParameters proxyParameters
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setProxy(@Nullable InternetProxy proxyParameters);

    /**
     * The authentication parameters on the server in the HTTP request.
     *
     * @return authentication parameters
     */
    @Nullable
    IHttpAuthMethod getHttpAuthenticate();

    /**
     * Fine tuning of secure connection.
     *
     * @return SSL parameters.
     */
    @Nonnull
    IHttpClientSslParameters getSslParameters();

    /**
     * Add a request header with a specified name and value.
     *
     * @param name header name
     * @param value header value
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest addHeader(String name, Object value);

    /**
     * Add specified headers for the request.
     *
     * @param headers HTTP headers
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest addHeaders(IHttpHeaders headers);

    /**
     * Set the request header with the specified name to the given value.
     *
     * @param name header name
     * @param value header value
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setHeader(String name, Object value);

    /**
     * addHeader adds a value alongside any under the same name, and setHeader replaces them.
     * Remove the header by name to drop it entirely.
     */
    IHttpRequest removeHeader(String name);

    IHttpRequest clearHeaders();

    /**
     * setHeaders replaces this whole set, while addHeaders merges into it.
     */
    IHttpHeaders getHeaders();

    /**
     * Replace the request headers with the specified ones.
     *
     * @param headers HTTP headers
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setHeaders(IHttpHeaders headers);

    /**
     * Set the Content-Type header.
     *
     * @param contentType MIME type of the request content
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setHeaderContentType(Object contentType);

    /**
     * Specify explicitly the header values to send the Cookie value.
     *
     * It is recommended to use the values of "name=value" pairs.
     *
     * @param cookies cookie
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setHeaderCookie(Object cookies);

    /**
     * The value of the User-Agent header.
     *
     * @param userAgent User Agent
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setHeaderUserAgent(Object userAgent);

    /**
     * Specify the maximum number of redirects allowed.
     *
     * @param maxRedirect maxRedirect
     * @return modified {@link IHttpRequest http request}
     */
    IHttpRequest setMaxRedirects(int maxRedirect);

    /**
     * Используется для задания параметров аутентификации на сервере в HTTP запросе.
     * @param authentication аутентификация на сервере в HTTP запросе
     * @return модифицированный httpRequest
     */
    IHttpRequest setAuthentication(@Nullable IHttpAuthMethod authentication);

    /**
     * Execute the request.
     * After the query is performed, the server response object is returned.
     * The response must be closed when it is no longer needed.
     *
     * @param context  execution context, may be null
     *
     */
    ICloseableHttpResponse execute(@Nullable IHttpContext context) throws HttpClientException;

    /**
     * Execute the request.
     * After the query is performed, the server response object is returned.
     * The response must be closed when it is no longer needed.
     */
    ICloseableHttpResponse execute() throws HttpClientException;

    /**
     * Gets content from the HTTP request.
     */
    @Nullable Object getContent();

    /**
     * Set the text contents of the HTTP request.
     *
     * @param content content
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest setContent(@Nullable String content);

    /**
     * Set the content of the HTTP message from the data provider
     *
     * @param provider object {@link com.e1c.g5rt.appliedobjects.httpclient.api.IContentProducer}
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest setContent(IContentProducer provider);

    /**
     * Set the binary content of the HTTP request.
     *
     * @param content file
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest setContent(File content);

    /**
     * Every request reports the same G5 type, whatever its method.
     */
    @Override
    default IG5Type getG5Type() {
        return HttpRequestG5Type.INSTANCE;
    }

    /**
     * Set query options
     *
     * @param options - query options
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest setQueryOptions(IQueryOptions options);

    /**
     * Add query options to existing one
     *
     * @param options query options
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest addQueryOptions(IQueryOptions options);

    /**
     * Remove all query options
     *
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest clearQueryOptions();

    /**
     * Remove query option by name
     *
     * @param name name of removed option
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest removeQueryOption(String name);

    /**
     * Add query option by name and value
     * If option with same name exists, it's values are overriden by new values
     *
     * @param name name of new option
     * @param values list of value for option
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest setQueryOption(String name, List<String> values);

    /**
     * Add query option by name and values
     * If option with same name exists, new values are merged to the list
     *
     * @param name name of new option
     * @param values list of value for option
     * @return modified {@link IHttpRequest http request}.
     */
    IHttpRequest addQueryOption(String name, List<String> values);

    /**
     * Query options of the request
     *
     * @return query options
     */
    IQueryOptions getQueryOptions();

}
