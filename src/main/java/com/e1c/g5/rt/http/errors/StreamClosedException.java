/*
 * An IOException with the fixed message "Stream is closed", used for writes to a closed message
 * stream.
 */
package com.e1c.g5.rt.http.errors;

import java.io.IOException;

/**
 * Thrown when a closed stream of a message is written to.
 */
public class StreamClosedException
	extends IOException
{
	private static final long serialVersionUID = 1L;

	public StreamClosedException()
	{
		super("Stream is closed"); //$NON-NLS-1$
	}
}
