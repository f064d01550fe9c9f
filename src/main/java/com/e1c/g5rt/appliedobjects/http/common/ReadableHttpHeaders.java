/*
 * Wraps headers so scripts can read them but not change them, answering every lookup from the
 * wrapped object.
 */
package com.e1c.g5rt.appliedobjects.http.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpHeaderEntry;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Read-only view of HTTP headers, the value of {@link ReadableHttpHeadersG5Type}. Reads go to the
 * wrapped headers, so later changes to them show through.
 */
public final class ReadableHttpHeaders implements IHttpHeaders, IG5TypeHolder {

	private final IHttpHeaders headers;

	private ReadableHttpHeaders(IHttpHeaders headers) {
		this.headers = headers;
	}

	/**
	 * @return a read-only view of the given headers
	 */
	public static ReadableHttpHeaders wrap(IHttpHeaders headers) {
		// Wrapping an existing view returns that view, so wrappers never stack: for example,
		// wrap(wrap(h)) is the same object as wrap(h).
		return headers instanceof ReadableHttpHeaders ? (ReadableHttpHeaders) headers : new ReadableHttpHeaders(headers);
	}

	@Override
	public @Nullable String get(String name) {
		return headers.get(name);
	}

	@Override
	public List<String> getAll(String name) {
		// The unmodifiable view makes any change through the returned list throw
		// UnsupportedOperationException, while still following the underlying list.
		return Collections.unmodifiableList(headers.getAll(name));
	}

	@Override
	public List<HttpHeaderEntry> entries() {
		return Collections.unmodifiableList(headers.entries());
	}

	@Override
	public boolean contains(String name) {
		return headers.contains(name);
	}

	@Override
	public Set<String> names() {
		return Collections.unmodifiableSet(headers.names());
	}

	@Override
	public Iterator<HttpHeaderEntry> iterator() {
		// Goes through entries(), so the iterator's remove throws instead of editing the wrapped
		// headers.
		return entries().iterator();
	}

	@Override
	public IG5Type getG5Type() {
		return ReadableHttpHeadersG5Type.INSTANCE;
	}

	/**
	 * Delegates, so the text form matches that of the wrapped headers.
	 */
	@Override
	public String toString() {
		return headers.toString();
	}
}
