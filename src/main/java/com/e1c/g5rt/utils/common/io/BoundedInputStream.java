/*
 * Counts down the bytes it lets through in left, and answers end of stream once that reaches zero,
 * whatever the input still holds. Reads, skips and available are all clamped to that count.
 * Whether close reaches the input is fixed at construction: createAsWindow leaves the input open,
 * while IOUtils.createBoundedStream closes it.
 */
package com.e1c.g5rt.utils.common.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Gives at most a set number of bytes of another stream.
 */
public class BoundedInputStream
	extends FilterInputStream
{
	private final boolean closeInput;
	private long left;

	BoundedInputStream(InputStream input, long size, boolean closeInput)
	{
		super(input);
		this.left = size;
		this.closeInput = closeInput;
	}

	/**
	 * A window on the input: at most the given number of its bytes; closing the window leaves the
	 * input open.
	 */
	public static BoundedInputStream createAsWindow(InputStream input, long size)
	{
		return new BoundedInputStream(input, size, false);
	}

	@Override
	public int read() throws IOException
	{
		if (left <= 0)
		{
			return -1;
		}
		int result = in.read();
		if (result >= 0)
		{
			left--;
		}
		return result;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		if (left <= 0)
		{
			return -1;
		}
		// With 10 bytes left, a request for 8192 asks the input for only 10.
		int result = in.read(b, off, (int)Math.min(len, left));
		if (result > 0)
		{
			left -= result;
		}
		return result;
	}

	@Override
	public long skip(long n) throws IOException
	{
		long result = in.skip(Math.min(n, left));
		left -= result;
		return result;
	}

	@Override
	public int available() throws IOException
	{
		return (int)Math.min(in.available(), left);
	}

	@Override
	public boolean markSupported()
	{
		// reset would not give back to left what was read after the mark, so marks are refused
		// rather than passed to the input.
		return false;
	}

	@Override
	public void close() throws IOException
	{
		if (closeInput)
		{
			in.close();
		}
	}
}
