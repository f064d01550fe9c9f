/*
 * Read-only view of HTTP headers with case-insensitive names and repeated values; contentType
 * builds on get to parse the Content-Type header.
 */
package com.e1c.g5.rt.http;

import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

/**
 * The headers of an HTTP message. Names are compared regardless of case; a name may have several
 * values.
 */
public interface IHttpHeaders
	extends Iterable<HttpHeaderEntry>
{
	/**
	 * The first value of the header, or null.
	 */
	@Nullable
	String get(String name);

	/**
	 * All values of the header, in their order; empty if there is none.
	 */
	List<String> getAll(String name);

	/**
	 * Every value of every header, in the order they were added.
	 */
	List<HttpHeaderEntry> entries();

	/**
	 * True when the header has at least one value.
	 */
	boolean contains(String name);

	/**
	 * The names, as first written.
	 */
	Set<String> names();

	/**
	 * The Content-Type header, or null if there is none.
	 *
	 * @throws com.e1c.g5.rt.http.errors.ContentTypeException if the header cannot be read
	 */
	@Nullable
	default ContentType contentType()
	{
		// Only the first Content-Type value is read, and a malformed one makes parse throw instead
		// of returning null.
		String value = get(HttpHeaders.CONTENT_TYPE);
		return value == null ? null : ContentType.parse(value);
	}
}
