/*
 * Assigns sequential integer ids to strings and keeps both directions in concurrent maps,
 * persisting each new pair as an appended, checksummed record. start() rebuilds the maps from the
 * file and resumes numbering after the largest stored id, then opens the file for appending. getId
 * registers a missing string under a per-segment lock, takes the next id atomically and writes the
 * record under one shared write lock.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.store.IBmPersistentStringRegistry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;

/**
 * ИНТЕРНАЛ. Не предназначено для прямого использования потребителями. 
 * 
 * <p>Реестр строковых значений.
 * 
 * <p>Позволяет хранить соответствия между строками и их идентификаторами. Обеспечивает сохранение соответствий 
 * в устойчивом к сбоям хранилище данных. Поддерживает безопасную для хранилища запись идентификатора при 
 * вызове метода {@link #getId(String)}.
 * 
 *
 */
public final class StringRegistry implements IBmPersistentStringRegistry {
	
	/**
	 * A record starts with a 4-byte data length and an 8-byte checksum, so 4 + 8 = 12, followed by
	 * the serialized entry.
	 */
	private static final int HEADER_LENGTH = 12;
	// Избыточность сегментирования минимизирует вероятность конфликта блокировок в задачах с участием очень большого
	// числа потоков.
	private static final int SEGMENT_COUNT = 64;
	
	private final Path path;
	private final int maxAllowedId;
	/**
	 * Picked by string hash in getSegmentLock, so equal strings always share a lock while
	 * different strings rarely wait on each other.
	 */
	private final Object[] segmentLocks;
	private final Object writeLock;
	private Map<String, Integer> stringToIdIndex;
	private Map<Integer, String> idToStringIndex;
	/**
	 * Highest id handed out so far; start() seeds it from the file, so new ids come after every
	 * loaded one.
	 */
	private AtomicInteger lastUsedId;
	private FileChannel fileChannel;
	private volatile boolean active;
	
	/**
	 * Создать реестр.
	 *
	 * @param path путь к файлу для хранения данных реестра, не {@code null}
	 * @param maxAllowedId максимальный используемый идентификатор.
	 */
	public StringRegistry(Path path, int maxAllowedId) {
		BmAssert.isLegal(path != null, "Argument 'path' may not be null");
		BmAssert.isLegal(maxAllowedId > 0, "Argument 'maxAllowedId' must be greater than 0");
		this.path = path;
		this.maxAllowedId = maxAllowedId;
		segmentLocks = new Object[SEGMENT_COUNT];
		for (int i = 0; i < SEGMENT_COUNT; ++i) {
			segmentLocks[i] = new Object();
		}
		writeLock = new Object();
	}

