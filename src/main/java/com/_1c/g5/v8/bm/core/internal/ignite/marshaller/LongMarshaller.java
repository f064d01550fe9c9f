/*
 * Converts Long values to and from their 8-byte big-endian form.
 */
package com._1c.g5.v8.bm.core.internal.ignite.marshaller;

import java.nio.ByteBuffer;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.marshaller.Marshaller;

/**
 * Marshaller for Long objects: 8 bytes, big-endian.
 */
public final class LongMarshaller
	implements Marshaller
{

	@Override
	public Class<?> getSupportedType()
	{
		return Long.class;
	}

	@Override
	public byte[] marshal(Object object) throws IgniteCheckedException
	{
		// ByteBuffer is big-endian by default, so 1 becomes seven zero bytes followed by 1. A
		// non-Long fails the cast, and null fails unboxing.
		return ByteBuffer.allocate(Long.BYTES).putLong((Long)object).array();
	}

	@Override
	public Object unmarshal(byte[] bytes) throws IgniteCheckedException
	{
		// Any length other than 8 is rejected before reading.
		if (bytes.length != Long.BYTES)
		{
			throw new IgniteCheckedException("Expected " + Long.BYTES + " bytes but got " + bytes.length);
		}
		return ByteBuffer.wrap(bytes).getLong();
	}
}
