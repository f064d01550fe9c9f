/*
 * A 400 failure with the status message HttpStatus gives for 400 and no extra headers.
 */
package com.e1c.g5.rt.http.errors;

/**
 * The request is malformed. The answer is status 400.
 */
public class BadRequestException
	extends HttpErrorException
{
	private static final long serialVersionUID = 1L;

	public BadRequestException()
	{
		super(400);
	}
}
