/*
 * Static stream and file helpers built on the JDK. They copy, read into bytes or text, wrap I/O
 * errors in the unchecked UncheckedIOException, bound a stream and strip a UTF-8 byte order mark.
 * checkForUtf8BOMAndDiscardIfAny pushes back the bytes it read when they are not a mark.
 * copyFromUtf8StreamHandlingNewLinesAndBOM builds on it and on readAsString to normalize a whole
 * text in memory.
 */
package com.e1c.g5rt.utils.common.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Helpers for streams and files.
 */
public final class IOUtils
{
	/** A stream that drops everything written to it. */
	public static final OutputStream EMPTY_OUTPUT = OutputStream.nullOutputStream();

	/**
	 * The three bytes a UTF-8 byte order mark is encoded as.
	 */
	private static final byte[] UTF8_BOM = { (byte)0xEF, (byte)0xBB, (byte)0xBF };

	private static final int BUFFER_SIZE = 8192;

	private IOUtils()
	{
	}

	/**
	 * Copies everything left in the input; neither stream is closed.
	 *
	 * @return the number of bytes copied
	 */
	public static long copy(InputStream input, OutputStream output) throws IOException
	{
		return input.transferTo(output);
	}

	/**
	 * Copies at most the given number of bytes; neither stream is closed.
	 *
	 * @return the number of bytes copied, less than the count only at the end of the input
	 */
	public static long copy(InputStream input, OutputStream output, long count) throws IOException
	{
		byte[] buffer = new byte[BUFFER_SIZE];
		long copied = 0;
		while (copied < count)
		{
			// Asks for no more than is still owed: with count 10000, the second read asks for 1808
			// bytes.
			int read = input.read(buffer, 0, (int)Math.min(buffer.length, count - copied));
			// End of input stops the loop early, and the returned total then falls short of count.
			if (read < 0)
			{
				break;
			}
			output.write(buffer, 0, read);
			copied += read;
		}
		return copied;
	}

	/**
	 * Reads the bytes of the stream, expecting the given number of them.
	 */
	public static byte[] toByteArray(InputStream input, int expectedLength) throws IOException
	{
		// expectedLength only sizes the first buffer, and a negative one counts as zero; the whole
		// stream is read whatever it says.
		ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(expectedLength, 0));
		input.transferTo(output);
		return output.toByteArray();
	}

	/**
	 * The text in UTF-8 as a stream.
	 */
	public static InputStream toInputStream(String text)
	{
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * @throws UncheckedIOException when the file cannot be opened
	 */
	public static InputStream openInputStream(File file)
	{
		try
		{
			return new FileInputStream(file);
		}
		catch (FileNotFoundException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The content of the file as UTF-8 text.
	 *
	 * @throws UncheckedIOException when the file cannot be read
	 */
	public static String readAsString(Path path)
	{
		try
		{
			// Bytes that are not valid UTF-8 make Files.readString throw, which comes out as
			// UncheckedIOException.
			return Files.readString(path, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public static String readAsString(File file)
	{
		return readAsString(file.toPath());
	}

	/**
	 * Everything left in the stream as text; the stream is not closed.
	 *
	 * @throws UncheckedIOException when the stream cannot be read
	 */
	public static String readAsString(InputStream input, Charset charset)
	{
		try
		{
			// Unlike the file variant, bytes that are invalid in the charset are replaced here
			// rather than refused.
			return new String(input.readAllBytes(), charset);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Everything left in the stream as UTF-8 text; the stream is not closed.
	 */
	public static String readAsString(InputStream input)
	{
		return readAsString(input, StandardCharsets.UTF_8);
	}

	/**
	 * A stream of at most the given number of bytes of the input; closing it closes the input.
	 */
	public static InputStream createBoundedStream(InputStream input, long size)
	{
		// Unlike createAsWindow, closing the result closes the input too.
		return new BoundedInputStream(input, size, true);
	}

	/**
	 * The stream without its UTF-8 byte order mark, if it starts with one.
	 */
	public static InputStream checkForUtf8BOMAndDiscardIfAny(InputStream input) throws IOException
	{
		// The pushback room equals the mark's length, which is enough to give back every byte read
		// below.
		PushbackInputStream result = new PushbackInputStream(input, UTF8_BOM.length);
		// Reads up to three bytes, fewer only at the end of the stream: a stream of "ab" gives two
		// bytes, which are pushed back whole.
		byte[] start = result.readNBytes(UTF8_BOM.length);
		if (start.length != UTF8_BOM.length || start[0] != UTF8_BOM[0] || start[1] != UTF8_BOM[1]
			|| start[2] != UTF8_BOM[2])
		{
			// Anything that is not exactly the mark is returned to the stream, so the caller reads
			// from the first byte.
			result.unread(start);
		}
		return result;
	}

	/**
	 * Reads UTF-8 text and writes it to both outputs without a byte order mark and with each line
	 * ending (CR LF, CR or LF) written as LF.
	 */
	public static void copyFromUtf8StreamHandlingNewLinesAndBOM(InputStream input, OutputStream output1,
		OutputStream output2) throws IOException
	{
		String text = readAsString(checkForUtf8BOMAndDiscardIfAny(input), StandardCharsets.UTF_8);
		// CR LF is replaced first; otherwise the lone-CR step would turn it into two LFs. So
		// "a\r\nb\rc" becomes "a\nb\nc".
		byte[] bytes = text.replace("\r\n", "\n").replace('\r', '\n').getBytes(StandardCharsets.UTF_8); //$NON-NLS-1$ //$NON-NLS-2$
		// The same normalized bytes go to both outputs; neither output is flushed or closed here.
		output1.write(bytes);
		output2.write(bytes);
	}
}
