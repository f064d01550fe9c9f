/*
 * Write-ahead log that appends checksummed records to one file whose total length is capped by
 * maxSize. Each record is a 16-byte header (marker int, data length int, CRC32 long) followed by
 * the data. log encodes the record and links it onto an in-memory chain with a compare-and-set on
 * the last entry, without locking. syncEntry then writes, under syncLock, every entry from the
 * first unsynced offset up to whatever is last at that moment, so one caller's write can also
 * flush records appended at the same time by other threads. The lifecycle read lock lets log and
 * size run concurrently, while close, reset and processEntries take the write lock. processEntries
 * replays records from the start of the file and stops at the first truncated, unmarked or
 * checksum-mismatched record.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.store.IBmWal;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.CRC32;

/**
 * The standard WAL implementation.
 *
 *
 */
public final class StandardWal implements IBmWal {

	/**
	 * Chain node linked newest-first through previous. offset is the record's position in the
	 * file, and data holds the encoded record until it is written, after which doSyncEntry clears
	 * both data and previous.
	 */
	static final class WalEntry {
		int offset;
		int length;
		byte[] data;
		WalEntry previous;
	}

	/**
	 * Four bytes of marker, four of data length and eight of checksum.
	 */
	static final int HEADER_LENGTH = 16;
	/**
	 * Value that must begin every record header; a header without it ends replay.
	 */
	static final int ENTRY_MARKER = 0x1CDE2020;

	private final Path path;
	private final boolean forceSync;
	/**
	 * Upper bound on the chain length, meaning the file length, that addEntry enforces.
	 */
	private final int maxSize;

	private final FileChannel channel;

	private final ReadWriteLock lifecycleLock;
	private final Object syncLock;
	private final AtomicReference<WalEntry> lastEntryReference;
	/**
	 * File offset where the next write starts. It is volatile so syncEntry can test it before
	 * taking syncLock.
	 */
	private volatile int firstUnsyncedEntryOffset;

	/**
	 * Read under the lifecycle read or write lock and set only under the write lock.
	 */
	private boolean closed;

	public static StandardWal createWal(Path path, boolean forceSync,
			int maxSize) throws IOException {
		BmAssert.isLegal(path != null, "Argument 'path' may not be null"); //$NON-NLS-1$

		Files.createDirectories(path.getParent());
		FileChannel channel = createUninterruptibleChannel(path);
		// The existing file length becomes the starting chain length, so new records are placed
		// after the current contents; it is narrowed to int like every other offset here.
		return new StandardWal(path, forceSync, maxSize, channel,
				(int) channel.size());
	}

	private StandardWal(Path path, boolean forceSync,
			int maxSize, FileChannel channel, int size) {
		this.path = path;
		this.forceSync = forceSync;
		this.maxSize = maxSize;

		this.channel = channel;

		lifecycleLock = new ReentrantReadWriteLock();
		syncLock = new Object();
		// The sentinel's offset plus length equals the file size; for an empty file that is offset
		// -1 and length 1, which gives a chain length of 0.
		lastEntryReference = new AtomicReference<>(createSentinelEntry(size));
		firstUnsyncedEntryOffset = size;
	}

	@Override
	public void close(boolean onError) throws IOException {
		lifecycleLock.writeLock().lock();
		try {
			checkActive();

			closed = true;
			doClose(onError);
		} finally {
			lifecycleLock.writeLock().unlock();
		}
	}

	@Override
	public void log(byte[] data, int offset, int length) throws IOException {
		lifecycleLock.readLock().lock();
		try {
			checkActive();

			doLog(data, offset, length);
		} finally {
			lifecycleLock.readLock().unlock();
		}
	}

	@Override
	public void reset() throws IOException {
		lifecycleLock.writeLock().lock();
		try {
			checkActive();

			doReset();
		} finally {
			lifecycleLock.writeLock().unlock();
		}
	}

	@Override
	public long size() {
		lifecycleLock.readLock().lock();
		try {
			checkActive();

			return doGetSize();
		} finally {
			lifecycleLock.readLock().unlock();
		}
	}

