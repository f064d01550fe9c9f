package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.lifecycle.LifecycleHelper;
import com._1c.g5.v8.bm.common.serialization.BmStringSerializer;
import com._1c.g5.v8.bm.store.IBmPersistentStoreReaderCallback;
import com._1c.g5.v8.bm.store.IBmPersistentStringStore;

import java.io.ByteArrayInputStream;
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
 * Структурированное бм-хранилище строк на основе лог-хранилища.
 * 
 * <p>Хранилище представляет из себя файл-лог и структуру данных в памяти, обеспечивающую доступ к записям в файле
 * по ключам.</p>
 * 
 * <p>При закрытии хранилища могут быть обнаружены условия, указывающие на то, что хранилище требуется компактировать.
 * Если проверка условий зафиксировала необходимость компактирования, то завершение работы с хранилищем сопровождается
 * компактированием: актуальные записи копируются в новый файл-лог, который затем замещает исходный.</p>
 * 
 * <p>Потоково безопасен, за исключением открытия и закрытия.</p>
 * 
 *
 */
public class StringLogStructuredFileStore implements IBmPersistentStringStore {
	
	/**
	 * The per-entry header is a single byte that holds ENTRY_ADDED or ENTRY_REMOVED.
	 */
	private static final int HEADER_SIZE = 1;
	private static final byte ENTRY_ADDED = 1;
	private static final byte ENTRY_REMOVED = 2;

	private final Path path;
	private final int fileSizeCompactionThreshold;
	private final int wastePercentageCompactionThreshold;
	private final boolean memoryMapped;
	private final int pageSize;
	private final LifecycleHelper lifecycleHelper;
	private final ConcurrentMap<String, Location> locations;
	/**
	 * Sum of the data lengths of entries that were overwritten or removed. Their header and key
	 * bytes are not counted.
	 */
	private final AtomicLong waste;
	
	private IStoreLog<LogEntryHeader> storeLog;
	
	/**
	 * Создать хранилище.
	 *
	 * @param path путь к файлу, где будут храниться данные
	 * @param fileSizeCompactionThreshold размер файла данных в байтах, большие которого необходимо компактировать,
	 *                                    если доля пустого места превышает {@code wastePercentageCompactionThreshold}
	 * @param wastePercentageCompactionThreshold целое число от 1 до 100,
	 *          указывающее на немобходимость компактирования
	 *          если доля пустого места в файле (по отношению к общему размеру файла) превышает это значение
	 */
	public StringLogStructuredFileStore(
			Path path,
			int fileSizeCompactionThreshold,
			int wastePercentageCompactionThreshold) {
		// pageSize -1 is passed because it is ignored when memoryMapped is false.
		this(path, fileSizeCompactionThreshold, wastePercentageCompactionThreshold, false, -1);
	}
	
	/**
	 * Создать хранилище.
	 *
	 * @param path путь к файлу, где будут храниться данные
	 * @param fileSizeCompactionThreshold размер файла данных в байтах, большие которого необходимо компактировать,
	 *                                    если доля пустого места превышает {@code wastePercentageCompactionThreshold}
	 * @param wastePercentageCompactionThreshold целое число от 1 до 100,
	 *          указывающее на немобходимость компактирования
	 *          если доля пустого места в файле (по отношению к общему размеру файла) превышает это значение
	 * @param memoryMapped работать с файлом, отображаемом в память, или нет
	 * @param pageSize размер страницы отображения файла в память; имеет смысл для {@code memoryMapped == true},
	 *             иначе игнорируется
	 */
	public StringLogStructuredFileStore(
			Path path,
			int fileSizeCompactionThreshold, int wastePercentageCompactionThreshold,
			boolean memoryMapped, int pageSize) {
		this.path = path;
		this.fileSizeCompactionThreshold = fileSizeCompactionThreshold;
		this.wastePercentageCompactionThreshold = wastePercentageCompactionThreshold;
		this.memoryMapped = memoryMapped;
		this.pageSize = pageSize;
		lifecycleHelper = new LifecycleHelper();
		locations = new ConcurrentHashMap<>();
		waste = new AtomicLong();
	}
	
