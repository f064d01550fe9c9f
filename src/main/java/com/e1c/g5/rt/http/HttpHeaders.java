/*
 * Stores headers as an ordered list of entries, allowing repeated names and looking names up
 * without regard to case. Every mutator goes through add, so the optional validation also covers
 * set and bulk copies. Readers work on a copy made by entries, so a list handed out never changes
 * with later edits.
 */
package com.e1c.g5.rt.http;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Headers of an HTTP message that can be changed. Values are kept as text: any other value is
 * written by its toString().
 */
public class HttpHeaders
	implements IHttpHeaders
{
	/**
	 * Used by setContentType and by IHttpHeaders.contentType, so both write and read the same
	 * name.
	 */
	public static final String CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$

	/**
	 * Insertion order is kept, and it is the order that entries, getAll and names report.
	 */
	private final List<HttpHeaderEntry> entries = new ArrayList<>();
	private final boolean validate;

	/**
	 * Headers whose names and values are not checked.
	 */
	public HttpHeaders()
	{
		this(false);
	}

	/**
	 * @param validate whether each added header is checked: a name of token characters, a value
	 *            without line breaks
	 */
	public HttpHeaders(boolean validate)
	{
		this.validate = validate;
	}

	/**
	 * equalsIgnoreCase lets "content-type" match CONTENT_TYPE.
	 */
	private static boolean sameName(HttpHeaderEntry entry, String name)
	{
		return entry.getName().equalsIgnoreCase(name);
	}

	/**
	 * @throws IllegalArgumentException if the headers are validated and the name or value is not
	 *             allowed
	 */
	public HttpHeaders add(String name, Object value)
	{
		// String.valueOf turns a null value into "null" instead of failing.
		String text = String.valueOf(value);
		// The name pattern is the HTTP token characters; a CR or LF in the value would start a new
		// header line, so the value is refused too.
		if (validate && (!name.matches("[!#$%&'*+.^_`|~0-9A-Za-z-]+") || text.indexOf('\r') >= 0 //$NON-NLS-1$
			|| text.indexOf('\n') >= 0))
		{
			throw new IllegalArgumentException("Invalid header " + name); //$NON-NLS-1$
		}
		entries.add(new HttpHeaderEntry(name, text));
		return this;
	}

	/**
	 * Each value becomes its own entry, so add("Accept", List.of("a", "b")) adds two lines. A List
	 * whose static type is Object goes to the single-value add instead and is written by its
	 * toString.
	 */
	public HttpHeaders add(String name, Iterable<?> values)
	{
		for (Object value : values)
		{
			add(name, value);
		}
		return this;
	}

	/**
	 * Adds every header of the other, after those already here.
	 */
	public HttpHeaders add(IHttpHeaders other)
	{
		for (HttpHeaderEntry entry : other.entries())
		{
			add(entry.getName(), entry.getValue());
		}
		return this;
	}

	/**
	 * Replaces the values of the header by the one given.
	 */
	public HttpHeaders set(String name, Object value)
	{
		// Removing first moves the header to the end of the order, and an empty Iterable passed to
		// the other set overload just deletes the header.
		remove(name);
		return add(name, value);
	}

	public HttpHeaders set(String name, Iterable<?> values)
	{
		remove(name);
		return add(name, values);
	}

	/**
	 * Replaces the values of each header that the other has by its values there.
	 */
	public HttpHeaders set(IHttpHeaders other)
	{
		// getAll returns a List, so the Iterable overload of set runs and each value stays its own
		// entry; names the other lacks are left untouched.
		for (String name : other.names())
		{
			set(name, other.getAll(name));
		}
		return this;
	}

	public HttpHeaders remove(String name)
	{
		// Removes every entry whose name matches, regardless of case.
		entries.removeIf(e -> sameName(e, name));
		return this;
	}

	public HttpHeaders clear()
	{
		entries.clear();
		return this;
	}

	public HttpHeaders setContentType(ContentType contentType)
	{
		// Written through toString, for example "text/plain; charset=UTF-8".
		return set(CONTENT_TYPE, contentType.toString());
	}

	@Override
	public @Nullable String get(String name)
	{
		// The first match in insertion order wins.
		for (HttpHeaderEntry entry : entries())
		{
			if (sameName(entry, name))
			{
				return entry.getValue();
			}
		}
		return null;
	}

	@Override
	public List<String> getAll(String name)
	{
		return entries().stream().filter(e -> sameName(e, name)).map(HttpHeaderEntry::getValue)
			.collect(Collectors.toList());
	}

	@Override
	public List<HttpHeaderEntry> entries()
	{
		// A fresh copy on each call, so callers may change or keep it while the headers are
		// edited.
		return new ArrayList<>(entries);
	}

	@Override
	public boolean contains(String name)
	{
		// Relies on stored values never being null, which holds because add always stores a
		// String.
		return get(name) != null;
	}

	@Override
	public Set<String> names()
	{
		Set<String> lowerCase = new LinkedHashSet<>();
		Set<String> result = new LinkedHashSet<>();
		for (HttpHeaderEntry entry : entries())
		{
			// The lower-case set removes duplicates, and result keeps the spelling of the first
			// entry, so "X-Id" followed by "x-id" gives {"X-Id"}.
			if (lowerCase.add(entry.getName().toLowerCase(Locale.ROOT)))
			{
				result.add(entry.getName());
			}
		}
		return result;
	}

	@Override
	public Iterator<HttpHeaderEntry> iterator()
	{
		// Iterates over a copy, so editing the headers during iteration does not throw
		// ConcurrentModificationException.
		return entries().iterator();
	}

	@Override
	public String toString()
	{
		return entries().toString();
	}
}
