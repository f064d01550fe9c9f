/*
 * Holds query parameters as names mapped to lists of values, kept in the order the names first
 * appear. parseEncodedString splits and decodes a query into it, add collects pairs, and join
 * writes them back as "?a=1&b=2", either raw or encoded through Converter. Values of one name are
 * grouped together, so add(a,1), add(b,2), add(a,3) prints "?a=1&a=3&b=2".
 */
package com.e1c.g5.rt.http;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.internal.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Query parameters that can be added to.
 */
public class QueryOptions
	implements IQueryOptions
{
	/**
	 * A name is only put here together with its first value, so no list is ever empty and get may
	 * safely take element 0.
	 */
	private final Map<String, List<String>> options = new LinkedHashMap<>();

	public QueryOptions()
	{
	}

	public static IQueryOptions empty()
	{
		return new QueryOptions();
	}

	/**
	 * The parameters of an encoded query such as "a=1&amp;b=%20"; null gives none. A name without
	 * "=" has the empty value.
	 *
	 * @throws IllegalArgumentException for a broken %XX
	 */
	public static QueryOptions parseEncodedString(@Nullable String query)
	{
		QueryOptions result = new QueryOptions();
		if (query == null || query.isEmpty())
		{
			return result;
		}
		// split drops trailing empty strings and the check below skips inner ones, so "a=1&&b=2&"
		// gives two pairs.
		for (String pair : query.split("&")) //$NON-NLS-1$
		{
			if (pair.isEmpty())
			{
				continue;
			}
			// Only the first "=" splits the pair, so "a=b=c" gives name a and value "b=c", and
			// "=x" gives the empty name.
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1); //$NON-NLS-1$
			result.add(decode(name), decode(value));
		}
		return result;
	}

	private static String decode(String text)
	{
		// A plus becomes a space before decoding, and Converter.urlDecode leaves any plus alone,
		// so "a+b%2B" decodes to "a b+".
		return Converter.urlDecode(text.replace('+', ' '));
	}

	public QueryOptions add(String name, String value)
	{
		options.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
		return this;
	}

	/**
	 * Adds all parameters of the other, after those already here.
	 */
	public QueryOptions add(IQueryOptions other)
	{
		for (String name : other.names())
		{
			for (String value : other.getAll(name))
			{
				add(name, value);
			}
		}
		return this;
	}

	@Override
	public boolean isEmpty()
	{
		return options.isEmpty();
	}

	@Override
	public Set<String> names()
	{
		return Collections.unmodifiableSet(options.keySet());
	}

	@Override
	public @Nullable String get(String name)
	{
		List<String> values = options.get(name);
		return values == null ? null : values.get(0);
	}

	@Override
	public List<String> getAll(String name)
	{
		List<String> values = options.get(name);
		return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
	}

	@Override
	public String toParametersString()
	{
		return join(false);
	}

	@Override
	public String toParametersEncodedString()
	{
		return join(true);
	}

	private String join(boolean encode)
	{
		StringBuilder result = new StringBuilder();
		options.forEach((name, values) -> values.forEach(value -> {
			result.append(result.length() == 0 ? '?' : '&');
			result.append(encode ? Converter.urlEncode(name) : name).append('=')
				.append(encode ? Converter.urlEncode(value) : value);
		}));
		return result.toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		// LinkedHashMap equality ignores the order of names but not the order of values of one
		// name; other IQueryOptions types never equal this.
		return obj instanceof QueryOptions && options.equals(((QueryOptions)obj).options);
	}

	@Override
	public int hashCode()
	{
		return options.hashCode();
	}

	@Override
	public String toString()
	{
		return toParametersString();
	}
}
