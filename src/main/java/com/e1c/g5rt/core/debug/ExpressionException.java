package com.e1c.g5rt.core.debug;

/**
 * An expression evaluated in the debugger could not be compiled or evaluated.
 */
public class ExpressionException
	extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public ExpressionException(Throwable cause)
	{
		super(cause);
	}
}
