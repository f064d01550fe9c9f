/*
 * Keeps a path as an unmodifiable list of non-empty segments. parse builds it, and take, skip,
 * append and the encoding methods each give a new instance. Segments stay as given until urlDecode
 * or urlEncode maps each one through Converter. toAbsolutePathString joins them back, so "/a//b/"
 * parses and prints as "/a/b".
 */
package com.e1c.g5.rt.http;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.internal.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The path of an HTTP resource: its segments, without the slashes between them. Empty segments are
 * dropped, so "/a//b/" is the path of a and b.
 */
public final class ResourcePath
{
	private static final ResourcePath EMPTY = new ResourcePath(Collections.emptyList());

	private final List<String> segments;

	private ResourcePath(List<String> segments)
	{
		this.segments = segments;
	}

	/**
	 * The path written with slashes between the segments; null or empty text gives the empty path.
	 */
	public static ResourcePath parse(@Nullable String path)
	{
		if (path == null || path.isEmpty())
		{
			return EMPTY;
		}
		List<String> segments = new ArrayList<>();
		// Splitting comes before any decoding, so an encoded slash such as the one in "a%2Fb"
		// stays inside one segment.
		for (String segment : path.split("/")) //$NON-NLS-1$
		{
			if (!segment.isEmpty())
			{
				segments.add(segment);
			}
		}
		return new ResourcePath(Collections.unmodifiableList(segments));
	}

	public List<String> segments()
	{
		return segments;
	}

	public int size()
	{
		return segments.size();
	}

	public boolean isEmpty()
	{
		return segments.isEmpty();
	}

	/**
	 * The path of the first segments, at most the count.
	 */
	public ResourcePath take(int count)
	{
		// subList gives a view over the unmodifiable list, so the result is read-only too. A count
		// past the end is cut to the size, while a negative count throws
		// IndexOutOfBoundsException.
		return new ResourcePath(segments.subList(0, Math.min(count, segments.size())));
	}

	/**
	 * The path without its first segments, at most the count.
	 */
	public ResourcePath skip(int count)
	{
		// For segments a, b, c, skip(1) gives b, c and skip(5) gives the empty path.
		return new ResourcePath(segments.subList(Math.min(count, segments.size()), segments.size()));
	}

	/**
	 * This path followed by the other.
	 */
	public ResourcePath append(ResourcePath other)
	{
		List<String> result = new ArrayList<>(segments);
		result.addAll(other.segments);
		return new ResourcePath(Collections.unmodifiableList(result));
	}

	/**
	 * Whether the other path's segments begin this path.
	 */
	public boolean startsWith(ResourcePath prefix)
	{
		// The size check keeps subList in range. Segments compare exactly, so "/A" does not start
		// "/a/b", unlike with matchWith.
		return prefix.size() <= size() && segments.subList(0, prefix.size()).equals(prefix.segments);
	}

	/**
	 * Whether the other path begins with the segments of this one, letters compared regardless of
	 * case.
	 */
	public boolean matchWith(ResourcePath other)
	{
		// Here this path is the prefix: "/api" matches "/API/items", but "/api/items" does not
		// match "/api".
		if (size() > other.size())
		{
			return false;
		}
		for (int i = 0; i < size(); i++)
		{
			if (!segments.get(i).equalsIgnoreCase(other.segments.get(i)))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * The path with each segment's %XX sequences decoded.
	 */
	public ResourcePath urlDecode()
	{
		List<String> result = new ArrayList<>(segments.size());
		segments.forEach(s -> result.add(Converter.urlDecode(s)));
		return new ResourcePath(Collections.unmodifiableList(result));
	}

	/**
	 * The path with each segment encoded for an address.
	 */
	public ResourcePath urlEncode()
	{
		List<String> result = new ArrayList<>(segments.size());
		segments.forEach(s -> result.add(Converter.urlEncode(s)));
		return new ResourcePath(Collections.unmodifiableList(result));
	}

	/**
	 * The segments, each after a slash: "/a/b"; the empty path gives "/".
	 */
	public String toAbsolutePathString()
	{
		return segments.isEmpty() ? "/" : "/" + String.join("/", segments); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof ResourcePath && segments.equals(((ResourcePath)obj).segments);
	}

	@Override
	public int hashCode()
	{
		return segments.hashCode();
	}

	@Override
	public String toString()
	{
		return toAbsolutePathString();
	}
}
