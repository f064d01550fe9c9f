/*
 * Holds the result of matching a request path against a URL template: whether it matched and, on a
 * match, the parameters bound from {name} segments.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5.rt.http.QueryOptions;

/**
 * @see UrlTemplateHandler#match(com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplate,
 * com.e1c.g5.rt.http.ResourcePath)
 */
public final class UrlTemplateMatch
{

	/**
	 * Every failed match returns this one instance, so a change to its options would show in all
	 * of them.
	 */
	private static final UrlTemplateMatch NO_MATCH = new UrlTemplateMatch(false, new QueryOptions());

	private final boolean matched;

	private final QueryOptions paramsFromPathVariables;

	private UrlTemplateMatch(boolean matched, QueryOptions paramsFromPathVariables)
	{
		this.matched = matched;
		this.paramsFromPathVariables = paramsFromPathVariables;
	}

	public static UrlTemplateMatch noMatch()
	{
		return NO_MATCH;
	}

	/**
	 * The given options are stored as they are, so later changes made by the caller show through.
	 */
	public static UrlTemplateMatch match(QueryOptions paramsFromPathVariables)
	{
		return new UrlTemplateMatch(true, paramsFromPathVariables);
	}

	public boolean matched()
	{
		return matched;
	}

	public QueryOptions paramsFromPathVariables()
	{
		return paramsFromPathVariables;
	}

}
