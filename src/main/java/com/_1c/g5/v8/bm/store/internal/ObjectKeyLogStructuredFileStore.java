/*
 * Maps keys to byte payloads kept in an append-only log file. Each write or remove appends an
 * entry made of a one-byte type header, the serialized key and, for writes, the payload, while an
 * in-memory map keeps the offset and length of each key's latest payload. start replays the log
 * through an entry processor to rebuild that map and the running count of superseded payload
 * bytes. On close, when the log exceeds both the size and the waste thresholds, the live entries
 * are copied into a sibling "-compacted" log, which then replaces the original file.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.lifecycle.LifecycleHelper;
import com._1c.g5.v8.bm.store.IBmPersistentObjectKeyStore;
import com._1c.g5.v8.bm.store.IBmPersistentStoreReaderCallback;
import com._1c.g5.v8.bm.store.IBmSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Log structured file store with object keys.
 *
 */
public class ObjectKeyLogStructuredFileStore<K> implements IBmPersistentObjectKeyStore<K> {
	/**
	 * The whole entry header is one byte, the entry type; LogEntryHeaderSerializer reports this as
	 * its length.
	 */
	private static final int HEADER_SIZE = 1;
	/**
	 * Entry type for a key's new payload; it is the only type the compacted log contains.
	 */
	private static final byte ENTRY_ADDED = 1;
	/**
	 * Entry type for a removal; it carries the key but no payload.
	 */
	private static final byte ENTRY_REMOVED = 2;

	// Configuration
	private final IBmSerializer<K> keySerializer;
	private final Path path;
	private final int fileSizeCompactionThreshold;
	private final int wastePercentageCompactionThreshold;
	private final boolean memoryMapped;
	private final int pageSize;

	// Runtime
	private final LifecycleHelper lifecycleHelper;
	/**
	 * Offset and length of each live key's most recent payload in the log; a key absent from the
	 * map reads as null.
	 */
	private final ConcurrentMap<K, Location> locations;
	private final IStoreLog<LogEntryHeader> storeLog;
	/**
	 * Payload bytes that no key points to any more because the key was overwritten or removed.
	 * Only payload lengths are counted, not headers or serialized keys.
	 */
	private final AtomicLong waste;

	public ObjectKeyLogStructuredFileStore(IBmSerializer<K> keySerializer, Path path, int fileSizeCompactionThreshold,
			int wastePercentageCompactionThreshold) {
		// With memoryMapped false, createStoreLog builds the direct file log and never reads the
		// -1 page size.
		this(keySerializer, path, fileSizeCompactionThreshold, wastePercentageCompactionThreshold, false, -1);
	}

	public ObjectKeyLogStructuredFileStore(IBmSerializer<K> keySerializer, Path path, int fileSizeCompactionThreshold,
			int wastePercentageCompactionThreshold, boolean memoryMapped, int pageSize) {
		this.keySerializer = keySerializer;
		this.path = path;
		this.fileSizeCompactionThreshold = fileSizeCompactionThreshold;
		this.wastePercentageCompactionThreshold = wastePercentageCompactionThreshold;
		this.memoryMapped = memoryMapped;
		this.pageSize = pageSize;

		lifecycleHelper = new LifecycleHelper();
		locations = new ConcurrentHashMap<>();
		// createStoreLog reads memoryMapped and pageSize, so those fields must be assigned before
		// this line.
		storeLog = createStoreLog(path);
		waste = new AtomicLong();
	}

	@Override
	public void start() throws IOException {
		// The flag tells the lifecycle helper whether doStart finished or threw.
		boolean successful = false;
		lifecycleHelper.beginStart();
		try {
			doStart();
			successful = true;
		} finally {
			lifecycleHelper.endStart(successful);
		}
	}

	@Override
	public void close() throws IOException {
		lifecycleHelper.beginClose();
		try {
			doClose();
		} finally {
			lifecycleHelper.endClose();
		}
	}

	@Override
	public <T> T read(K key, IBmPersistentStoreReaderCallback<T> callback) throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			Location location = locations.get(key);
			if (location == null) {
				return null;
			}

