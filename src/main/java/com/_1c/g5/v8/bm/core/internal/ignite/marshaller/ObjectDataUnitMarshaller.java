/*
 * Encodes an ObjectDataUnit as a count of entries followed, for each entry, by its length and its
 * raw bytes, with every int written through ByteBufferIO.packInt; unmarshal reads the same layout
 * back in the same order. doMarshall sizes the buffer up front through calculateBufferSize and
 * then fills it.
 */
package com._1c.g5.v8.bm.core.internal.ignite.marshaller;

import com._1c.g5.v8.bm.common.serialization.ByteBufferIO;
import com._1c.g5.v8.bm.core.internal.ObjectDataUnit;

import java.nio.ByteBuffer;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.marshaller.Marshaller;

/**
 * Marshaller for ObjectDataUnit objects.
 *
 */
public class ObjectDataUnitMarshaller
	implements Marshaller
{

	@Override
	public Class<?> getSupportedType()
	{
		return ObjectDataUnit.class;
	}

	@Override
	public byte[] marshal(Object object) throws IgniteCheckedException
	{
		return doMarshall((ObjectDataUnit)object);
	}

	@Override
	public Object unmarshal(byte[] bytes) throws IgniteCheckedException
	{
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		int unitSize = ByteBufferIO.unpackInt(buffer);
		ObjectDataUnit unit = new ObjectDataUnit(unitSize);
		for (int i = 0; i < unitSize; i++)
		{
			byte[] data = new byte[ByteBufferIO.unpackInt(buffer)];
			// Fails with BufferUnderflowException if the input holds fewer bytes than the declared
			// length.
			buffer.get(data);
			unit.addObjectData(data);
		}
		return unit;
	}

	private byte[] doMarshall(ObjectDataUnit unit)
	{
		int unitSize = unit.size();
		// The size must match the bytes that packInt and put write: too small overflows the
		// buffer, and too large leaves trailing zero bytes in the array returned by
		// buffer.array().
		ByteBuffer buffer = ByteBuffer.allocate(calculateBufferSize(unit));
		ByteBufferIO.packInt(buffer, unitSize);
		for (int i = 0; i < unitSize; i++)
		{
			byte[] data = unit.getObjectData(i);
			ByteBufferIO.packInt(buffer, data.length);
			buffer.put(data);
		}
		return buffer.array();
	}

	private int calculateBufferSize(ObjectDataUnit unit)
	{
		int unitSize = unit.size();
		int bufferSize = ByteBufferIO.calcInt(unitSize);
		for (int i = 0; i < unitSize; i++)
		{
			byte[] data = unit.getObjectData(i);
			bufferSize += ByteBufferIO.calcInt(data.length);
			bufferSize += data.length;
		}
		return bufferSize;
	}

}
