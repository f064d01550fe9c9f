/*
 * Declares the readable array of the language: indexed access, copies of slices, searches within a
 * half-open index range and a containment test that can count repeats, with the items shown to
 * Java as a List.
 */
package com.e1c.g5rt.types.collections.iface;

import com.e1c.annotations.Nullable;

import java.util.List;

/**
 * An array of the language that can be read; indexes start at 0.
 */
public interface IG5ReadableArray<T> extends IG5ReadableCollection<T> {
	T get(int index);

	/**
	 * A new array with the items from the index {@code from} up to, not including, {@code to}.
	 */
	IG5Array<T> subArray(int from, int to);

	T first();

	T last();

	/**
	 * The index of the last item, -1 for an empty array.
	 */
	int bound();

	/**
	 * The index of the first item equal to the object between from and to (not included), or null.
	 */
	@Nullable Integer find(Object obj, int from, int to);

	/**
	 * Searches the same range as find, but from the end, so it gives the index of the last equal
	 * item or null.
	 */
	@Nullable Integer findFromEnd(Object obj, int from, int to);

	/**
	 * Whether the array holds all the items; with repeats, as many times as they repeat.
	 */
	boolean containsAll(IG5Iterable<?> items, boolean withRepeats);

	/**
	 * Narrowed to List so that callers keep index order.
	 */
	@Override
	List<T> asCollection();
}
