/*
 * Server-side HTTP response contract. It covers status, headers, trailing headers and a body
 * stream, chainable setters for status and cookies, redirects, reset, and a check whether the
 * response is already committed.
 */
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.g5.rt.http.ContentType;
import com.e1c.g5.rt.http.Cookie;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpHeaders;

import java.io.OutputStream;

public interface IServerHttpResponse {

	int statusCode();

	String reasonPhrase();

	HttpHeaders headers();

	void setContentType(ContentType contentType);

	HttpHeaders trailingHeaders();

	OutputStream content();

	IServerHttpResponse setStatusCode(int statusCode);

	IServerHttpResponse addCookie(Cookie cookie);

	IServerHttpResponse addCookies(Iterable<Cookie> cookies);

	void sendRedirect(HttpAbsoluteUri uri);

	void sendRedirect(String location);

	void reset();

	boolean isCommitted();

}
