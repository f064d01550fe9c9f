package com.e1c.g5.rt.http.errors;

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
}
