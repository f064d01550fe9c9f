/*
 * Extends the JDK's unchecked I/O exception, so handlers that catch java.io.UncheckedIOException
 * catch this one too and get the IOException from getCause.
 */
package com.e1c.g5rt.utils.common.io;

import java.io.IOException;

/**
 * Carries an {@link IOException} where no checked exception may be thrown.
 */
public class UncheckedIOException
	extends java.io.UncheckedIOException
{
	private static final long serialVersionUID = 1L;

	public UncheckedIOException(IOException cause)
	{
		super(cause);
	}

	public UncheckedIOException(String message, IOException cause)
	{
		super(message, cause);
	}
}
