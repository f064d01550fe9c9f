/*
 * Converts strings to and from their UTF-8 bytes with no length prefix or terminator, so the whole
 * byte array is the text.
 */
package com._1c.g5.v8.bm.core.internal.ignite.marshaller;

import java.nio.charset.StandardCharsets;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.marshaller.Marshaller;

/**
 * Marshaller for String objects.
 *
 */
public final class StringMarshaller
	implements Marshaller
{

	@Override
	public Class<?> getSupportedType()
	{
		return String.class;
	}

	@Override
	public byte[] marshal(Object object) throws IgniteCheckedException
	{
		return ((String)object).getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public Object unmarshal(byte[] bytes) throws IgniteCheckedException
	{
		// Every byte in the array is decoded, and invalid UTF-8 sequences become replacement
		// characters.
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
