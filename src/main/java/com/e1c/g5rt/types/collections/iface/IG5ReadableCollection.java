/*
 * Declares the read operations shared by arrays, sets and maps of the language: size, the only
 * item, containment and a Java Collection view of the items.
 */
package com.e1c.g5rt.types.collections.iface;

import java.util.Collection;

/**
 * A collection of the language that can be read.
 */
public interface IG5ReadableCollection<T> extends IG5Iterable<T> {
	int size();

	/**
	 * The only item.
	 *
	 * @throws RuntimeException if the collection does not hold exactly one item
	 */
	T single();

	boolean contains(T item);

	boolean containsAll(IG5Iterable<?> items);

	/**
	 * The items as a Java collection, which must not be changed through this view.
	 */
	Collection<T> asCollection();
}