	@Override
	public void processEntries(IEntryProcessor processor) throws IOException {
		// Takes the write lock so that no log call writes while the file is being read.
		lifecycleLock.writeLock().lock();
		try {
			checkActive();

			doProcessEntries(processor);
		} finally {
			lifecycleLock.writeLock().unlock();
		}
	}

	private void checkActive() {
		if (closed) {
			throw new IllegalStateException("WAL is closed"); //$NON-NLS-1$
		}
	}

	private void doClose(boolean onError) throws IOException {
		channel.close();

		// When onError is true the file stays on disk for a later replay; otherwise it is deleted.
		if (!onError) {
			Files.delete(path);
		}
	}

	private void doLog(byte[] data, int offset, int length) throws IOException {
		syncEntry(addEntry(data, offset, length));
	}

	private void doReset() throws IOException {
		// Clears the file and restarts the chain and the unsynced offset at 0.
		channel.truncate(0);
		lastEntryReference.set(createSentinelEntry(0));
		firstUnsyncedEntryOffset = 0;
	}

	private long doGetSize() {
		return getChainLength(lastEntryReference.get());
	}

	private void doProcessEntries(IEntryProcessor processor) throws IOException {
		int walSize = (int) channel.size();
		ByteBuffer headerBuffer = ByteBuffer.allocate(HEADER_LENGTH);
		ByteBuffer dataBuffer = null;
		int position = 0;
		while (position != walSize) {
			headerBuffer.rewind();

			// A partial header at the end of the file ends replay.
			if (position + HEADER_LENGTH > walSize) {
				break;
			}
			readFile(channel, headerBuffer, position);
			headerBuffer.flip();
			if (headerBuffer.getInt() != ENTRY_MARKER) {
				break;
			}

			int dataLength = headerBuffer.getInt();
			// The stored length is checked against the file size, so a record whose data was cut
			// short ends replay.
			if (position + HEADER_LENGTH + dataLength > walSize) {
				break;
			}

			// The buffer is reused when it is large enough; its limit is set to dataLength so
			// readFile reads exactly that many bytes.
			dataBuffer = fitExistingOrCreateNewBuffer(dataLength, dataBuffer);
			readFile(channel, dataBuffer, position + HEADER_LENGTH);

			// After two getInt calls the header's position is 8, so getLong reads the stored
			// checksum.
			if (checksum(dataBuffer.array(), 0, dataLength) != headerBuffer.getLong()) {
				break;
			}

			processor.process(dataBuffer.array(), 0, dataLength);

			position += HEADER_LENGTH + dataLength;
		}
	}

	WalEntry addEntry(byte[] data, int offset, int length) throws IOException {
		int fullDataLength = HEADER_LENGTH + length;
		byte[] fullData = new byte[fullDataLength];
		ByteBuffer buffer = ByteBuffer.wrap(fullData);

		buffer.putInt(ENTRY_MARKER);
		buffer.putInt(length);
		buffer.putLong(checksum(data, offset, length));
		buffer.put(data, offset, length);

		WalEntry newEntry = new WalEntry();
		newEntry.length = fullDataLength;
		newEntry.data = fullData;
		// If the compare-and-set fails, another thread has appended, so the offset and the fit
		// check are recomputed from the new last entry. For example, with maxSize 1000 and a chain
		// of 990, a 16-byte record does not fit and throws without changing the chain.
		while (true) {
			WalEntry lastEntry = lastEntryReference.get();
			int currentChainLength = getChainLength(lastEntry);
			if (fullDataLength > maxSize - currentChainLength) {
				throw new IOException("Entry does not fit partition"); //$NON-NLS-1$
			}

			newEntry.offset = currentChainLength;
			newEntry.previous = lastEntry;
			if (lastEntryReference.compareAndSet(lastEntry, newEntry)) {
				break;
			}
		}

		return newEntry;
	}

