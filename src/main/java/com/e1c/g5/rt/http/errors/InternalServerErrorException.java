/*
 * Builds 500 failures from a message, a cause or both, together with headers. The two public
 * constructors give empty headers, while Builder collects all three before build. A null message
 * falls back to the status message for 500.
 */
package com.e1c.g5.rt.http.errors;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.IHttpHeaders;

/**
 * The server failed to handle the request. The answer is status 500.
 */
public class InternalServerErrorException
	extends HttpErrorException
{
	private static final long serialVersionUID = 1L;

	public InternalServerErrorException(String message)
	{
		this(message, null, new HttpHeaders());
	}

	public InternalServerErrorException(Throwable cause)
	{
		this(null, cause, new HttpHeaders());
	}

	private InternalServerErrorException(@Nullable String message, @Nullable Throwable cause, IHttpHeaders headers)
	{
		super(500, message, cause, headers);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Collects the message, the cause and the headers of the exception.
	 */
	public static final class Builder
	{
		/**
		 * build passes this same object to each exception it makes, so headers added after a build
		 * also show on exceptions built earlier.
		 */
		private final HttpHeaders headers = new HttpHeaders();
		/**
		 * Stays null until set, which gives the standard message.
		 */
		private String message;
		private Throwable cause;

		private Builder()
		{
		}

		public Builder message(String message)
		{
			this.message = message;
			return this;
		}

		public Builder cause(Throwable cause)
		{
			this.cause = cause;
			return this;
		}

		public Builder header(String name, Object value)
		{
			headers.add(name, value);
			return this;
		}

		public InternalServerErrorException build()
		{
			return new InternalServerErrorException(message, cause, headers);
		}
	}
}
