/*
 * Keeps ints in an array that doubles in length when full, with index-checked access and with
 * inserts and removes that shift the later elements.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.Arrays;

/**
 * Growable list of primitive ints.
 */
public final class IntList
{
	private int[] data;
	private int size;

	public IntList()
	{
		this(10);
	}

	public IntList(int capacity)
	{
		// The capacity is at least 1 because growth doubles the length, and a zero-length array
		// would stay empty when doubled.
		data = new int[Math.max(capacity, 1)];
	}

	public IntList(IntList source)
	{
		// Uses the same floor of 1, and only the first size values are meaningful in the copy.
		data = Arrays.copyOf(source.data, Math.max(source.size, 1));
		size = source.size;
	}

	public void add(int value)
	{
		add(size, value);
	}

	public void add(int index, int value)
	{
		if (index < 0 || index > size)
		{
			throw new IndexOutOfBoundsException(index);
		}
		if (size == data.length)
		{
			// For example, a full list of capacity 10 grows to 20.
			data = Arrays.copyOf(data, size * 2);
		}
		// For example, [1, 2, 3] with add(1, 9) shifts 2 and 3 right, giving [1, 9, 2, 3].
		System.arraycopy(data, index, data, index + 1, size - index);
		data[index] = value;
		size++;
	}

	public int get(int index)
	{
		checkIndex(index);
		return data[index];
	}

	public int set(int index, int value)
	{
		checkIndex(index);
		int old = data[index];
		data[index] = value;
		return old;
	}

	public int remove(int index)
	{
		checkIndex(index);
		int old = data[index];
		System.arraycopy(data, index + 1, data, index, size - index - 1);
		size--;
		return old;
	}

	public int size()
	{
		return size;
	}

	public boolean isEmpty()
	{
		return size == 0;
	}

	public void clear()
	{
		// The array keeps its length, and the old values stay in it beyond size.
		size = 0;
	}

	private void checkIndex(int index)
	{
		if (index < 0 || index >= size)
		{
			throw new IndexOutOfBoundsException(index);
		}
	}
}
