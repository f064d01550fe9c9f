/*
 * Unchecked, so parsers can throw it without declaring it. Position and length are character
 * offsets into the format string, and FormatValidationResult passes them on.
 */
package com.e1c.g5rt.utils.common.formatters.exceptions;

/**
 * A format string that a formatter cannot read: the message tells why, and the position and length
 * point at the part of the format string at fault.
 */
public class IncorrectFormatStringException
	extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	private final int position;
	private final int length;

	public IncorrectFormatStringException(String message, int position, int length)
	{
		super(message);
		this.position = position;
		this.length = length;
	}

	public int getPosition()
	{
		return position;
	}

	public int getLength()
	{
		return length;
	}
}
