/*
 * Server request built entirely in memory from a method, a path, headers, query options, cookies
 * and a byte body, paired with an in-memory response and a session. The createLocal overloads
 * chain down to one that fixes the endpoint at a localhost URI. The create overloads take an
 * explicit endpoint URI and merge its query options with the given ones. Arguments an overload
 * omits are filled with new headers, empty options, cookies or body, and a new in-memory session.
 */
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5.rt.http.IRequestCookies;
import com.e1c.g5.rt.http.QueryOptions;
import com.e1c.g5.rt.http.RequestCookies;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.bytes.ByteString;

import java.io.InputStream;

public class InMemoryServerHttpRequest extends ServerHttpRequestBase {

	/**
	 * Full body, which contentBytes returns no matter how much of contentStream has already been
	 * read.
	 */
	private final ByteString content;

	/**
	 * Opened once in the constructor, so every content() call returns the same stream and all
	 * readers share one read position.
	 */
	private final InputStream contentStream;

	/**
	 * Kept with its concrete type so inMemoryResponse can return it without a cast; the same
	 * object is also handed to the base class.
	 */
	private final InMemoryServerHttpResponse response;

	private final IServerHttpSession session;

	public static InMemoryServerHttpRequest createLocal(HttpMethod method, String resourcePath) {
		return createLocal(method, resourcePath, new HttpHeaders());
	}

	public static InMemoryServerHttpRequest createLocal(HttpMethod method, String resourcePath, IHttpHeaders headers) {
		return createLocal(method, resourcePath, headers, QueryOptions.empty());
	}

	public static InMemoryServerHttpRequest createLocal(
			HttpMethod method, String resourcePath, IHttpHeaders headers, IQueryOptions options) {
		return createLocal(method, resourcePath, headers, options, ByteString.EMPTY);
	}

	public static InMemoryServerHttpRequest createLocal(
			HttpMethod method, String resourcePath, IHttpHeaders headers, IQueryOptions options, ByteString content) {
		// Each call through this overload gets its own fresh session, so requests built this way
		// never share session attributes.
		return createLocal(method, resourcePath, headers, options, content, new InMemoryServerHttpSession());
	}

	public static InMemoryServerHttpRequest createLocal(
			HttpMethod method, String resourcePath, IHttpHeaders headers, IQueryOptions options, ByteString content, IServerHttpSession session) {
		return createLocal(method, resourcePath, headers, options, RequestCookies.empty(), content, session);
	}

	public static InMemoryServerHttpRequest createLocal(
			HttpMethod method, String resourcePath, IHttpHeaders headers, IQueryOptions options, IRequestCookies cookies,
			ByteString content, IServerHttpSession session) {
		return new InMemoryServerHttpRequest(HttpAbsoluteUri.fromUriString("http://localhost"),
				ResourcePath.parse(resourcePath),
				method, headers, options, cookies, new InMemoryServerHttpResponse(), content, session);
	}

	public static InMemoryServerHttpRequest create(HttpMethod method, HttpAbsoluteUri endpointUri,
			String resourcePath, IHttpHeaders headers) {
		return create(method, endpointUri, resourcePath, headers, QueryOptions.empty());
	}

	public static InMemoryServerHttpRequest create(HttpMethod method, HttpAbsoluteUri endpointUri,
			String resourcePath, IHttpHeaders headers, IQueryOptions queryOptions) {
		return create(method, endpointUri, resourcePath, headers, RequestCookies.empty(), queryOptions, ByteString.EMPTY);
	}

	public static InMemoryServerHttpRequest create(HttpMethod method, HttpAbsoluteUri endpointUri,
			String resourcePath, IHttpHeaders headers, IRequestCookies cookies, IQueryOptions queryOptions, ByteString content) {
		// Endpoint options are added before the explicit ones; for example, an endpoint carrying
		// x=1 combined with options y=2 yields a request whose query options contain both x and y.
		QueryOptions finalOptions = new QueryOptions();
		finalOptions.add(endpointUri.queryOptions());
		finalOptions.add(queryOptions);
		return new InMemoryServerHttpRequest(endpointUri, ResourcePath.parse(resourcePath),
				method, headers, finalOptions, cookies, new InMemoryServerHttpResponse(), content, new InMemoryServerHttpSession());
	}

	protected InMemoryServerHttpRequest(HttpAbsoluteUri endpointUri, ResourcePath resourcePath, HttpMethod method,
			IHttpHeaders headers, IQueryOptions queryOptions,
			IRequestCookies cookies, InMemoryServerHttpResponse response, ByteString content, IServerHttpSession session) {
		// endpointUri fills both leading URI arguments of the base constructor, so the two URIs
		// start out equal for every in-memory request.
		super(endpointUri, endpointUri, resourcePath, method, headers, queryOptions, cookies, response);
		this.content = content;
		this.contentStream = content.newInput();
		this.response = response;
		this.session = session;
	}

	@Override
	public InputStream content() {
		return contentStream;
	}

	@Override
	public IServerHttpSession session() {
		return session;
	}

	/**
	 * Returns the response with its in-memory type, so callers can read back what was written to
	 * it after handling.
	 */
	public InMemoryServerHttpResponse inMemoryResponse() {
		return response;
	}

	public ByteString contentBytes() {
		return content;
	}
}
