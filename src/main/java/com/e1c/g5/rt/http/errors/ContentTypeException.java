/*
 * An IllegalArgumentException whose message quotes the rejected text after "Invalid content type:
 * ".
 */
package com.e1c.g5.rt.http.errors;

/**
 * Thrown for text that is no content type.
 */
public class ContentTypeException
	extends IllegalArgumentException
{
	private static final long serialVersionUID = 1L;

	public ContentTypeException(String value)
	{
		super("Invalid content type: " + value); //$NON-NLS-1$
	}
}
