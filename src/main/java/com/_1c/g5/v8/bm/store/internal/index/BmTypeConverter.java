/*
 * Converts index values between their stored byte[] form and a Java object, choosing the layout
 * from the value kind given at construction. convertValue reads bytes back and convertToValue
 * writes them, and each kind pairs one reader with one writer over the same big-endian layout. In
 * that layout every array level starts with a four-byte element count, and nested byte arrays also
 * carry a four-byte length before their bytes. P is only cast, never checked, so P must match the
 * kind, or a ClassCastException appears where the value is used.
 */
package com._1c.g5.v8.bm.store.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.serialization.BmStringSerializer;
import com._1c.g5.v8.bm.common.serialization.ByteBufferStream;
import com._1c.g5.v8.bm.store.IBmIndexManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Converts byte[] type to target P type and back.
 *
 * @param <P> target type
 */
final class BmTypeConverter<P>
{
	/**
	 * Both switch statements dispatch on this, so a converter always reads back the layout it
	 * writes.
	 */
	private IBmIndexManager.BmIndexValueKind valueKind;

	public BmTypeConverter(IBmIndexManager.BmIndexValueKind valueKind)
	{
		this.valueKind = valueKind;
	}

	/**
	 * Int and Long read only the first four or eight bytes. Boolean treats a first byte of 1 as
	 * true and any other byte as false, so a stored 0 or 2 both read back as FALSE.
	 */
	public P convertValue(byte[] value)
	{
		switch (this.valueKind)
		{
		case String:
			return (P) BmStringSerializer.deserialize2(ByteBuffer.wrap(value));
		case Boolean:
			return value[0] == 1 ? (P) Boolean.TRUE : (P) Boolean.FALSE;
		case ByteArray:
			return (P) this.convertToByteArray(value, value.length);
		case ByteArray2:
			return (P) this.convertToByteArray2(value, value.length);
		case ByteArray3:
			return (P) this.convertToByteArray3(value, value.length);
		case Int:
			return (P) Integer.valueOf(ByteBuffer.wrap(value).getInt());
		case Long:
			return (P) Long.valueOf(ByteBuffer.wrap(value).getLong());
		case LongArray:
			return (P) this.convertToLongArray(value, value.length);
		case LongArray2:
			return (P) this.convertToLongArray2(value, value.length);
		case LongArray3:
			return (P) this.convertToLongArray3(value, value.length);
		default:
			throw new BmAssertionException("Unexpected value kind " + this.valueKind); //$NON-NLS-1$
		}
	}

	/**
	 * Reads what converLongArray3 writes: the outer count, then each middle array's count, then
	 * each inner array's count followed by that many longs. For example, the ints 1, 1, 1 followed
	 * by the long 9 decode to {{{9}}}.
	 */
	public long[][][] convertToLongArray3(byte[] bytesUnsafe, int length)
	{
		ByteBuffer buf = ByteBuffer.wrap(bytesUnsafe);

		int a1Size = buf.getInt();
		long[][][] a1 = new long[a1Size][][];

		for (int i = 0; i < a1Size; i++)
		{
			int a2Size = buf.getInt();
			long[][] a2 = new long[a2Size][];
			for (int j = 0; j < a2Size; j++)
			{
				int a3Size = buf.getInt();
				long[] a3 = new long[a3Size];
				for (int k = 0; k < a3Size; k++)
				{
					a3[k] = buf.getLong();
				}
				a2[j] = a3;
			}
			a1[i] = a2;
		}
		return a1;
	}

	/**
	 * Reads a count, then for each row its own count followed by that many eight-byte longs; this
	 * is the inverse of converLongArray2.
	 */
	public long[][] convertToLongArray2(byte[] bytesUnsafe, int length)
	{
		ByteBuffer buf = ByteBuffer.wrap(bytesUnsafe);

		int a1Size = buf.getInt();
		long[][] a1 = new long[a1Size][];

		for (int i = 0; i < a1Size; i++)
		{
			int a2Size = buf.getInt();
			long[] a2 = new long[a2Size];
			for (int j = 0; j < a2Size; j++)
			{
				a2[j] = buf.getLong();
			}
			a1[i] = a2;
		}
		return a1;
	}

	/**
	 * A 20-byte input holding count 2 followed by two longs gives a two-element array.
	 */
	public long[] convertToLongArray(byte[] bytesUnsafe, int length)
	{
		ByteBuffer buf = ByteBuffer.wrap(bytesUnsafe);
		int size = buf.getInt();
		long[] result = new long[size];

		for (int i = 0; i < size; i++)
		{
			result[i] = buf.getLong();
		}
		return result;
	}

	/**
	 * Reads only within the first length bytes: the outer count, then each group's count, then for
	 * each entry a length and that many bytes. get fills the whole entry or throws
	 * BufferUnderflowException.
	 */
	public byte[][][] convertToByteArray3(byte[] bytesUnsafe, int length)
	{
		ByteBuffer buffer = ByteBuffer.wrap(bytesUnsafe, 0, length);

		int size = buffer.getInt();

		byte[][][] data = new byte[size][][];

		for (int i = 0; i < size; i++)
		{
			int childSize = buffer.getInt();
			data[i] = new byte[childSize][];
			for (int j = 0; j < childSize; j++)
			{
				int child2Size = buffer.getInt();
				data[i][j] = new byte[child2Size];
				buffer.get(data[i][j]);
			}
		}
		return data;
	}

