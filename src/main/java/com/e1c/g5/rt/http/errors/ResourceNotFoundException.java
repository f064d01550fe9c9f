/*
 * A 404 failure with either the standard status message or a given one, and empty headers in both
 * cases.
 */
package com.e1c.g5.rt.http.errors;

import com.e1c.g5.rt.http.HttpHeaders;

/**
 * No resource answers the request. The answer is status 404.
 */
public class ResourceNotFoundException
	extends HttpErrorException
{
	private static final long serialVersionUID = 1L;

	public ResourceNotFoundException()
	{
		super(404);
	}

	/**
	 * @param message what was not found, such as the request
	 */
	public ResourceNotFoundException(String message)
	{
		super(404, message, null, new HttpHeaders());
	}
}
