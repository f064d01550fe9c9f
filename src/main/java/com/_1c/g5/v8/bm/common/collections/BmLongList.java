/*
 * An append-only list of primitive longs, backed by an array that doubles when it is full.
 */
package com._1c.g5.v8.bm.common.collections;

import java.util.Arrays;

/**
 * Growable list of primitive longs.
 */
public class BmLongList {

	private long[] data;
	private int size;

	public BmLongList() {
		this(10);
	}

	public BmLongList(int capacity) {
		// Capacity is at least 1, so the doubling in add never stays stuck at zero length.
		data = new long[Math.max(capacity, 1)];
	}

	public void add(long value) {
		if (size == data.length) {
			data = Arrays.copyOf(data, size * 2);
		}
		data[size++] = value;
	}

	public long get(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(index);
		}
		return data[index];
	}

	public int size() {
		return size;
	}
}
