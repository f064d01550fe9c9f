package com.e1c.g5rt.appliedobjects.httpclient.api;

/**
 * SSL settings of an HTTP client or request, see {@link IHttpClient#withSslParameters}.
 */
public interface IHttpClientSslParameters {
}
