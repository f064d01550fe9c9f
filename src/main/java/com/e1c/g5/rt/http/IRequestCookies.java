package com.e1c.g5.rt.http;

import com.e1c.annotations.Nullable;

/**
 * The cookies that came with a request.
 */
public interface IRequestCookies
{
	/**
	 * The cookie of the name, or null.
	 */
	@Nullable
	Cookie get(String name);
}
