/*
 * The base of the HTTP failures. It carries a status code and headers, and when no message is
 * given it takes the message HttpStatus returns for the code.
 */
package com.e1c.g5.rt.http.errors;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.HttpStatus;
import com.e1c.g5.rt.http.IHttpHeaders;

/**
 * A failure of an HTTP request that is answered with its status code and headers.
 */
public class HttpErrorException
	extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	private final int statusCode;
	/**
	 * The field is transient, so a copy made by Java serialization comes back with null headers.
	 */
	private final transient IHttpHeaders headers;

	public HttpErrorException(int statusCode, @Nullable String message, @Nullable Throwable cause,
		IHttpHeaders headers)
	{
		super(message != null ? message : HttpStatus.getStatusMessage(statusCode), cause);
		this.statusCode = statusCode;
		this.headers = headers;
	}

	public HttpErrorException(int statusCode)
	{
		this(statusCode, null, null, new HttpHeaders());
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	public IHttpHeaders getHeaders()
	{
		return headers;
	}
}
