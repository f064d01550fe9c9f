package com.e1c.g5rt.appliedobjects.httpclient.api;

/**
 * A way to authenticate an HTTP request: {@link HttpAuthentication} or
 * {@link HttpWindowsAutomaticAuth}.
 */
public interface IHttpAuthMethod {
}
