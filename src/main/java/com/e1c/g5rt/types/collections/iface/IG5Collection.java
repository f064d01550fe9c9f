/*
 * Adds item-level and bulk mutation to the readable collection contract, with the bulk methods
 * taking language iterables.
 */
package com.e1c.g5rt.types.collections.iface;

/**
 * A collection of the language that can be changed.
 */
public interface IG5Collection<T> extends IG5ReadableCollection<T> {
	boolean add(T item);

	boolean addAll(IG5Iterable<? extends T> items);

	boolean remove(T item);

	boolean removeAll(IG5Iterable<?> items);

	boolean retainAll(IG5Iterable<?> items);

	void clear();
}