	/**
	 * Reads the count-then-length-prefixed layout that convertByteArray2 writes, over the first
	 * length bytes; an IOException is rethrown unchecked.
	 */
	public byte[][] convertToByteArray2(byte[] bytesUnsafe, int length)
	{
		try
		{
			ByteArrayInputStream bin = new ByteArrayInputStream(bytesUnsafe, 0, length);
			DataInputStream din = new DataInputStream(bin);

			int size = din.readInt();

			byte[][] data = new byte[size][];

			for (int i = 0; i < size; i++)
			{
				int childSize = din.readInt();
				data[i] = new byte[childSize];
				din.read(data[i]);
			}
			return data;
		}
		catch (IOException ioe)
		{
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Copies the first length bytes, so the returned value does not share the input array.
	 */
	public byte[] convertToByteArray(byte[] bytesUnsafe, int length)
	{
		byte[] data = new byte[length];

		System.arraycopy(bytesUnsafe, 0, data, 0, length);

		return data;
	}

	/**
	 * The ByteArray case hands back the caller's own array. Int yields 4 bytes and Long 8 bytes,
	 * both in big-endian order.
	 */
	public byte[] convertToValue(P value)
	{
		switch (this.valueKind)
		{
		case String:
			return BmStringSerializer.serialize2((String) value);
		case Boolean:
			return new byte[] { (byte) (((Boolean) value).booleanValue() ? 1 : 0) };
		case ByteArray:
			return (byte[]) value;
		case ByteArray2:
			return this.convertByteArray2((byte[][]) value);
		case ByteArray3:
			return this.convertByteArray3((byte[][][]) value);
		case Int:
			return ByteBuffer.allocate(SIZEOF_INT).putInt(((Integer) value).intValue()).array();
		case Long:
			return ByteBuffer.allocate(SIZEOF_LONG).putLong(((Long) value).longValue()).array();
		case LongArray:
			return this.convertLongArray((long[]) value);
		case LongArray2:
			return this.converLongArray2((long[][]) value);
		case LongArray3:
			return this.converLongArray3((long[][][]) value);
		default:
			throw new BmAssertionException("Unexpected value kind " + this.valueKind); //$NON-NLS-1$
		}
	}

	/**
	 * Sizes the buffer exactly before writing: four bytes for the outer count, four per middle
	 * array, and for each inner array four plus eight per long. So {{{1, 2}}} needs 4 + 4 + 4 + 16
	 * = 28 bytes.
	 */
	public byte[] converLongArray3(long[][][] data)
	{
		int resultSize = SIZEOF_INT;

		for (long[][] tLongAA : data)
		{
			resultSize += SIZEOF_INT;
			for (long[] tLongA : tLongAA)
			{
				resultSize += SIZEOF_INT + tLongA.length * SIZEOF_LONG;
			}
		}

		byte[] result = new byte[resultSize];
		ByteBuffer buf = ByteBuffer.wrap(result);

		buf.putInt(data.length);
		for (long[][] tLongAA : data)
		{
			buf.putInt(tLongAA.length);
			for (long[] tLongA : tLongAA)
			{
				buf.putInt(tLongA.length);
				for (long value : tLongA)
				{
					buf.putLong(value);
				}
			}
		}
		return result;
	}

	/**
	 * Uses the same exact sizing one level shallower: {{1}, {2, 3}} needs 4 + (4 + 8) + (4 + 16) =
	 * 36 bytes.
	 */
	public byte[] converLongArray2(long[][] data)
	{
		int resultSize = SIZEOF_INT;

		for (long[] tLongA : data)
		{
			resultSize += SIZEOF_INT + tLongA.length * SIZEOF_LONG;
		}

		byte[] result = new byte[resultSize];
		ByteBuffer buf = ByteBuffer.wrap(result);

		buf.putInt(data.length);
		for (long[] tLongA : data)
		{
			buf.putInt(tLongA.length);
			for (long value : tLongA)
			{
				buf.putLong(value);
			}
		}

		return result;
	}

	/**
	 * Four bytes for the count plus eight per element, so {5, 7} becomes 20 bytes.
	 */
	public byte[] convertLongArray(long[] data)
	{
		byte[] result = new byte[data.length * SIZEOF_LONG + SIZEOF_INT];
		ByteBuffer buf = ByteBuffer.wrap(result);

		buf.putInt(data.length);
		for (long value : data)
		{
			buf.putLong(value);
		}

		return result;
	}

	/**
	 * Writes the three levels of count and length prefixes through ByteBufferStream, in the order
	 * convertToByteArray3 reads them.
	 */
	public byte[] convertByteArray3(byte[][][] data)
	{
		ByteBufferStream stream = new ByteBufferStream();

		stream.putInt(data.length);
		for (byte[][] d : data)
		{
			stream.putInt(d.length);
			for (byte[] d2 : d)
			{
				stream.putInt(d2.length);
				stream.put(d2);
			}
		}

		return stream.getBuffer();
	}

	/**
	 * DataOutputStream writes ints big-endian, as ByteBuffer reads them, so the output matches
	 * convertToByteArray2. The flush before toByteArray puts every written byte into the result.
	 */
	public byte[] convertByteArray2(byte[][] data)
	{
		try
		{
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			DataOutputStream dout = new DataOutputStream(bout);

			dout.writeInt(data.length);
			for (byte[] d : data)
			{
				dout.writeInt(d.length);
				dout.write(d);
			}
			dout.flush();
			return bout.toByteArray();
		}
		catch (IOException ioe)
		{
			throw new RuntimeException(ioe);
		}
	}

	private static final int SIZEOF_INT = Integer.SIZE / Byte.SIZE;
	private static final int SIZEOF_LONG = Long.SIZE / Byte.SIZE;
}