	public void start() throws IOException {
		stringToIdIndex = new ConcurrentHashMap<>();
		idToStringIndex = new ConcurrentHashMap<>();
		if (Files.exists(path)) {
			int maxId = loadRegisteredStrings();
			lastUsedId = new AtomicInteger(maxId);
		} else {
			lastUsedId = new AtomicInteger(0);
		}
		// APPEND makes each write land at the end of the file, after the records loaded above.
		fileChannel = FileChannel.open(path, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		// прерывание потока не должно закрывать канал во время записи
		try {
			// Looked up by reflection; any failure ends start() with IllegalStateException,
			// leaving the channel open and active false.
			Method method = fileChannel.getClass().getDeclaredMethod("setUninterruptible");
			method.invoke(fileChannel);
		} catch (Exception e) {
			throw new IllegalStateException("Error accessing channel settings", e);
		}
		active = true;
	}
	
	@Override
	public void close() throws IOException {
		checkActive();
		active = false;
		fileChannel.close();
		stringToIdIndex = null;
		idToStringIndex = null;
		lastUsedId = null;
		fileChannel = null;
	}

	@Override
	public Integer getId(String string) throws IOException {
		BmAssert.isLegal(string != null, "Argument 'string' may not be null");
		checkActive();
		Integer id = stringToIdIndex.get(string);
		if (id != null) {
			return id;
		}
		// строка не зарегистрирована
		synchronized (getSegmentLock(string)) {
			// Checked again under the lock, because another thread holding the same lock may have
			// registered it after the first lookup.
			id = stringToIdIndex.get(string);
			if (id != null) {
				// нам повезло, строку успел зарегистрировать отдельно исполняемый поток
				return id;
			}
			// Null means the id range is used up; the string then stays unregistered and getId
			// returns null.
			id = obtainId();
			if (id == null) {
				return null;
			}
			stringToIdIndex.put(string, id);
			idToStringIndex.put(id, string);
			saveEntry(string, id);
			return id;
		}
	}

	@Override
	public String getString(Integer id) {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		checkActive();
		return idToStringIndex.get(id);
	}
	
	private void checkActive() {
		if (!active) {
			throw new IllegalStateException();
		}
	}
	
	private Object getSegmentLock(String fqn) {
		// SEGMENT_COUNT is a power of two, so masking with 63 keeps any hash, negative ones too,
		// in 0..63; for example -1 & 63 = 63.
		return segmentLocks[fqn.hashCode() & (SEGMENT_COUNT - 1)];
	}
	
	private int loadRegisteredStrings() throws IOException {
		int maxId = 0;
		try (FileChannel fileChannel = FileChannel.open(path, StandardOpenOption.READ)) {
			long fileSize = fileChannel.size();
			ByteBuffer headerBuffer = ByteBuffer.allocate(HEADER_LENGTH);
			// Reads records one by one until the position reaches the size taken at open; a record
			// cut short at the end makes readFile throw EOFException.
			while (fileChannel.position() < fileSize) {
				readFile(fileChannel, headerBuffer);
				headerBuffer.flip();
				int dataLength = headerBuffer.getInt();
				long checksum = headerBuffer.getLong();
				headerBuffer.clear();
				byte[] data = new byte[dataLength];
				ByteBuffer dataBuffer = ByteBuffer.wrap(data);
				readFile(fileChannel, dataBuffer);
				// в конце файла можем встретить некорректно записанные данные
				// для простоты мы не восстанавливаем файл, поэтому будем бросать исключение
				if (checksum(data, 0, data.length) != checksum) {
					throw new IOException("String registry corrupted: " + path.toString());
				}
				StringRegistryEntry entry = deserializeEntry(new DataInputStream(new ByteArrayInputStream(data)));
				stringToIdIndex.put(entry.string, entry.id);
				idToStringIndex.put(entry.id, entry.string);
				if (entry.id > maxId) {
					maxId = entry.id;
				}
			}
		}
		return maxId;
	}
	
	private void saveEntry(String string, Integer id) throws IOException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		serializeEntry(string, id, new DataOutputStream(outputStream));
		byte[] data = outputStream.toByteArray();
		saveEntry(data, 0, data.length);
	}
	
	private void saveEntry(byte[] data, int offset, int length) throws IOException {
		// Packs length, CRC32 and payload into one buffer, so the whole record goes to the channel
		// in a single locked write.
		ByteBuffer buffer = ByteBuffer.allocate(HEADER_LENGTH + length);
		buffer.putInt(length);
		buffer.putLong(checksum(data, offset, length));
		buffer.put(data, offset, length);
		buffer.flip();
		// One lock for all segments stops records from different threads from interleaving in the
		// file.
		synchronized (writeLock) {
			writeFile(fileChannel, buffer);
		}
	}
	
	private void serializeEntry(String string, Integer id, DataOutput out) throws IOException {
		// writeUTF prefixes a 2-byte length, so a string whose modified UTF-8 form exceeds 65535
		// bytes makes it throw UTFDataFormatException.
		out.writeUTF(string);
		out.writeInt(id);
	}
	
	private StringRegistryEntry deserializeEntry(DataInput in) throws IOException {
		StringRegistryEntry result = new StringRegistryEntry();
		result.string = in.readUTF();
		result.id = in.readInt();
		return result;
	}
	
	/**
	 * Compare-and-set loop: if two threads both read 5, one moves it to 6 and gets 6, while the
	 * other fails, rereads 6 and gets 7. Once the counter equals maxAllowedId it returns null.
	 */
	private Integer obtainId() {
		int c;
		do {
			c = lastUsedId.get();
			if (c == maxAllowedId) {
				return null;
			}
		} while (!lastUsedId.compareAndSet(c, c + 1));
		return c + 1;
	}
	
	private static long checksum(byte[] data, int offset, int length) {
		CRC32 crc32 = new CRC32();
		crc32.update(data, offset, length);
		return crc32.getValue();
	}
	
	private static void writeFile(FileChannel fileChannel, ByteBuffer buffer) throws IOException {
		while (buffer.hasRemaining()) {
			fileChannel.write(buffer);
		}
	}
	
	/**
	 * Loops because one read may fill only part of the buffer; -1 before the buffer is full means
	 * the file ended mid-record.
	 */
	private static void readFile(FileChannel fileChannel, ByteBuffer buffer) throws IOException {
		while (buffer.hasRemaining()) {
			int bytesRead = fileChannel.read(buffer);
			if (bytesRead == -1) {
				throw new EOFException();
			}
		}
	}
	
	private static class StringRegistryEntry {
		String string;
		Integer id;
	}
}
