/*
 * Looks cookies up by name in a map fixed at construction. The shared EMPTY instance answers null
 * for every name, and empty() always returns that same instance.
 */
package com.e1c.g5.rt.http;

import com.e1c.annotations.Nullable;

import java.util.Collections;
import java.util.Map;

/**
 * The cookies of a request, by name.
 */
public final class RequestCookies
	implements IRequestCookies
{
	private static final RequestCookies EMPTY = new RequestCookies(Collections.emptyMap());

	private final Map<String, Cookie> cookies;

	private RequestCookies(Map<String, Cookie> cookies)
	{
		this.cookies = cookies;
	}

	public static IRequestCookies empty()
	{
		return EMPTY;
	}

	@Override
	public @Nullable Cookie get(String name)
	{
		return cookies.get(name);
	}
}
