/*
 * Keeps a large multimap whose values live in an IDataByIdStorage, by default serialized into a
 * file, while memory holds only keys and long value ids. An open-addressing hash table with linear
 * probing is split into parts of 4096 slots, and each slot stores an index into the keys list
 * together with the matching value id. Every put appends a key and a value, even for a repeated
 * key. get collects each slot in the key's probe run whose key is equal, then loads those values
 * by id. Removal and entry views throw UnsupportedOperationException.
 */
package com._1c.dmf.common.collect;

import com.e1c.annotations.Nullable;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.lang.Iterables;
import java8.util.Maps;

/**
 * Multimap-подобная структура для хранения большого количества данных
 * Значения хранятся в IDataByIdStorage (по умолчанию - в файле), в памяти остаются ключи и идентификаторы значений
 */
public final class DiskHashTable<K, V> implements Multimap<K, V>, AutoCloseable {
	/**
	 * Number of hash slots, kept a power of two so that hash & (capacity - 1) gives a slot; it
	 * starts at 1 << 20 or more and doubles in grow.
	 */
	private int capacity;
	private int size;
	/**
	 * Slot cursor c lives in part c >>> 12 at offset c & 4095; valueIds uses the same layout.
	 */
	private int[][] keyIndexes;
	private long[][] valueIds;
	private List<K> keys;
	private final IDataByIdStorage<V> values;

	// ноль в keyIndexes означает пустую ячейку хэш-таблицы

	private static final int PART_SIZE_LOG = 12; // в битах
	private static final int PART_SIZE = 1 << PART_SIZE_LOG; // 4096 * sizeof(int) = 16k
	private static final int PART_SIZE_MOD_MASK = PART_SIZE - 1;

	private static final int DEFAULT_INITIAL_CAPACITY = 1 << 20;

	public static <K, V> DiskHashTable<K, V> create(IDataSerializer<V> dataSerializer) {
		return create(dataSerializer, DEFAULT_INITIAL_CAPACITY);
	}

	public static <K, V> DiskHashTable<K, V> create(IDataSerializer<V> dataSerializer, int initialCapacity) {
		return create(new SerializedStorage<>(dataSerializer, new FileRandomAccessByteRepository()), initialCapacity);
	}

	static <K, V> DiskHashTable<K, V> create(IDataByIdStorage<V> values, int initialCapacity) {
		// The requested capacity is multiplied by 2.5 so the table need not grow before that many
		// puts. For 1,000,000 this gives 2,500,000, and the loop below rounds up from 1 << 20 to
		// 4,194,304.
		initialCapacity = (initialCapacity << 1) + (initialCapacity >> 1); // заранее по максимуму (начиная с какого размера растет)
		int powerOfTwo = DEFAULT_INITIAL_CAPACITY;
		while (powerOfTwo < initialCapacity) {
			powerOfTwo <<= 1;
		}
		return new DiskHashTable<>(values, powerOfTwo);
	}

	private DiskHashTable(IDataByIdStorage<V> values, int initialCapacity) {
		this.capacity = initialCapacity;
		this.size = 0;
		// One part beyond capacity / PART_SIZE is allocated; probing wraps only at
		// keyIndexes.length, so it also uses those extra slots.
		this.keyIndexes = new int[capacity / PART_SIZE + 1][PART_SIZE];
		this.valueIds = new long[capacity / PART_SIZE + 1][PART_SIZE];
		this.keys = Lists.newArrayListWithCapacity(initialCapacity / 2);
		this.keys.add(null); // чтобы число индекса добавленного ключа не было равно нулю
		this.values = values;
	}

	@Override
	public boolean put(@Nullable K key, @Nullable V value) {
		//noinspection ConstantConditions
		if ((size << 1) + (size >> 1) > capacity) {
			grow();
		}
		size++;

		int cursor = (hash(key)) & (capacity - 1);
		int i = cursor >>> PART_SIZE_LOG;
		int j = cursor & PART_SIZE_MOD_MASK;
		// Linear probing moves to the next slot, then to the next part, wrapping to part 0;
		// existing keys are not matched here, so a repeated key takes a new slot.
		while (keyIndexes[i][j] != 0) {
			if (++j == PART_SIZE) {
				j = 0;
				if (++i == keyIndexes.length) {
					i = 0;
				}
			}
		}

		long valueId = values.addAndGetId(value);
		keys.add(key);

		// The new key's index is keys.size() - 1, which is at least 1 because of the placeholder.
		keyIndexes[i][j] = keys.size() - 1;
		valueIds[i][j] = valueId;
		return true;
	}

