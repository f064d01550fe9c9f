/*
 * Builds lists from collections: concatenation into new ArrayLists, an unmodifiable copy whose
 * form depends on the size, and a stream of index-element pairs. The list methods copy their
 * input, while mapWithIndex reads the list lazily as the stream runs.
 */
package com.e1c.g5rt.utils.common.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.IntStreams;
import java8.util.stream.Stream;

/**
 * Helpers for lists.
 */
public final class G5Lists
{
	private G5Lists()
	{
	}

	/**
	 * A new list of the elements of all the collections, in their order.
	 */
	@SafeVarargs
	public static <T> List<T> concat(Collection<? extends T>... collections)
	{
		int size = 0;
		for (Collection<? extends T> collection : collections)
		{
			size += collection.size();
		}
		List<T> result = new ArrayList<>(size);
		for (Collection<? extends T> collection : collections)
		{
			result.addAll(collection);
		}
		return result;
	}

	/**
	 * A new list of the elements of all the lists, in their order.
	 */
	public static <T> List<T> concatLists(Collection<? extends Collection<? extends T>> lists)
	{
		// Unlike concat, this does not sum the sizes first, so the list may grow several times.
		List<T> result = new ArrayList<>();
		for (Collection<? extends T> list : lists)
		{
			result.addAll(list);
		}
		return result;
	}

	/**
	 * An unmodifiable copy of the elements that takes no more room than they need.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> compact(Collection<? extends T> elements)
	{
		// An empty input gives the shared empty list, one element gives a singleton list, and more
		// give an unmodifiable list over a fresh array.
		switch (elements.size())
		{
		case 0:
			return Collections.emptyList();
		case 1:
			return Collections.singletonList(elements.iterator().next());
		default:
			// toArray makes the copy, so later changes to elements do not show; the cast is
			// unchecked because toArray returns Object[].
			return Collections.unmodifiableList((List<T>)Arrays.asList(elements.toArray()));
		}
	}

	/**
	 * A modifiable copy of the elements that takes no more room than they need.
	 */
	public static <T> List<T> compactMutable(Collection<? extends T> elements)
	{
		return new ArrayList<>(elements);
	}

	/**
	 * A stream of the elements, each paired with its index.
	 */
	public static <T> Stream<Pair<Integer, T>> mapWithIndex(List<? extends T> elements)
	{
		// Each element is read with get(i) when the stream reaches index i, so changes made to the
		// list before then are seen.
		return IntStreams.range(0, elements.size()).mapToObj(i -> Pair.pair(i, elements.get(i)));
	}
}
