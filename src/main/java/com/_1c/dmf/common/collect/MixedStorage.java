/*
 * Keeps up to MAX_IN_MEMORY values in a list and serializes every later value through a lazily
 * created SerializedStorage backed by a temporary file, recording the returned file offsets in
 * order. An id is a position, so getById maps it either into the list or, through onDisk, to a
 * file offset.
 */
package com._1c.dmf.common.collect;

import com.google.common.collect.Iterators;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A growing collection that keeps its first values in memory and serializes the rest to a temporary file.
 * Values are numbered from 0 in the order they were added, and the number is their id.
 */
public final class MixedStorage<V> extends AbstractCollection<V> implements IDataByIdStorage<V> {
	private static final int MAX_IN_MEMORY = 10_000;

	private final IDataSerializer<V> serializer;
	private final List<V> inMemory = new ArrayList<>();
	private final List<Long> onDisk = new ArrayList<>();
	private SerializedStorage<V> storage;

	public MixedStorage(IDataSerializer<V> serializer) {
		this.serializer = serializer;
	}

	@Override
	public long addAndGetId(V value) {
		if (inMemory.size() < MAX_IN_MEMORY) {
			inMemory.add(value);
		} else {
			if (storage == null) {
				// The file is created only when the 10,001st value arrives.
				storage = new SerializedStorage<>(serializer, new FileRandomAccessByteRepository());
			}
			onDisk.add(storage.addAndGetId(value));
		}
		// The value is already added, so the last position is its id; the 10,001st value gets id
		// 10,000.
		return size() - 1L;
	}

	@Override
	public boolean add(V value) {
		addAndGetId(value);
		return true;
	}

	@Override
	public V getById(long id) {
		// Example: id 10,003 takes onDisk index 3 and deserializes the block at that offset.
		return id < inMemory.size() ? inMemory.get((int) id) : storage.getById(onDisk.get((int) id - inMemory.size()));
	}

	@Override
	public Iterator<V> iterator() {
		return Iterators.concat(inMemory.iterator(),
				Iterators.transform(onDisk.iterator(), offset -> storage.getById(offset)));
	}

	@Override
	public int size() {
		return inMemory.size() + onDisk.size();
	}

	@Override
	public void close() {
		if (storage != null) {
			storage.close();
			storage = null;
		}
		inMemory.clear();
		onDisk.clear();
	}
}
