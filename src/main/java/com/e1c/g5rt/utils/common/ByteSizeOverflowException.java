/*
 * Because it extends ArithmeticException, handlers written for overflow in plain long arithmetic
 * also catch it.
 */
package com.e1c.g5rt.utils.common;

/**
 * Thrown when a size in bytes does not fit into a long.
 */
public class ByteSizeOverflowException
	extends ArithmeticException
{
	private static final long serialVersionUID = 1L;

	public ByteSizeOverflowException(String message)
	{
		super(message);
	}
}
