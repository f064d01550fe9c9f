/*
 * Reads the first stream to its end and then the second. SequenceInputStream's close closes the
 * stream being read and any not yet reached.
 */
package com.e1c.g5rt.utils.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

/**
 * Reads the streams one after another; closing it closes them all.
 */
public final class ConcatenatedInputStream
	extends SequenceInputStream
{
	public ConcatenatedInputStream(InputStream first, InputStream second)
	{
		super(first, second);
	}

	@Override
	public void close() throws IOException
	{
		super.close();
	}
}
