/*
 * Compresses and decompresses byte arrays with the JDK's zlib Deflater and Inflater. Output is
 * collected in 1024-byte chunks into a growing ByteBufferStream, which is copied into an exactly
 * sized array at the end. compress uses level 3. The two decompress overloads differ only in where
 * the input comes from: an array slice, or the bytes between a heap ByteBuffer's position and
 * limit.
 */
package com._1c.g5.v8.bm.common.serialization;

import java.nio.ByteBuffer;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

@Deprecated
public class BmStoreCompressionUtil {

	public static byte[] compress(byte[] content) {
		Deflater deflater = new Deflater(3);
		deflater.setInput(content);
		ByteBufferStream outputStream = new ByteBufferStream();

		// finish() must come before the loop, because finished() only turns true after finish()
		// has been called and all output, including the stream trailer, has been drained.
		deflater.finish();
		byte[] buffer = new byte[1024];
		while (!deflater.finished()) {
			int count = deflater.deflate(buffer);
			outputStream.put(buffer, 0, count);
		}

		return outputStream.getBuffer();
	}

	public static byte[] decompress(byte[] content, int offset, int len) {
		Inflater inflater = new Inflater();
		inflater.setInput(content, offset, len);
		ByteBufferStream outputStream = new ByteBufferStream();

		byte[] buffer = new byte[1024];
		try {
			while (!inflater.finished()) {
				int count = inflater.inflate(buffer);
				outputStream.put(buffer, 0, count);
			}
		} catch (Exception e) {
			// Corrupt input makes inflate throw DataFormatException, which is rethrown unchecked
			// so callers need no throws clause.
			throw new RuntimeException(e);
		}

		return outputStream.getBuffer();
	}

	public static byte[] decompress(ByteBuffer content) {
		Inflater inflater = new Inflater();
		// Reads straight from the backing array without moving the buffer's position, so the
		// buffer must be array-backed.
		inflater.setInput(content.array(), content.position(), content.limit()-content.position());
		ByteBufferStream outputStream = new ByteBufferStream();

		byte[] buffer = new byte[1024];
		try {
			while (!inflater.finished()) {
				int count = inflater.inflate(buffer);
				outputStream.put(buffer, 0, count);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return outputStream.getBuffer();
	}

}
