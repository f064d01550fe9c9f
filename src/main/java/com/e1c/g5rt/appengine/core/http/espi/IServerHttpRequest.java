package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.ContentType;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpEndpointBinding;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5.rt.http.IRequestCookies;
import com.e1c.g5.rt.http.ResourcePath;

import java.io.InputStream;

public interface IServerHttpRequest {

    /**
     * Точка входа, по которой был доставлен запрос
     */
    HttpEndpointBinding endpointBinding();

    /**
     * Полный URI запроса (вкл. скорректированный resource path)
     */
    HttpAbsoluteUri uri();

    /**
     * Базовый URI запроса.
     *<p>
     * Не изменяется в результате видоизменений resource path (например,
     * {@link ResourcePath#skipSegments(int)}).
     */
    HttpAbsoluteUri serverUri();

    /**
     * Базовый URI запроса (вкл. скорректированный resource path)
     */
    HttpAbsoluteUri baseUri();

    /**
     * Скорректированный resource path - часть {@link #uri()}
     */
    ResourcePath resourcePath();

    HttpMethod method();

    IHttpHeaders headers();

    /**
     * Тип тела запроса, {@code HttpGet.contentType()} должен возвращать {@code null}
     */
    @Nullable
    ContentType contentType();

    IQueryOptions queryOptions();

    IRequestCookies cookies();

    /**
     * In InMemoryServerHttpRequest every call returns the same stream, so its read position
     * carries over between calls.
     */
    InputStream content();

    IServerHttpResponse response();

    /**
     * Must never be null. The in-memory create factories always supply a new session.
     */
    @Nonnull
    IServerHttpSession session();

    /**
     * Use the request these methods return. The interface does not say whether this instance
     * changes.
     */
    IServerHttpRequest withQueryOptions(IQueryOptions queryOptions);

    IServerHttpRequest withResourcePath(ResourcePath resourcePath);

    /**
     * The count is the number of leading resource path segments to skip. serverUri is documented
     * as unaffected by this.
     */
    IServerHttpRequest skipResourceSegments(int count);

    IServerHttpRequest withEndpointBinding(HttpEndpointBinding endpointBinding);

    /**
     * Динамическое биндиниг
     */
    IServerHttpRequest withBaseUriAndResourcePath(HttpAbsoluteUri baseUri, ResourcePath resourcePath);

    IServerHttpRequest withMethod(HttpMethod method);

    /**
     * Подменяет заголовки для последующего чтения с помощью {@link #headers()}
     */
    IServerHttpRequest withHeaders(IHttpHeaders headers);

}
