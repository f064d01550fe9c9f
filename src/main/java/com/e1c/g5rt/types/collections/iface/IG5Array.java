/*
 * Adds mutating operations for language arrays on top of the readable array and changeable
 * collection contracts, with ranges given as start and stop indexes and insertion positions as
 * idx.
 */
package com.e1c.g5rt.types.collections.iface;

import java.util.Comparator;

/**
 * An array of the language that can be changed.
 */
public interface IG5Array<T> extends IG5ReadableArray<T>, IG5Collection<T> {
	void set(int idx, T val);

	void removeRange(int start, int stop);

	T removeAt(int idx);

	/**
	 * Removes the first item equal to the given one, or all of them.
	 */
	boolean remove(T item, boolean onlyFirst);

	void insertAll(IG5Iterable<? extends T> items, int idx);

	void insert(T item, int idx);

	void reverse(int start, int stop);

	void sort(int start, int stop, Comparator<? super T> c);
}
