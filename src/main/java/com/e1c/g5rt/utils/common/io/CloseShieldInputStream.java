/*
 * Passes all reading to the wrapped stream and turns close into nothing, so code that closes what
 * it is given cannot close the caller's stream.
 */
package com.e1c.g5rt.utils.common.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Reads another stream but leaves it open when closed.
 */
public final class CloseShieldInputStream
	extends FilterInputStream
{
	private CloseShieldInputStream(InputStream input)
	{
		super(input);
	}

	public static InputStream preventClose(InputStream input)
	{
		return new CloseShieldInputStream(input);
	}

	@Override
	public void close()
	{
		// the shielded stream stays open
	}
}
