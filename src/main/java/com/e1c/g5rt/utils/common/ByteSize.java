/*
 * Holds a size as one non-negative count of bytes. Every factory ends in fromBytes, which rejects
 * negative counts, and multiply and add turn long overflow into ByteSizeOverflowException.
 * toString and valueOf write and read back the plain byte count.
 */
package com.e1c.g5rt.utils.common;

import java.io.Serializable;

/**
 * A non-negative amount of bytes. A kilobyte is 1024 bytes, a megabyte 1024 kilobytes and so on.
 */
public final class ByteSize
	implements Comparable<ByteSize>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is the step between units. Its highest power used, K*K*K*K, is 2^40, which fits in a
	 * long.
	 */
	private static final long K = 1024L;

	private final long bytes;

	private ByteSize(long bytes)
	{
		this.bytes = bytes;
	}

	/**
	 * The sum of the given amounts of terabytes, gigabytes, megabytes, kilobytes and bytes.
	 *
	 * @throws ByteSizeOverflowException when the sum in bytes does not fit into a long
	 * @throws IllegalArgumentException for a negative sum
	 */
	public ByteSize(long tBytes, long gBytes, long mBytes, long kBytes, long bytes)
	{
		// Each amount is scaled first, and the sums are then taken left to right, with every step
		// checked for overflow. Single amounts may be negative as long as the total is not, so (0,
		// 0, 1, -1, 0) gives 1048576 - 1024 = 1047552 bytes.
		this(fromBytes(add(add(add(add(multiply(tBytes, K * K * K * K), multiply(gBytes, K * K * K)),
			multiply(mBytes, K * K)), multiply(kBytes, K)), bytes)).bytes);
	}

	/**
	 * @throws IllegalArgumentException for a negative amount
	 */
	public static ByteSize fromBytes(long bytes)
	{
		if (bytes < 0)
		{
			throw new IllegalArgumentException("Negative size: " + bytes); //$NON-NLS-1$
		}
		return new ByteSize(bytes);
	}

	/**
	 * @throws ByteSizeOverflowException when the amount in bytes does not fit into a long
	 */
	public static ByteSize fromKBytes(long kBytes)
	{
		return fromBytes(multiply(kBytes, K));
	}

	public static ByteSize fromMBytes(long mBytes)
	{
		return fromBytes(multiply(mBytes, K * K));
	}

	public static ByteSize fromGBytes(long gBytes)
	{
		return fromBytes(multiply(gBytes, K * K * K));
	}

	public static ByteSize fromTBytes(long tBytes)
	{
		// fromTBytes(8388607) still fits, while 8388608 terabytes is 2^63 bytes and overflows.
		return fromBytes(multiply(tBytes, K * K * K * K));
	}

	private static long multiply(long value, long unit)
	{
		try
		{
			// multiplyExact throws on overflow, and the narrower exception replaces it with the
			// operation in its message, such as "8388608 * 1099511627776".
			return Math.multiplyExact(value, unit);
		}
		catch (ArithmeticException e)
		{
			throw new ByteSizeOverflowException(value + " * " + unit); //$NON-NLS-1$
		}
	}

	private static long add(long a, long b)
	{
		try
		{
			return Math.addExact(a, b);
		}
		catch (ArithmeticException e)
		{
			throw new ByteSizeOverflowException(a + " + " + b); //$NON-NLS-1$
		}
	}

	public long inBytes()
	{
		return bytes;
	}

	/**
	 * The whole number of kilobytes, the rest dropped; likewise the other units.
	 */
	public long inKBytes()
	{
		// Integer division drops the rest: 1536 bytes give 1 kilobyte, and 1023 bytes give 0.
		return bytes / K;
	}

	public long inMBytes()
	{
		return bytes / (K * K);
	}

	public long inGBytes()
	{
		return bytes / (K * K * K);
	}

	public long inTBytes()
	{
		return bytes / (K * K * K * K);
	}

	@Override
	public int compareTo(ByteSize other)
	{
		return Long.compare(bytes, other.bytes);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof ByteSize && ((ByteSize)obj).bytes == bytes;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(bytes);
	}

	/**
	 * The number of bytes; {@link #valueOf(String)} reads it back.
	 */
	@Override
	public String toString()
	{
		return String.valueOf(bytes);
	}

	/**
	 * The size written by {@link #toString()}.
	 *
	 * @throws NumberFormatException if the text is no number
	 */
	public static ByteSize valueOf(String text)
	{
		// A negative text such as "-5" parses as a number, but fromBytes then refuses it.
		return fromBytes(Long.parseLong(text));
	}
}
