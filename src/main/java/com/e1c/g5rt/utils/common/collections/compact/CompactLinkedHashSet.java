/*
 * A LinkedHashSet that iterates in insertion order, can be pre-sized like CompactLinkedHashMap,
 * and has factories for empty sets and copies.
 */
package com.e1c.g5rt.utils.common.collections.compact;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * A set that keeps the order in which its elements were added.
 *
 * @param <E> the type of the elements
 */
public class CompactLinkedHashSet<E>
	extends LinkedHashSet<E>
{
	private static final long serialVersionUID = 1L;

	public CompactLinkedHashSet()
	{
	}

	public CompactLinkedHashSet(int expectedSize)
	{
		// Same sizing as CompactLinkedHashMap: 100 expected elements ask for 134, and up to 11 ask
		// for 16.
		super(Math.max(16, (int)(expectedSize / 0.75f) + 1));
	}

	public static <E> CompactLinkedHashSet<E> create()
	{
		return new CompactLinkedHashSet<>();
	}

	public static <E> CompactLinkedHashSet<E> create(Collection<? extends E> elements)
	{
		// Sized by the input's size, so duplicates only leave room unused; the set keeps each
		// element at its first position.
		CompactLinkedHashSet<E> result = new CompactLinkedHashSet<>(elements.size());
		result.addAll(elements);
		return result;
	}

	/**
	 * A new set with no elements.
	 */
	public static <E> CompactLinkedHashSet<E> emptyCompactLinkedHashSet()
	{
		return new CompactLinkedHashSet<>();
	}
}
