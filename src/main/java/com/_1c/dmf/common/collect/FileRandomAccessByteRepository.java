/*
 * Appends length-prefixed byte blocks to a temporary read-write file and reads them back by the
 * offset that append returns; each record is a four-byte length followed by the block.
 */
package com._1c.dmf.common.collect;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

/**
 * Byte blocks in a temporary file; a block's id is its offset. Closing deletes the file.
 */
final class FileRandomAccessByteRepository implements AutoCloseable {
	private final File file;
	private final RandomAccessFile data;

	FileRandomAccessByteRepository() {
		try {
			file = File.createTempFile("dmf", ".data");
			// If close is never called, the file is still removed when the JVM exits normally.
			file.deleteOnExit();
			data = new RandomAccessFile(file, "rw");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	long append(byte[] block) {
		try {
			long offset = data.length();
			// A read may leave the file pointer anywhere, so each append seeks to the end first.
			data.seek(offset);
			data.writeInt(block.length);
			data.write(block);
			return offset;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	byte[] read(long offset) {
		try {
			data.seek(offset);
			byte[] block = new byte[data.readInt()];
			data.readFully(block);
			return block;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void close() {
		try {
			data.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			// Runs in finally, so the file is deleted even when closing the handle fails.
			file.delete();
		}
	}
}
