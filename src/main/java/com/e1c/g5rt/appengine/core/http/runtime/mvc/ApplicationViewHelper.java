/*
 * Builds encoded URLs for views relative to the current request's base URI.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.ResourcePath;

/**
 * Помощник для представлений
 */
public class ApplicationViewHelper {
	private final IMvcRequestContext context;

	ApplicationViewHelper(IMvcRequestContext context) {
		this.context = context;
	}

	/**
	 * Parses relativeUrl as a ResourcePath before appending it, then encodes the whole URI.
	 */
	public String url(String relativeUrl) {
		return context.request()
				.baseUri()
				.appendPath(ResourcePath.parse(relativeUrl))
				.toEncodedString();
	}


}