			// The callback gets bytes 0 to length of a temporary buffer, which is released in the
			// finally block, so the callback must not keep the array after it returns.
			byte[] buffer = StoreUtil.getTempByteArray(location.getLength());
			try {
				storeLog.readData(location.getOffset(), buffer, 0, location.getLength());

				return callback.execute(buffer, 0, location.getLength());
			} finally {
				StoreUtil.releaseTempByteArray(buffer);
			}
		} finally {
			lifecycleHelper.endUserOperation();
		}
	}

	@Override
	public void write(K key, byte[] data) throws IOException {
		write(key, data, 0, data.length);
	}

	@Override
	public void write(K key, byte[] data, int offset, int length) throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			ByteArrayOutputStream keySerializationStream = new ByteArrayOutputStream();
			keySerializer.serialize(key, keySerializationStream);

			// The serialized key goes into the entry's second header so that doStart can rebuild
			// the map from the file alone; the returned position becomes the payload offset.
			long position = storeLog.append(new LogEntryHeader(ENTRY_ADDED),
					keySerializationStream.toByteArray(), data, offset, length);
			// The old payload stays in the file, so its length becomes waste; for example, writing
			// 100 bytes and then 40 bytes under the same key leaves a waste of 100.
			Location oldLocation = locations.put(key, Location.newLocation(position, length));
			if (oldLocation != null) {
				waste.addAndGet(oldLocation.getLength());
			}
		} finally {
			lifecycleHelper.endUserOperation();
		}
	}

	@Override
	public boolean remove(K key) throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			// The map entry is removed before anything is logged, so an unknown key appends
			// nothing and returns false.
			Location oldLocation = locations.remove(key);
			if (oldLocation == null) {
				return false;
			}

			ByteArrayOutputStream keySerializationStream = new ByteArrayOutputStream();
			keySerializer.serialize(key, keySerializationStream);

			// A removal entry has no payload; on replay it only needs the key so that the key can
			// be dropped from the map.
			storeLog.append(new LogEntryHeader(ENTRY_REMOVED),
					keySerializationStream.toByteArray(), null, 0, 0);

			waste.addAndGet(oldLocation.getLength());
			return true;
		} finally {
			lifecycleHelper.endUserOperation();
		}
	}

	@Override
	public Iterable<K> keys() {
		lifecycleHelper.beginUserOperation();
		try {
			// Returns the live key-set view of the concurrent map, so it reflects later writes and
			// removes and can be iterated while they happen.
			return locations.keySet();
		} finally {
			lifecycleHelper.endUserOperation();
		}
	}

	@Override
	public long getStoreSize() throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			// The log length minus the payload bytes no key points to.
			return storeLog.size() - waste.get();
		} finally {
			lifecycleHelper.endUserOperation();
		}
	}

	@Override
	public boolean requiresCompacting() throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			return doCheckRequiresCompacting();
		} finally {
			lifecycleHelper.endUserOperation();
		}
	}

	/**
	 * Unlike read, copies the payload into a fresh array owned by the returned stream, so the
	 * stream stays valid after the call.
	 */
	InputStream readAsInputStream(K key) throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			Location location = locations.get(key);
			if (location == null) {
				return null;
			}

			byte[] buffer = new byte[location.getLength()];
			storeLog.readData(location.getOffset(), buffer, 0, location.getLength());

			return new ByteArrayInputStream(buffer, 0, location.getLength());
		} finally {
			lifecycleHelper.endUserOperation();
		}
	}

	private IStoreLog<LogEntryHeader> createStoreLog(Path path) {
		return memoryMapped
				? new MemoryMappedFileStoreLog<>(path, pageSize, new LogEntryHeaderSerializer())
				: new DirectFileStoreLog<>(path, new LogEntryHeaderSerializer());
	}

	private void doStart() throws IOException {
		Files.createDirectories(path.getParent());

		// Entries arrive in log order, so a later entry for the same key replaces or removes the
		// earlier location, and waste is rebuilt exactly as write and remove would have counted
		// it.
		storeLog.open(new IStoreLog.IEntryProcessor<LogEntryHeader>() {
			@Override
			public void process(long position, int dataLength, LogEntryHeader header, byte[] secondHeader)
					throws IOException {
				switch (header.type) {
					case ENTRY_ADDED: {
						Location previousLocation = locations.put(
								keySerializer.deserialize(new ByteArrayInputStream(secondHeader)),
								Location.newLocation(position, dataLength));
						if (previousLocation != null) {
							waste.addAndGet(previousLocation.getLength());
						}
						break;
					}
					case ENTRY_REMOVED: {
						Location previousLocation = locations
								.remove(keySerializer.deserialize(new ByteArrayInputStream(secondHeader)));
						if (previousLocation != null) {
							waste.addAndGet(previousLocation.getLength());
						}
						break;
					}
					// Entries of any other type are ignored.
					default:
				}
			}

		});
	}

	private void doClose() throws IOException {
		// Compaction runs before the log is closed because it reads live payloads from it; the
		// finally block closes the log even if compaction throws, in which case the move is
		// skipped.
		if (doCheckRequiresCompacting()) {
			Path compactedFilePath;
			try {
				compactedFilePath = compact();
			} finally {
				storeLog.close();
			}
			Files.move(compactedFilePath, path, StandardCopyOption.REPLACE_EXISTING);
		} else {
			storeLog.close();
		}

		locations.clear();
	}

	/**
	 * Both conditions must hold. For example, with thresholds of 1,000,000 bytes and 30 percent, a
	 * 2,000,000-byte log needs more than 600,000 bytes of waste; the product is computed in long
	 * arithmetic.
	 */
	private boolean doCheckRequiresCompacting() {
		long size = storeLog.size();
		return size > fileSizeCompactionThreshold
				&& waste.get() > (size * wastePercentageCompactionThreshold) / 100;
	}

	private Path compact() throws IOException {
		// The compacted log is a sibling file named after the store file with "-compacted"
		// appended; deleting any existing file first makes the new log start empty.
		Path compatedLogPath = path.resolveSibling(path.getFileName() + "-compacted");

		Files.deleteIfExists(compatedLogPath);
		IStoreLog<LogEntryHeader> compatedLog = createStoreLog(compatedLogPath);
		// No entry processor is passed because the file was just deleted and has nothing to
		// replay.
		compatedLog.open(null);
		try {
			// Each live key is written once as an added entry, so old versions and removed keys
			// are dropped.
			for (Map.Entry<K, Location> entry : locations.entrySet()) {
				K key = entry.getKey();
				Location location = entry.getValue();
				byte[] buffer = StoreUtil.getTempByteArray(location.getLength());
				try {
					storeLog.readData(location.getOffset(), buffer, 0, location.getLength());

					LogEntryHeader header = new LogEntryHeader(ENTRY_ADDED);
					ByteArrayOutputStream keySerializationStream = new ByteArrayOutputStream();
					keySerializer.serialize(key, keySerializationStream);
					compatedLog.append(header, keySerializationStream.toByteArray(), buffer,
							0, location.getLength());
				} finally {
					StoreUtil.releaseTempByteArray(buffer);
				}
			}
		} finally {
			compatedLog.close();
		}

		return compatedLogPath;
	}

	/**
	 * In-memory form of the one-byte entry header.
	 */
	private static class LogEntryHeader {

		final byte type;

		LogEntryHeader(byte type) {
			this.type = type;
		}
	}

	/**
	 * Writes and reads exactly HEADER_SIZE bytes, the entry type.
	 */
	private static class LogEntryHeaderSerializer implements IStoreLog.IHeaderSerializer<LogEntryHeader> {
		@Override
		public int getHeaderLength() {
			return HEADER_SIZE;
		}

		@Override
		public void serializeHeader(LogEntryHeader header, ByteBuffer buffer) {
			buffer.put(header.type);
		}

		@Override
		public LogEntryHeader deserializeHeader(ByteBuffer buffer) {
			return new LogEntryHeader(buffer.get());
		}

	}
}