	/**
	 * The first test avoids the lock when another thread has already written this entry; the test
	 * is repeated under the lock because the offset may have moved while waiting.
	 */
	void syncEntry(WalEntry entry) throws IOException {
		if (entry.offset >= firstUnsyncedEntryOffset) {
			synchronized (syncLock) {
				int unsyncedOffset = firstUnsyncedEntryOffset;
				if (entry.offset >= unsyncedOffset) {
					WalEntry lastEntry = lastEntryReference.get();
					doSyncEntry(channel, lastEntry, unsyncedOffset, forceSync);
					// Advances to the end of the last entry written, which may lie past the
					// caller's own entry.
					firstUnsyncedEntryOffset = getChainLength(lastEntry);
				}
			}
		}
	}

	WalEntry getLastEntry() {
		return lastEntryReference.get();
	}

	int getFirstUnsyncedEntryOffset() {
		return firstUnsyncedEntryOffset;
	}

	private static FileChannel createUninterruptibleChannel(Path path)
			throws IOException {
		FileChannel channel =
				FileChannel.open(path, StandardOpenOption.READ,
						StandardOpenOption.WRITE,
						StandardOpenOption.CREATE);
		try {
			// Calls the channel class's declared setUninterruptible method through reflection; any
			// reflection failure becomes an IllegalStateException.
			Method method = channel.getClass().getDeclaredMethod("setUninterruptible");
			method.invoke(channel);
			return channel;
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			throw new IllegalStateException("Error accessing channel settings", e);
		}
	}

	private static int getChainLength(WalEntry entry) {
		return entry.offset + entry.length;
	}

	/**
	 * Builds the placeholder that ends the chain: its offset lies just below walSize and it has no
	 * data, so doSyncEntry's backward walk stops there.
	 */
	private static WalEntry createSentinelEntry(int walSize) {
		WalEntry sentinelEntry = new WalEntry();
		sentinelEntry.offset = walSize - 1;
		sentinelEntry.length = 1;
		return sentinelEntry;
	}

	/**
	 * Builds one buffer covering the range from the first unsynced offset to the end of the given
	 * entry, then walks backward through previous, copying each record to its relative position.
	 * The walk stops at the first entry below that offset, which is either an already written
	 * entry or the sentinel. For example, with records at 100 (20 bytes) and 120 (30 bytes) and an
	 * unsynced offset of 100, the buffer is 50 bytes and the record at 120 lands at index 20.
	 */
	private static void doSyncEntry(FileChannel channel, WalEntry entry,
			int firstUnsyncedEntryOffset, boolean force)
			throws IOException {
		ByteBuffer buffer =
				ByteBuffer.allocate(entry.offset - firstUnsyncedEntryOffset + entry.length);
		do {
			buffer.position(entry.offset - firstUnsyncedEntryOffset);
			buffer.put(entry.data);
			entry.data = null;

			WalEntry previousEntry = entry.previous;
			entry.previous = null;
			entry = previousEntry;
		} while (entry.offset >= firstUnsyncedEntryOffset);
		buffer.rewind();

		writeFile(channel, buffer, firstUnsyncedEntryOffset);
		// force(false) flushes the file content but not its metadata.
		if (force) {
			channel.force(false);
		}
	}

	private static ByteBuffer fitExistingOrCreateNewBuffer(int size, ByteBuffer existingBuffer) {
		if (existingBuffer != null && existingBuffer.capacity() >= size) {
			existingBuffer.rewind();
			existingBuffer.limit(size);
			return existingBuffer;
		}
		return ByteBuffer.allocate(size);
	}

	/**
	 * Positional writes repeat until the buffer is drained, advancing the target position by the
	 * number of bytes each write returns.
	 */
	private static void writeFile(FileChannel channel, ByteBuffer buffer, long position) throws IOException {
		while (buffer.hasRemaining()) {
			position += channel.write(buffer, position);
		}
	}

	private static void readFile(FileChannel channel, ByteBuffer buffer, long position)
			throws IOException {
		while (buffer.hasRemaining()) {
			int bytes = channel.read(buffer, position);
			// Reaching end of file before the buffer is full raises EOFException.
			if (bytes == -1) {
				throw new EOFException();
			}

			position += bytes;
		}
	}

	/**
	 * The CRC32 value fits in the low 32 bits of the returned long.
	 */
	static long checksum(byte[] data, int offset, int lengtht) {
		CRC32 crc32 = new CRC32();
		crc32.update(data, offset, lengtht);
		return crc32.getValue();
	}
}
