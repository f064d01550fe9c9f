package com._1c.g5.v8.bm.core.internal;

import java.io.ByteArrayOutputStream;

/**
 * Class with a single operation to expose the protected buf field of ByteArrayOutputStream
 */
public final class ByteArrayOutputStreamEx
	extends ByteArrayOutputStream
{

	public ByteArrayOutputStreamEx()
	{
		this(32);
	}

	public ByteArrayOutputStreamEx(int size)
	{
		super(size);
	}

	/**
	 * This is the live buffer, not a copy. Only the first size() bytes are valid, and later writes
	 * may replace it.
	 */
	public byte[] getUnderlyingByteArray()
	{
		return buf;
	}

}