	@Override
	public void start() throws IOException {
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
	public <T> T read(String key, IBmPersistentStoreReaderCallback<T> callback) throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			Location location = locations.get(key);
			if (location == null) {
				return null;
			}
			// The buffer returns to the thread cache after the callback, so the callback must not
			// keep it. It gets the explicit length because the buffer may be longer.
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
	public void write(String key, byte[] data) throws IOException {
		write(key, data, 0, data.length);
	}
	
	@Override
	public void write(String key, byte[] data, int offset, int length) throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			// The entry is appended before the map points at it, so readers keep seeing the old
			// value until put. The old data then becomes waste.
			long position = storeLog.append(new LogEntryHeader(ENTRY_ADDED),
					BmStringSerializer.serialize(key),
					data, offset, length);
			Location oldLocation = locations.put(key, Location.newLocation(position, length));
			if (oldLocation != null) {
				waste.addAndGet(oldLocation.getLength());
			}
		} finally {
			lifecycleHelper.endUserOperation();
		}	
	}

	@Override
	public boolean remove(String key) throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			// Only a key that is present writes a removal record. Removing an absent key leaves
			// the log untouched.
			Location oldLocation = locations.remove(key);
			if (oldLocation == null) {
				return false;
			}
			storeLog.append(new LogEntryHeader(ENTRY_REMOVED), BmStringSerializer.serialize(key), null, 0, 0);
			waste.addAndGet(oldLocation.getLength());
			return true;
		} finally {
			lifecycleHelper.endUserOperation();
		}		
	}

	@Override
	public Iterable<String> keys() {
		lifecycleHelper.beginUserOperation();
		try {
			// Returns the live key set, so later writes and removals show through after this call
			// has ended its user operation.
			return locations.keySet();
		} finally {
			lifecycleHelper.endUserOperation();
		}		
	}

	@Override
	public long getStoreSize() throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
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

	InputStream readAsInputStream(String key) throws IOException {
		lifecycleHelper.beginUserOperation();
		try {
			Location location = locations.get(key);
			if (location == null) {
				return null;
			}
			// A fresh array is used instead of the temp cache because the returned stream keeps it
			// after this method returns.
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
		storeLog = createStoreLog(path);
		storeLog.open(new IStoreLog.IEntryProcessor<LogEntryHeader>() {
			// Выполняется синхронно в рамках каждого вызова start().
			// Метод start() не вызывается потоково.
			@SuppressWarnings("null")
			@Override
			public void process(long position, int dataLength, LogEntryHeader header,
					byte[] secondHeader) throws IOException {
				
				// Replaying the log rebuilds the map and waste. A later entry for a key overrides
				// an earlier one, a removal of an unknown key is ignored, and other types are
				// skipped.
				switch (header.type) {
				case ENTRY_ADDED: {
					Location previousLocation = locations.put(BmStringSerializer.deserialize(secondHeader),
							Location.newLocation(position, dataLength));
					if (previousLocation != null) {
						waste.addAndGet(previousLocation.getLength());
					}
					break;
				}
				case ENTRY_REMOVED: {
					Location previousLocation = locations.remove(BmStringSerializer.deserialize(secondHeader));
					if (previousLocation != null) {
						waste.addAndGet(previousLocation.getLength());
					}
					break;
				}
				}
			}
		});
	}
	
	private void doClose() throws IOException {
		// Compaction is decided only here, at close.
		if (doCheckRequiresCompacting()) {
			Path compactedFilePath;
			try {
				// compact() reads from the still-open original log, so it must run before that log
				// is closed.
				compactedFilePath = compact();
			} finally {
				// исходный лог закрываем в любом случае, в том числе при исключении
				storeLog.close();
			}
			// переключаемся на файл, куда было скопировано актуальное содержимое
			Files.move(compactedFilePath, path, StandardCopyOption.REPLACE_EXISTING);
		} else {
			storeLog.close();
		}
		// Only the map is cleared here. waste keeps its value.
		locations.clear();
	}
	
	private boolean doCheckRequiresCompacting() {
		long size = storeLog.size();
		// Both conditions must hold. For example, with size 10,000,000 and a threshold of 30,
		// waste must exceed 3,000,000. The product is computed in long.
		return size > fileSizeCompactionThreshold
				&& waste.get() > size * wastePercentageCompactionThreshold / 100;
	}
	
	private Path compact() throws IOException {
		// A leftover file from an earlier compaction is deleted so that it is not reopened with
		// stale entries.
		Path compatedLogPath = path.resolveSibling(path.getFileName() + "-compacted");
		Files.deleteIfExists(compatedLogPath);
		IStoreLog<LogEntryHeader> compatedLog = createStoreLog(compatedLogPath);
		// The file was just deleted, so there are no entries to replay.
		compatedLog.open(null);
		try {
			// One ENTRY_ADDED record per current key is written. Removal records and superseded
			// data are not copied.
			for (Map.Entry<String, Location> entry : locations.entrySet()) {
				String key = entry.getKey();
				Location location = entry.getValue();
				byte[] buffer = StoreUtil.getTempByteArray(location.getLength());
				try {
					storeLog.readData(location.getOffset(), buffer, 0, location.getLength());
					LogEntryHeader header = new LogEntryHeader(ENTRY_ADDED);
					compatedLog.append(header, BmStringSerializer.serialize(key), buffer, 0, location.getLength());
				} finally {
					StoreUtil.releaseTempByteArray(buffer);
				}					
			}
		} finally {
			compatedLog.close();
		}
		return compatedLogPath;
	}
	
	private static class LogEntryHeader {
		final byte type;

		LogEntryHeader(byte type) {
			this.type = type;
		}
	}
	
	/**
	 * getHeaderLength must equal the bytes serializeHeader writes, one byte.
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
