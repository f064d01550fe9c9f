package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;

/**
 * Утилиты для бм-хранилища.
 *
 */
public final class StoreUtil {
	
	private static final int MAX_CACHED_BYTE_ARRAY_LENGTH = 1024 * 1024;
	private static final int BYTE_ARRAY_CACHE_SIZE = 4;
	
	/**
	 * Each thread has its own cache, so no locking is needed. An array released on a thread goes
	 * into that thread's cache, whichever thread obtained it.
	 */
	private static final ThreadLocal<ByteArrayCache> threadLocalByteArrayCache = 
			ThreadLocal.withInitial(() -> new ByteArrayCache());

	/**
	 * Вернуть массив байт не меньше указанного размера для временного использования. 
	 * Массив затем следует освободить вызовом {@link #releaseTempByteArray(byte[])}. Массивы длиной больше 
	 * некоторого граничного значения не кэшируются и создаются системными средствами.
	 *
	 * @param length int
	 * @return byte[]
	 */
	public static byte[] getTempByteArray(int length) {
		if (length <= MAX_CACHED_BYTE_ARRAY_LENGTH) {
			ByteArrayCache cache = threadLocalByteArrayCache.get();
			// The array returned may be longer than requested, so callers must use the requested
			// length and not array.length.
			byte[] cachedByteArray = cache.get(length);
			if (cachedByteArray != null) {
				return cachedByteArray;
			}
			// No suitable array cached: evict the most recently released one.
			if (!cache.isEmpty()) {
				cache.removeFirst();
			}
			return new byte[length];
		}
		return new byte[length];
	}
	
	/**
	 * Освободить массив байт, который ранее был получен вызовом {@link #getTempByteArray(int)} для его последующего
	 * возможного повторного использования.
	 *
	 * @param tempArray byte[]
	 */
	public static void releaseTempByteArray(byte[] tempArray) {
		if (tempArray.length <= MAX_CACHED_BYTE_ARRAY_LENGTH) {
			threadLocalByteArrayCache.get().offerFirst(tempArray); 
		}
	}
	
	/**
	 * Ring buffer of up to BYTE_ARRAY_CACHE_SIZE arrays. start is the most recently offered slot,
	 * and the count slots from start onward are non-null.
	 */
	private static class ByteArrayCache {

		private byte[][] arrays = new byte[BYTE_ARRAY_CACHE_SIZE][];
		private int start;
		private int count;
		
		byte[] get(int length) {
			if (count == 0) {
				return null;
			}
			byte[] result = arrays[start];
			// The head is too short, so the other occupied slots are scanned. The slot of the
			// match receives the head array, and then the head slot is cleared, which keeps the
			// occupied slots contiguous.
			if (result.length < length) {
				result = null;
				int i = start;
				while ((i = next(i)) != start) {
					byte[] candidate = arrays[i];
					if (candidate == null) {
						break;
					}
					if (candidate.length >= length) {
						result = candidate;
						break;
					}
				}
				if (result == null) {
					return null;
				}
				arrays[i] = arrays[start];
			}
			arrays[start] = null;
			start = next(start);
			--count;
			return result;
		}
		
		void offerFirst(byte[] array) {
			// When the cache is full, the released array is dropped and the cached ones stay.
			if (count < BYTE_ARRAY_CACHE_SIZE) {
				// Moves start one slot back, wrapping around. For example, with size 4, start 0
				// becomes 3.
				start = (start + BYTE_ARRAY_CACHE_SIZE - 1) % BYTE_ARRAY_CACHE_SIZE;
				arrays[start] = array;
				++count;
			}
		}
		
		byte[] removeFirst() {
			BmAssert.isTrue(count > 0);
			byte[] result = arrays[start];
			arrays[start] = null;
			start = next(start);
			--count;
			return result;
		}
		
		boolean isEmpty() {
			return count == 0;
		}
		
		private int next(int index) {
			return  (index + 1) % BYTE_ARRAY_CACHE_SIZE;
		}
	}
	
	private StoreUtil() {
		// prevent instantiation
	}
}
