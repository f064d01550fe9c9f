/*
 * A 501 failure with the standard status message and an empty HttpHeaders.
 */
package com.e1c.g5.rt.http.errors;

/**
 * The request is not handled. The answer is status 501.
 */
public class HttpNotImplementedException
	extends HttpErrorException
{
	private static final long serialVersionUID = 1L;

	public HttpNotImplementedException()
	{
		super(501);
	}
}
