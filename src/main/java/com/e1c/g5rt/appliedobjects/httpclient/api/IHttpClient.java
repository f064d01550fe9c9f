package com.e1c.g5rt.appliedobjects.httpclient.api;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.net.URL;

import org.threeten.bp.Duration;

/**
 * Each with method returns a new client and leaves this one unchanged, so a shared client can be
 * specialised for one use without affecting other holders. Timeouts use org.threeten.bp.Duration,
 * not java.time.Duration, so values from java.time must be converted first. Only an
 * HttpAuthentication can be set here. Automatic Windows authentication is an IHttpAuthMethod and
 * goes on each request instead. getSslParameters is declared non-null, while the proxy and
 * authentication getters may return null when nothing was set. withSecurityParameters takes
 * Object, so the compiler cannot catch a wrong argument type.
 */
public interface IHttpClient extends IG5TypeHolder {
    /**
     * Таймаут соединения.
     * @return таймаут соединения.
     */
    Duration getConnectionTimeout();
    /**
     * Таймаут выполнения запроса(Осуществление рукопожатия, последовательности HTTP запросов (в случае редиректа)
     * и чтение ответа).
     * @return таймаут выполнения запроса
     */
    Duration getRequestTimeout();
    /**
     * Максимальное число редиректов, которые разрешены при перенаправлении.
     * @return максимальное число редиректов
     */
    int getMaxRedirects();
    /**
     * Базовый адрес ресурса.
     * @return базовый адрес ресурса
     */
    String getBaseURL();
    /**
     * Настройки аутентификации на сервере
     * @return настройки аутентификации на сервере, если не заданы - возвращает неопределено
     */
    @Nullable HttpAuthentication getHttpAuthenticate();
    /**
     * Параметры протокола SSL
     * @return параметры протокола
     */
    @Nonnull IHttpClientSslParameters getSslParameters();
    /**
     * Параметры прокси
     * @return прокси
     */
    @Nullable InternetProxy getProxy();

    /**
     * Создает новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным таймаутом соединения.
     * @param connectionTimeout таймаут соединения.
     * @return новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным таймаутом.
     */
    IHttpClient withConnectionTimeout(Duration connectionTimeout);

    /**
     * Создает новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным таймаутом запроса.
     * @param requestTimeout таймаут запроса.
     * @return новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным таймаутом.
     */
    IHttpClient withRequestTimeout(Duration requestTimeout);

    /**
     * Создает новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным максимальным числом редиректов.
     * @param maxRedirects число редиректов.
     * @return новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным числом редиректов.
     */
    IHttpClient withMaxRedirects(int maxRedirects);
    /**
     * Создает новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным базовым адресом ресурса.
     *
     * @param baseURL базовый адрес ресурса.
     * @return новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным базовым адресом ресурса.
     */
    IHttpClient withBaseURL(String baseURL);
    /**
     * Создает новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с заданным прокси.
     * @param proxy прокси.
     * @return новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с прокси.
     */
    IHttpClient withProxy(@Nullable InternetProxy proxy);
    /**
     * Создает новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с определением клиента аутентификации на
     * сервере.
     * @param authentication аутентификация на сервере, может быть не задано
     * @return новый {@link IHttpClient клиент HTTP}, идентичный текущему, но с определением клиента аутентификации на
     * сервере
     */
    IHttpClient withAuthenticate(@Nullable HttpAuthentication authentication);

    /**
     * Create new {@link IHttpClient HTTP client} instance like current instance but with
     * predefined cryptographic parameters.
     * @param secParameters cryptographic parameters.
     * @return new {@link IHttpClient HTTP client}.
     */
    IHttpClient withSecurityParameters(Object secParameters);

    /**
     * Create new {@link IHttpClient HTTP client} instance like current instance but with
     * TLS support using CryptoPro CSP.
     * @param init enable TLS using CryptoPro.
     * @return new {@link IHttpClient HTTP client}.
     */
    IHttpClient withCryptoProTls(boolean init);

    /**
     * Fine tuning of connection crypto config.
     * @param sslParameters SSL parameters.
     * @return new {@link IHttpClient HTTP client}
     */
    IHttpClient withSslParameters(IHttpClientSslParameters sslParameters);

    /**
     * Creates a GET request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestGET(String url) throws HttpClientException;

    /**
     * Creates a GET request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestGET(URL url) throws HttpClientException;

    /**
     * Creates a HEAD request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestHEAD(String url) throws HttpClientException;

    /**
     * Creates a HEAD request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestHEAD(URL url) throws HttpClientException;

    /**
     * Creates a POST request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestPOST(String url) throws HttpClientException;

    /**
     * Creates a POST request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestPOST(URL url) throws HttpClientException;

    /**
     * Creates a PUT request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestPUT(String url) throws HttpClientException;

    /**
     * Creates a PUT request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestPUT(URL url) throws HttpClientException;

    /**
     * Creates a PATCH request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestPATCH(String url) throws HttpClientException;

    /**
     * Creates a PATCH request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestPATCH(URL url) throws HttpClientException;

    /**
     * Creates an OPTIONS request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestOPTIONS(String url) throws HttpClientException;

    /**
     * Creates an OPTIONS request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestOPTIONS(URL url) throws HttpClientException;

    /**
     * Creates a DELETE request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestDELETE(String url) throws HttpClientException;

    /**
     * Creates a DELETE request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestDELETE(URL url) throws HttpClientException;

    /**
     * Creates a TRACE request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestTRACE(String url) throws HttpClientException;

    /**
     * Creates a TRACE request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestTRACE(URL url) throws HttpClientException;

    /**
     * Creates a CONNECT request.
     *
     * @param  url request URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestCONNECT(String url) throws HttpClientException;

    /**
     * Creates a CONNECT request.
     *
     * @param  url java.net.URL
     * @return new {@link IHttpRequest}
     */
    IHttpRequest createRequestCONNECT(URL url) throws HttpClientException;

    /**
     * The method is a free string, for methods that have no typed factory above.
     * HttpClientException is unchecked, so the throws clauses here and on the typed factories
     * document failures rather than force a catch. Callers can branch on getExceptionReason to
     * tell causes apart.
     */
    IHttpRequest createRequest(String method, String url) throws HttpClientException;

    /**
     * Takes a java.net.URL instead of a string, in the same way each typed factory above has a URL
     * overload.
     */
    IHttpRequest createRequest(String method, URL url) throws HttpClientException;

    /**
     * The context holds authentication that can be replaced between calls and is passed to
     * IHttpRequest.execute. That method also accepts null in place of a context.
     */
    IHttpContext createHttpContext();

    /**
     * One G5 type is shared by every implementation through this default.
     */
    @Override
    default IG5Type getG5Type() {
        return HttpClientG5Type.INSTANCE;
    }
}
