/*
 * Detects the MIME type of an incoming stream without losing the bytes the detector consumed. The
 * stream variant limits the detector to a 5 MiB window and feeds it through a restorable buffer
 * that may spill to a temp file. It then rebuilds a full stream from the replayed prefix followed
 * by the rest of the original input. The result is a BlobContentType that carries both the type
 * and the rebuilt stream, which the caller must read and close.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.textextractor.espi.IMimeTypeDetector;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.io.BoundedInputStream;
import com.e1c.g5rt.utils.common.io.CloseShieldInputStream;
import com.e1c.g5rt.utils.common.io.ConcatenatedInputStream;
import com.e1c.g5rt.utils.common.io.RestorableInputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class BlobContentTypeDetector
{

	private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

	// Содержимое, распознанное как application/x-tika-msoffice,
	// получает тип по умолчанию
	private static boolean mustBeDefaultContentType(String mimeType)
	{
		return mimeType.startsWith("application/x-tika-msoffice");
	}

	/**
	 * Buffer cap handed to the restorable stream, and the byte limit of the window the detector
	 * may read.
	 */
	private static final int MAX_BUFFER_SIZE = 1048576;
	private static final int MAX_TEMP_FILE_SIZE = 5 * 1024 * 1024;

	public static final class BlobContentType implements AutoCloseable
	{

		private final InputStream input;
		private final String mimeType;

		public BlobContentType(InputStream input, @Nullable String mimeType)
		{
			this.input = input;

			// A missing type falls back to application/octet-stream, so getMimeType never returns
			// null.
			this.mimeType = mimeType == null ? DEFAULT_CONTENT_TYPE : mimeType;
		}

		public String getMimeType()
		{
			return mimeType;
		}

		public InputStream getInput()
		{
			return input;
		}

		@Override
		public void close()
		{
			// The IOException is rethrown unchecked because this close() declares no checked
			// exceptions.
			try
			{
				input.close();
			}
			catch (IOException e)
			{
				G5Exceptions.throwAsUnchecked(e);
			}
		}
	}

	public static BlobContentType detectContentType( //
			IMimeTypeDetector detector, //
			InputStream input, //
			String tempFileDirectory //
	) throws IOException
	{
		// The detector sees at most MAX_TEMP_FILE_SIZE bytes, which bounds what must be kept for
		// replay.
		InputStream windowStream = BoundedInputStream.createAsWindow(input, MAX_TEMP_FILE_SIZE);
		try (DetectorRestorableInputStream bufferedStream = new DetectorRestorableInputStream(windowStream, tempFileDirectory))
		{
			String contentType = detectContentType(detector, bufferedStream);
			// The replayed prefix comes first, then the unread rest of input; the close shield
			// stops closing the result from closing the caller's input, so the caller still owns
			// it.
			InputStream fullStream = new ConcatenatedInputStream(bufferedStream.restore(), CloseShieldInputStream.preventClose(input));
			return new BlobContentType(fullStream, contentType);
		}
	}

	public static String detectContentType( //
			IMimeTypeDetector detector, //
			InputStream input //
	)
	{
		// The check below replaces any generic Office container type, including one with
		// parameters, by the default type.
		String contentType = detector.detectMimeType(input);
		if (mustBeDefaultContentType(contentType))
			contentType = DEFAULT_CONTENT_TYPE;

		return contentType;
	}

	private static final class DetectorRestorableInputStream extends RestorableInputStream
	{

		public DetectorRestorableInputStream(InputStream input, String tempFileDirectory)
		{
			// The lambda delays temp file creation until the base stream asks for a file path.
			super(input, 1024, MAX_BUFFER_SIZE, () -> getTempFile(tempFileDirectory));
		}

		@Override
		public boolean markSupported()
		{
			// Reports no mark support, so callers that check it will not use mark and reset on
			// this stream.
			return false;
		}

		private static String getTempFile(String tempFileDirectory)
		{
			try
			{
				// Creates an empty file named detect*.blk in the given directory; a failure is
				// rethrown unchecked because the supplier cannot throw IOException.
				return File.createTempFile("detect", ".blk", new File(tempFileDirectory)).toString();
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}
	}
}
