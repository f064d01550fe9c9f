/*
 * Append-only work log of records, each made of a 4-byte data length, a CRC32 checksum and the
 * data. It moves through INITIAL, READY_TO_START, RUNNING and CLOSED in that order, with every
 * transition and operation guarded by one lock. preStart hands any records in an existing file to
 * a processor, and start then truncates the file for new writes. log stops accepting records once
 * the tracked size exceeds the threshold, and reset empties the file only when that size has
 * reached the threshold.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.store.IBmWorkLog;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.zip.CRC32;

/**
 * The standard {@link IBmWorkLog} implementation.
 *
 *
 */
public final class StandardWorkLog implements IBmWorkLog {

	/**
	 * An int data length followed by a long checksum.
	 */
	private static final int HEADER_LENGTH = 4 + 8;
	private final Path path;
	private final long sizeThreshold;
	private final Object lock;
	private FileChannel fileChannel;
	/**
	 * Header and data bytes written since start or since the last truncating reset.
	 */
	private long size;
	private State state;

	public StandardWorkLog(Path path, long sizeThreshold) {
		BmAssert.isLegal(path != null, "Argument 'path' may not be null");
		BmAssert.isLegal(sizeThreshold > 0, "Argument 'sizeThreshold' must be greater that 0");

		this.path = path;
		this.sizeThreshold = sizeThreshold;
		lock = new Object();

		synchronized (lock) {
			state = State.INITIAL;
		}
	}

	@Override
	public void preStart(IEntryProcessor entryProcessor) throws IOException {
		BmAssert.isLegal(entryProcessor != null, "Argument 'entryProcessor' may not be null");

		synchronized (lock) {
			if (state != State.INITIAL) {
				throw new IllegalStateException();
			}

			// A missing file means there is nothing to replay, but the state still advances.
			if (Files.exists(path)) {
				try (FileChannel fileChannel = FileChannel.open(path, StandardOpenOption.READ)) {
					forEachEntry(fileChannel, entryProcessor);
				}
			}

			state = State.READY_TO_START;
		}
	}

	@Override
	public void start() throws IOException {
		synchronized (lock) {
			if (state != State.READY_TO_START) {
				throw new IllegalStateException();
			}

			// TRUNCATE_EXISTING throws away the records preStart replayed, so they must be
			// processed before start is called.
			fileChannel = FileChannel.open(path, StandardOpenOption.WRITE, StandardOpenOption.CREATE,
					StandardOpenOption.TRUNCATE_EXISTING);
			try {
				Method method = fileChannel.getClass().getDeclaredMethod("setUninterruptible");
				method.invoke(fileChannel);
			} catch (Exception e) {
				throw new IllegalStateException("Error accessing channel settings", e);
			}

			state = State.RUNNING;
		}
	}

	@Override
	public void close() throws IOException {
		close(true);
	}

	@Override
	public void close(boolean delete) throws IOException {
		synchronized (lock) {
			if (state != State.RUNNING) {
				throw new IllegalStateException();
			}

			// The state changes before the channel is closed, so the log counts as closed even if
			// close throws.
			state = State.CLOSED;

			fileChannel.close();

			if (delete) {
				Files.deleteIfExists(path);
			}
		}
	}

	@Override
	public boolean log(byte[] data, int offset, int length) throws IOException {
		synchronized (lock) {
			if (state != State.RUNNING) {
				throw new IllegalStateException();
			}

			// The check runs before the size is added, so the record that crosses the threshold is
			// still written. For example, with a threshold of 100 and a size of 90, a 50-byte
			// record is accepted and raises the size to 152; the next call returns false.
			if (size > sizeThreshold) {
				return false;
			}

			size += HEADER_LENGTH + length;

			ByteBuffer buffer = ByteBuffer.allocate(HEADER_LENGTH + length);
			buffer.putInt(length);
			buffer.putLong(checksum(data, offset, length));
			buffer.put(data, offset, length);
			buffer.flip();

			writeFile(fileChannel, buffer);

			return true;
		}
	}

	@Override
	public void reset() throws IOException {
		synchronized (lock) {
			if (state != State.RUNNING) {
				throw new IllegalStateException();
			}

			// A file smaller than the threshold keeps its records; truncating also moves the
			// channel position back to 0, so later writes start at the beginning of the file.
			if (size >= sizeThreshold) {
				fileChannel.truncate(0);
				size = 0;
			}
		}
	}

	private enum State {
		INITIAL, READY_TO_START, RUNNING, CLOSED
	}

	private static void writeFile(FileChannel fileChannel, ByteBuffer buffer) throws IOException {
		while (buffer.hasRemaining()) {
			fileChannel.write(buffer);
		}
	}

	private static void readFile(FileChannel fileChannel, ByteBuffer buffer) throws IOException {
		while (buffer.hasRemaining()) {
			int result = fileChannel.read(buffer);
			if (result == -1) {
				throw new EOFException();
			}
		}
	}

	private static long checksum(byte[] data, int offset, int lengtht) {
		CRC32 crc32 = new CRC32();
		crc32.update(data, offset, lengtht);
		return crc32.getValue();
	}

	private void forEachEntry(FileChannel fileChannel, IEntryProcessor entryProcessor) throws IOException {
		long fileSize = fileChannel.size();
		ByteBuffer headerBuffer = ByteBuffer.allocate(HEADER_LENGTH);
		// A partial trailing header or record ends replay without an error, while a checksum
		// mismatch throws.
		while (fileChannel.position() + HEADER_LENGTH <= fileSize) {
			readFile(fileChannel, headerBuffer);
			headerBuffer.flip();
			int dataLength = headerBuffer.getInt();
			if (fileChannel.position() + dataLength > fileSize) {
				break;
			}
			long checksum = headerBuffer.getLong();
			// Clears the header buffer for the next record's header.
			headerBuffer.clear();

			byte[] data = new byte[dataLength];
			ByteBuffer dataBuffer = ByteBuffer.wrap(data);
			readFile(fileChannel, dataBuffer);

			if (checksum(data, 0, data.length) != checksum) {
				throw new IOException("Work log corrupted: " + path.toString());
			}

			entryProcessor.process(data, 0, data.length);
		}
	}
}
