/*
 * Holds one byte array that no method writes to after construction. Most factories copy their
 * input or decode into a fresh array. wrap(byte[]) instead keeps the caller's array, and
 * asUnsafeByteArray hands the stored array back out. Every operation that derives bytes builds a
 * new array, equality, hashing and ordering go by content, and Output collects written bytes into
 * a new instance.
 */
package com.e1c.g5rt.bytes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import com.google.common.io.BaseEncoding;

/**
 * An immutable sequence of bytes.
 */
public final class ByteString
	implements Serializable, Comparable<ByteString>
{
	private static final long serialVersionUID = 1L;

	/**
	 * One shared instance is enough, since no method writes into its empty array.
	 */
	public static final ByteString EMPTY = new ByteString(new byte[0]);

	private final byte[] bytes;

	private ByteString(byte[] bytes)
	{
		this.bytes = bytes;
	}

	/**
	 * The bytes of the array without a copy: the array must not be changed afterwards.
	 */
	public static ByteString wrap(byte[] bytes)
	{
		return new ByteString(bytes);
	}

	/**
	 * The remaining bytes of the buffer, copied.
	 */
	public static ByteString wrap(ByteBuffer buffer)
	{
		byte[] result = new byte[buffer.remaining()];
		// duplicate() leaves the caller's buffer position unchanged. Reading from the buffer
		// itself would move its position to the limit.
		buffer.duplicate().get(result);
		return new ByteString(result);
	}

	/**
	 * The bytes given as numbers, each cut to its lowest eight bits.
	 */
	public static ByteString ofBytes(int... values)
	{
		byte[] result = new byte[values.length];
		for (int i = 0; i < values.length; i++)
		{
			// The cast keeps the lowest eight bits, so 255 and -1 both give the byte 0xFF, and 256
			// gives 0.
			result[i] = (byte)values[i];
		}
		return new ByteString(result);
	}

	public static ByteString copyFrom(byte[] bytes)
	{
		return new ByteString(bytes.clone());
	}

	/**
	 * The bytes of all the strings, one after another.
	 */
	public static ByteString copyFrom(Iterable<ByteString> strings)
	{
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		for (ByteString string : strings)
		{
			// Reads each part's array directly. toByteArray below makes the one copy that the
			// result owns.
			result.write(string.bytes, 0, string.bytes.length);
		}
		return new ByteString(result.toByteArray());
	}

	public static ByteString copyFromUtf8(String text)
	{
		return new ByteString(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * @throws IllegalArgumentException if the text is no Base64
	 */
	public static ByteString copyFromBase64String(String text)
	{
		return new ByteString(Base64.getDecoder().decode(text));
	}

	/**
	 * @throws IllegalArgumentException if the text is no hexadecimal digits in pairs
	 */
	public static ByteString copyFromHexString(String text)
	{
		// Upper-casing lets lower-case digits decode, because Guava's base16 alphabet is upper
		// case only. For example, "0a" becomes "0A", which is the byte 10.
		return new ByteString(BaseEncoding.base16().decode(text.toUpperCase()));
	}

	/**
	 * All the bytes left in the stream; the stream is not closed.
	 */
	public static ByteString readFrom(InputStream stream) throws IOException
	{
		return new ByteString(stream.readAllBytes());
	}

	public static Output newOutput()
	{
		return new Output(32);
	}

	/**
	 * A stream whose buffer starts at the given size.
	 */
	public static Output newOutput(int initialCapacity)
	{
		return new Output(initialCapacity);
	}

	public int size()
	{
		return bytes.length;
	}

	public boolean isEmpty()
	{
		return bytes.length == 0;
	}

	public byte byteAt(int index)
	{
		return bytes[index];
	}

	/**
	 * A copy of the bytes.
	 */
	public byte[] toByteArray()
	{
		return bytes.clone();
	}

	/**
	 * The bytes themselves, without a copy: the array must not be changed.
	 */
	public byte[] asUnsafeByteArray()
	{
		return bytes;
	}

	/**
	 * The bytes as a buffer that cannot change them.
	 */
	public ByteBuffer asReadOnlyByteBuffer()
	{
		// Shares the array, but any write through the buffer throws ReadOnlyBufferException. The
		// position starts at 0 and the limit at size().
		return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
	}

	public String toStringUtf8()
	{
		return toString(StandardCharsets.UTF_8);
	}

	public String toString(Charset charset)
	{
		// Malformed byte sequences are replaced with the charset's replacement string instead of
		// throwing.
		return new String(bytes, charset);
	}

	public String toBase64String()
	{
		return Base64.getEncoder().encodeToString(bytes);
	}

	/**
	 * The bytes as upper-case hexadecimal digits.
	 */
	public String toHexString()
	{
		return BaseEncoding.base16().encode(bytes);
	}

	/**
	 * The bytes from the start index on, up to the end index, which is not included.
	 */
	public ByteString substring(int beginIndex, int endIndex)
	{
		// copyOfRange checks the bounds: begin above end throws IllegalArgumentException, and
		// begin below 0 or above size() throws ArrayIndexOutOfBoundsException.
		return new ByteString(Arrays.copyOfRange(bytes, beginIndex, endIndex));
	}

	/**
	 * The bytes cut into consecutive pieces of the given size, in order; the last piece is shorter
	 * when the size does not divide the length, and an empty string gives no pieces.
	 */
	public List<ByteString> splitToChunks(int chunkSize)
	{
		List<ByteString> chunks = new ArrayList<>();
		// For 10 bytes and a chunk size of 4, begin takes 0, 4 and 8, and Math.min cuts the last
		// piece at 10, giving pieces of 4, 4 and 2 bytes.
		for (int begin = 0; begin < bytes.length; begin += chunkSize)
		{
			chunks.add(substring(begin, Math.min(begin + chunkSize, bytes.length)));
		}
		return chunks;
	}

	/**
	 * The bytes from the start index on.
	 */
	public ByteString substring(int beginIndex)
	{
		return substring(beginIndex, bytes.length);
	}

	/**
	 * Whether the bytes begin with those of the prefix.
	 */
	public boolean startsWith(ByteString prefix)
	{
		// The length test comes first, so the range compare never reads past the end of this
		// array. An empty prefix matches every string.
		return prefix.bytes.length <= bytes.length
			&& Arrays.equals(bytes, 0, prefix.bytes.length, prefix.bytes, 0, prefix.bytes.length);
	}

	public ByteString concat(ByteString other)
	{
		// copyOf extends the array to the full length with zeros, then arraycopy fills the tail
		// with the other string's bytes; 3 bytes plus 2 bytes gives 5.
		byte[] result = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
		System.arraycopy(other.bytes, 0, result, bytes.length, other.bytes.length);
		return new ByteString(result);
	}

	public InputStream newInput()
	{
		return new ByteArrayInputStream(bytes);
	}

	public void writeTo(OutputStream stream) throws IOException
	{
		stream.write(bytes);
	}

	/**
	 * Compares byte by byte, each byte taken unsigned; a prefix comes before the longer string.
	 */
	@Override
	public int compareTo(ByteString other)
	{
		// For example, 0x80 sorts after 0x7F, even though as a signed byte it is -128.
		return Arrays.compareUnsigned(bytes, other.bytes);
	}

	@Override
	public boolean equals(Object obj)
	{
		return this == obj || obj instanceof ByteString && Arrays.equals(bytes, ((ByteString)obj).bytes);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(bytes);
	}

	@Override
	public String toString()
	{
		// Shows only the length, so logging a ByteString never prints its content.
		return "ByteString[" + bytes.length + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A stream that collects the bytes written to it into a {@link ByteString}.
	 */
	public static final class Output
		extends ByteArrayOutputStream
	{
		private Output(int initialCapacity)
		{
			super(initialCapacity);
		}

		public ByteString toByteString()
		{
			// toByteArray copies the buffer, so writing more to the stream leaves an earlier
			// result unchanged.
			return new ByteString(toByteArray());
		}
	}
}
