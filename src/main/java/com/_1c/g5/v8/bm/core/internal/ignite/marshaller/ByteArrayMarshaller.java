/*
 * Serializes byte arrays for Ignite by copying them in both directions, so the returned array
 * never shares storage with the caller's input.
 */
package com._1c.g5.v8.bm.core.internal.ignite.marshaller;

import java.util.Arrays;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.marshaller.Marshaller;

/**
 * Marshaller for byte[] objects.
 *
 */
public final class ByteArrayMarshaller
	implements Marshaller
{

	@Override
	public Class<?> getSupportedType()
	{
		return byte[].class;
	}

	@Override
	public byte[] marshal(Object object) throws IgniteCheckedException
	{
		// A non-byte[] argument fails here with ClassCastException, and null fails when length is
		// read.
		byte[] array = (byte[])object;
		return Arrays.copyOf(array, array.length);
	}

	@Override
	public Object unmarshal(byte[] bytes) throws IgniteCheckedException
	{
		return Arrays.copyOf(bytes, bytes.length);
	}

}
