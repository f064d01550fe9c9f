/*
 * Wraps a stream so that the bytes consumed from it can be read again. Every read and skip passes
 * its bytes to keep, which appends them to a memory buffer until the next chunk would exceed
 * maxBufferSize. At that point keep moves the buffer into a temporary file and appends there from
 * then on. restore gives the kept bytes as a new stream. A file-backed restore hands the file over
 * to the returned stream, which deletes it when closed, while close deletes the file only if no
 * such handover happened.
 */
package com.e1c.g5rt.utils.common.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Supplier;

/**
 * Reads another stream and keeps what was read, so that {@link #restore()} can give it again. The
 * bytes are kept in memory up to a limit, and beyond it in a temporary file.
 */
public class RestorableInputStream
	extends FilterInputStream
{
	private final int maxBufferSize;
	private final Supplier<String> tempFileSupplier;
	/**
	 * This is null once the bytes have moved to the file; whether fileOutput is non-null tells
	 * which store is in use.
	 */
	private ByteArrayOutputStream buffer;
	private File tempFile;
	private OutputStream fileOutput;
	private boolean restored;

	/**
	 * @param tempFileSupplier gives the path of the temporary file when memory is not enough
	 */
	public RestorableInputStream(InputStream input, int initialBufferSize, int maxBufferSize,
		Supplier<String> tempFileSupplier)
	{
		super(input);
		this.buffer = new ByteArrayOutputStream(initialBufferSize);
		this.maxBufferSize = maxBufferSize;
		this.tempFileSupplier = tempFileSupplier;
	}

	@Override
	public int read() throws IOException
	{
		int result = in.read();
		if (result >= 0)
		{
			keep(new byte[] { (byte)result }, 0, 1);
		}
		return result;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		int result = in.read(b, off, len);
		if (result > 0)
		{
			keep(b, off, result);
		}
		return result;
	}

	@Override
	public long skip(long n) throws IOException
	{
		// Skipping reads the bytes so that they are kept too; one call skips at most 8192 bytes.
		return read(new byte[(int)Math.min(n, 8192)]);
	}

	private void keep(byte[] b, int off, int len) throws IOException
	{
		// With a limit of 100 and 90 bytes held, a 20-byte read makes 110 and switches to the
		// file. Exactly 100 bytes stay in memory.
		if (fileOutput == null && buffer.size() + len > maxBufferSize)
		{
			tempFile = new File(tempFileSupplier.get());
			fileOutput = new FileOutputStream(tempFile);
			// The held bytes go to the file before the new ones, which keeps their order.
			buffer.writeTo(fileOutput);
			buffer = null;
		}
		if (fileOutput != null)
		{
			fileOutput.write(b, off, len);
		}
		else
		{
			buffer.write(b, off, len);
		}
	}

	/**
	 * A stream of the bytes read so far; the temporary file, if any, is deleted when it is closed.
	 */
	public InputStream restore() throws IOException
	{
		if (fileOutput == null)
		{
			// A copy of what is held now; later reads do not change it.
			return new ByteArrayInputStream(buffer.toByteArray());
		}
		restored = true;
		// Closing flushes the file before it is reopened for reading, so all reading through this
		// stream must be done before a file-backed restore.
		fileOutput.close();
		File file = tempFile;
		return new FileInputStream(file)
		{
			@Override
			public void close() throws IOException
			{
				super.close();
				file.delete();
			}
		};
	}

	@Override
	public void close() throws IOException
	{
		try
		{
			super.close();
		}
		finally
		{
			// Deletes the file only when restore has not handed it to a reader, so an open
			// restored stream keeps its data.
			if (fileOutput != null && !restored)
			{
				fileOutput.close();
				tempFile.delete();
			}
		}
	}
}
