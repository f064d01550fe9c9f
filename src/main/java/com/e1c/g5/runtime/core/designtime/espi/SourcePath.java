/*
 * Holds a path as a list of string segments, built either by splitting a string on forward or back
 * slashes or from a list of parts. Every segment except the last goes through a shared bounded
 * cache, so equal directory names resolve to one String instance. Parent, take and relativeTo wrap
 * subList views of the same segment list, while append copies the segments into a new list. The
 * slash-joined string is built lazily once and is used by hashCode, compareTo and toString, while
 * equals compares the segments themselves.
 */
package com.e1c.g5.runtime.core.designtime.espi;

import com.e1c.annotations.Nullable;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.io.Files;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

/**
 * Путь к исходнику (либо каталогу).
 */
public final class SourcePath implements Comparable<SourcePath>
{
	/**
	 * Holds at most 1,000 entries; the loader returns the key itself, so equal segment strings
	 * resolve to whichever instance was cached first.
	 */
	private static final Cache<String, String> CACHE = CacheBuilder.newBuilder().maximumSize(1_000).build();
	
	public static final String DELIMITER = "/"; //$NON-NLS-1$
	
	private static final String QUOTED_DELIMITER = Pattern.quote(DELIMITER);
	private static final char DELIMITER_CHAR = DELIMITER.charAt(0);
	
	/**
	 * Matches a single backslash or slash, so both kinds of separator are rewritten to DELIMITER.
	 */
	private static final Pattern TO_REPLACE_REGEX = Pattern.compile("\\\\|/"); //$NON-NLS-1$
	
	/**
	 * The root has zero segments; of rejects empty input, so a root comes only from getRoot,
	 * getParent, take(0) or relativeTo an equal path.
	 */
	private static final SourcePath ROOT = new SourcePath(Collections.emptyList());
	
	public static SourcePath of(final String path)
	{
		if (path == null || path.isEmpty())
		{
			throw new IllegalArgumentException();
		}
		// Example: "/a\b/" becomes "a/b" and splits into [a, b]; a lone "/" normalizes to "",
		// which split turns into one empty segment.
		final String normalizedPath = normalizePath(path);
		final String[] pathParts = normalizedPath.split(QUOTED_DELIMITER);
		return of(Arrays.asList(pathParts));
	}
	
	public static SourcePath of(final String... pathParts)
	{
		return of(Arrays.asList(pathParts));
	}
	
	public static SourcePath of(final List<String> pathParts)
	{
		if (pathParts == null || pathParts.isEmpty())
		{
			throw new IllegalArgumentException();
		}
		final ImmutableList.Builder<String> builder = ImmutableList.builderWithExpectedSize(pathParts.size());
		for (int i = 0; i < pathParts.size(); i++)
		{
			final String segment = pathParts.get(i);
			if (i < pathParts.size() - 1)
			{
				// для имен с расширением не надо делать интернирование
				builder.add(getSegmentFromCache(segment));
			}
			else
			{
				builder.add(segment);
			}
		}
		return new SourcePath(builder.build());
	}

	private static String getSegmentFromCache(final String segment)
	{
		try
		{
			return CACHE.get(segment, () -> segment);
		}
		catch (ExecutionException e)
		{
			// The loader itself does not throw, so this only rethrows a failure reported by the
			// cache as an unchecked exception.
			throw new RuntimeException(e);
		}
	}
	
	public static SourcePath getRoot()
	{
		return ROOT;
	}
	
	private final List<String> segments;
	
	/**
	 * Volatile, so a value written inside the synchronized block is visible to readers that skip
	 * the lock.
	 */
	private volatile String normalizedPath;
	
	private SourcePath(final List<String> immutableSegments)
	{
		this.segments = immutableSegments;
	}
	
	public List<String> getSegments()
	{
		return this.segments;
	}
	
	public String getName()
	{
		// Throws IndexOutOfBoundsException on the root, which has no segments.
		return this.segments.get(size() - 1);
	}

	public String getNameWithoutExtension()
	{
		return Files.getNameWithoutExtension(getName());
	}

	public String getExtension()
	{
		return Files.getFileExtension(getName());
	}

	public boolean isRoot()
	{
		return this.segments.isEmpty();
	}
	
	@Nullable
	public SourcePath getParent()
	{
		if (this.segments.isEmpty())
		{
			return null;
		}
		// The parent of a one-segment path is the root.
		return new SourcePath(this.segments.subList(0, size() - 1));
	}
	
	public int size()
	{
		return this.segments.size();
	}
	
	public SourcePath relativeTo(final SourcePath rootPath)
	{
		// Example: a/b/c relative to a gives b/c; a path relative to itself gives the root.
		if (!startsWith(rootPath))
		{
			throw new IllegalStateException();
		}
		return new SourcePath(this.segments.subList(rootPath.size(), size()));
	}
	
	public SourcePath take(final int count)
	{
		// count must lie in 0..size(), otherwise subList throws; take(0) gives the root.
		return new SourcePath(this.segments.subList(0, count));
	}
	
	public SourcePath append(final String path)
	{
		if (path == null || path.isEmpty())
		{
			throw new IllegalArgumentException();
		}
		// The argument is parsed with the same slash rules, so appending "x\y" to a gives a/x/y.
		final SourcePath path2 = SourcePath.of(path);
		final List<String> newSegments = new ArrayList<>(this.segments);
		newSegments.addAll(path2.segments);
		return new SourcePath(newSegments);
	}
	
	public boolean startsWith(final SourcePath rootPath)
	{
		if (rootPath.size() > size())
		{
			return false;
		}
		
		for (int i = 0; i < rootPath.size(); i++)
		{
			if (!rootPath.segments.get(i).equals(this.segments.get(i)))
			{
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public String toString()
	{
		return normalizedPath();
	}
	
	public String normalizedPath()
	{
		if (this.normalizedPath == null)
		{
			synchronized (this)
			{
				if (this.normalizedPath == null)
				{
					this.normalizedPath = pathStrFromSegments(this.segments);
				}
			}
		}
		return this.normalizedPath;
	}
	
	public static String normalizePath(String path)
	{
		if (path.isEmpty())
		{
			return path;
		}

		// убираем обратные косые на всякий случай и ведущий, завершающий слеш
		path = TO_REPLACE_REGEX.matcher(path).replaceAll(DELIMITER);
		if (path.equals(DELIMITER))
		{
			return ""; //$NON-NLS-1$
		}
		// Only one leading and one trailing slash are removed, so "//a" becomes "/a".
		final int startOffset = (path.charAt(0) == DELIMITER_CHAR) ? 1 : 0;
		final int endOffset = (path.charAt(path.length() - 1) == DELIMITER_CHAR) ? 1 : 0;
		return path.substring(startOffset, path.length() - endOffset);
	}

	private static String pathStrFromSegments(final List<String> path)
	{
		final StringBuilder builder = new StringBuilder();
		for (final String segment : path)
		{
			if (builder.length() != 0)
			{
				builder.append(DELIMITER_CHAR);
			}
			builder.append(segment);
		}
		return builder.toString();
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		final SourcePath that = (SourcePath) o;
		return Objects.equals(this.segments, that.segments);
	}

	@Override
	public int hashCode()
	{
		// Paths with equal segments join to equal strings, so their hashes match, as equals
		// requires.
		return normalizedPath().hashCode();
	}

	@Override
	public int compareTo(final SourcePath other)
	{
		// Compares the joined strings, so a < a/b < ab, because '/' sorts before letters.
		return normalizedPath().compareTo(other.normalizedPath());
	}
}
