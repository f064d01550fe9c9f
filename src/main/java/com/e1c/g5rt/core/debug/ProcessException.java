/*
 * Unchecked exception for failures of a process under debug; each constructor passes its arguments
 * straight to RuntimeException.
 */
package com.e1c.g5rt.core.debug;

/**
 * A failure of a process under debug.
 */
public class ProcessException
	extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public ProcessException()
	{
	}

	public ProcessException(String message)
	{
		super(message);
	}

	public ProcessException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ProcessException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * With writableStackTrace false, no stack trace is filled in.
	 */
	public ProcessException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
	{
		super(message, cause, enableSuppression, writableStackTrace);
	}
}