	@Deprecated
	@Override
	public boolean remove(@Nullable Object key, @Nullable Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean putAll(@Nullable K key, Iterable<? extends V> values) {
		Iterables.forEach(values, value -> put(key, value));
		return true;
	}

	@SuppressWarnings({"SuspiciousMethodCalls", "unchecked"})
	@Override
	public boolean putAll(Multimap<? extends K, ? extends V> multimap) {
		Maps.forEach(multimap.asMap(), (key, iterable) -> putAll((K) key, (Iterable<V>) iterable));
		return true;
	}

	@Deprecated
	@Override
	public Collection<V> replaceValues(@Nullable K key, Iterable<? extends V> values) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public Collection<V> removeAll(@Nullable Object key) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public void clear() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public boolean isEmpty() {
		return size == 0;
	}

	@Override
	public boolean containsKey(@Nullable Object key) {
		// Searches the keys list linearly rather than the hash slots, skipping the placeholder.
		return keys.subList(1, keys.size()).contains(key);
	}

	@Override
	public boolean containsValue(@Nullable Object value) {
		return values.contains(value);
	}

	@Deprecated
	@Override
	public boolean containsEntry(@Nullable Object key, @Nullable Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<V> get(@Nullable K key) {
		List<Long> matchedIds = Lists.newArrayList();
		int cursor = (hash(key)) & (capacity - 1);
		int i = cursor >>> PART_SIZE_LOG;
		int j = cursor & PART_SIZE_MOD_MASK;
		// Scans from the key's home slot up to the first empty slot; with no removals, every entry
		// for this key sits in that run, and values come back in probe order.
		while (keyIndexes[i][j] != 0) {
			if (Objects.equals(keys.get(keyIndexes[i][j]), key)) {
				long valueId = valueIds[i][j];
				matchedIds.add(valueId);
			}

			if (++j == PART_SIZE) {
				j = 0;
				if (++i == keyIndexes.length) {
					i = 0;
				}
			}
		}

		List<V> result = Lists.newArrayListWithCapacity(matchedIds.size());
		for (Long valueId : matchedIds) {
			result.add(values.getById(valueId));
		}

		return result;
	}

	@Override
	public Set<K> keySet() {
		return Sets.newHashSet(keys.subList(1, keys.size()));
	}

	@Override
	public Multiset<K> keys() {
		return HashMultiset.create(keys.subList(1, keys.size()));
	}

	/**
	 * Every put's key in insertion order, duplicates included; the null placeholder at index 0 is
	 * skipped.
	 */
	public Iterator<K> keysIterator() {
		return keys.subList(1, keys.size()).iterator();
	}

	@Override
	public Collection<V> values() {
		// Returns the storage object itself, so it reflects every value added.
		return values;
	}

	@Deprecated
	@Override
	public Collection<Map.Entry<K, V>> entries() {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public Map<K, Collection<V>> asMap() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void close() {
		// Only a storage that implements AutoCloseable is closed; the slot arrays and keys stay in
		// memory.
		if (values instanceof AutoCloseable) {
			try {
				((AutoCloseable) values).close();
			} catch (Exception ignored) {
				// ошибка закрытия хранилища игнорируется
			}
		}
	}

	private void grow() {
		int newCapacity = capacity << 1;
		// The new arrays have exactly newCapacity / PART_SIZE parts, and every filled old slot,
		// extra part included, is reinserted by its hash under the doubled mask.
		int[][] newKeyIndexes = new int[newCapacity >>> PART_SIZE_LOG][PART_SIZE];
		long[][] newValueIds = new long[newCapacity >>> PART_SIZE_LOG][PART_SIZE];

		for (int i = 0; i < keyIndexes.length; ++i) {
			for (int j = 0; j < keyIndexes[i].length; ++j) {
				if (keyIndexes[i][j] == 0) {
					continue;
				}

				int pos = (hash(keys.get(keyIndexes[i][j]))) & (newCapacity - 1);
				int newI = pos >>> PART_SIZE_LOG; // для новых массивов
				int newJ = pos & PART_SIZE_MOD_MASK;
				while (newKeyIndexes[newI][newJ] != 0) {
					if (++newJ == PART_SIZE) {
						newJ = 0;
						if (++newI == newKeyIndexes.length) {
							newI = 0;
						}
					}
				}

				newKeyIndexes[newI][newJ] = keyIndexes[i][j];
				newValueIds[newI][newJ] = valueIds[i][j];

			}
		}

		capacity = newCapacity;
		keyIndexes = newKeyIndexes;
		valueIds = newValueIds;
	}

	private static int hash(@Nullable Object key) {
		if (key == null) {
			// A null key hashes to 0 and so starts probing at slot 0.
			return 0;
		}
		if (key instanceof Integer) {
			int x = (int) key;
			// Integer keys are bit-mixed so that nearby integers spread across the table instead
			// of filling neighbouring slots and lengthening probe runs.
			x = ((x >>> 16) ^ x) * 0x45d9f3b;
			x = ((x >>> 16) ^ x) * 0x45d9f3b;
			x = (x >>> 16) ^ x;
			return x;
		} else {
			return key.hashCode();
		}
	}
}
