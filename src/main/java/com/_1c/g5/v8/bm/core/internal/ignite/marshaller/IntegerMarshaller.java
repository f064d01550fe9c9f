/*
 * Converts Integer values to and from their 4-byte big-endian form.
 */
package com._1c.g5.v8.bm.core.internal.ignite.marshaller;

import java.nio.ByteBuffer;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.marshaller.Marshaller;

/**
 * Marshaller for Integer objects: 4 bytes, big-endian.
 */
public final class IntegerMarshaller
	implements Marshaller
{

	@Override
	public Class<?> getSupportedType()
	{
		return Integer.class;
	}

	@Override
	public byte[] marshal(Object object) throws IgniteCheckedException
	{
		// ByteBuffer is big-endian by default, so 1 becomes the bytes 0, 0, 0, 1. A non-Integer
		// fails the cast, and null fails unboxing.
		return ByteBuffer.allocate(Integer.BYTES).putInt((Integer)object).array();
	}

	@Override
	public Object unmarshal(byte[] bytes) throws IgniteCheckedException
	{
		// Any length other than 4 is rejected before reading.
		if (bytes.length != Integer.BYTES)
		{
			throw new IgniteCheckedException("Expected " + Integer.BYTES + " bytes but got " + bytes.length);
		}
		return ByteBuffer.wrap(bytes).getInt();
	}
}
