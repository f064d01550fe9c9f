/*
 * Collection helpers: concatenation into one ArrayList, a null-safe emptiness test, and java8.util
 * collectors into insertion-ordered sets and maps. lazyResultFilter returns a read-only list whose
 * matching runs once, on the first get or size, and is then kept.
 */
package com.e1c.g5rt.utils.common.collections;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Predicate;

import java8.util.function.Function;
import java8.util.stream.Collector;
import java8.util.stream.Collectors;

/**
 * Helpers for collections.
 */
public final class G5Collections
{
	private G5Collections()
	{
	}

	/**
	 * The elements of all the collections, in their order.
	 */
	@SafeVarargs
	public static <T> Collection<T> concat(Collection<? extends T>... collections)
	{
		// The sizes are summed first so the result list is allocated once; the returned Collection
		// is a plain modifiable ArrayList.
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
	 * The items that match the filter, in their order. The items are tested only when the result is
	 * first read.
	 */
	public static <T> List<T> lazyResultFilter(Collection<? extends T> items, Predicate<? super T> filter)
	{
		return new LazyFilteredList<>(items, filter);
	}

	public static boolean isNotNullOrEmpty(@Nullable Collection<?> collection)
	{
		return collection != null && !collection.isEmpty();
	}

	/**
	 * Collects into a set that keeps the order of the stream.
	 */
	public static <T> Collector<T, ?, LinkedHashSet<T>> toLinkedSet()
	{
		return Collectors.toCollection(LinkedHashSet::new);
	}

	/**
	 * Collects into a map that keeps the order of the stream.
	 *
	 * @throws IllegalStateException when two elements give the same key
	 */
	public static <T, K, U> Collector<T, ?, LinkedHashMap<K, U>> toLinkedMap(
		Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends U> valueMapper)
	{
		// The merger receives the two clashing values, not the key, so the message names the value
		// already stored under that key.
		return Collectors.toMap(keyMapper, valueMapper, (a, b) -> {
			throw new IllegalStateException("Duplicate key for " + a); //$NON-NLS-1$
		}, LinkedHashMap::new);
	}

	/**
	 * AbstractList supplies iteration, equals and hashCode through get and size; add and set are
	 * not overridden, so the list is read-only.
	 */
	private static final class LazyFilteredList<T>
		extends java.util.AbstractList<T>
	{
		private Collection<? extends T> items;
		private Predicate<? super T> filter;
		private List<T> result;

		LazyFilteredList(Collection<? extends T> items, Predicate<? super T> filter)
		{
			this.items = items;
			this.filter = filter;
		}

		/**
		 * synchronized so that two threads reading for the first time do not both filter. Changes
		 * to items before the first read are seen, and later ones are not. If the filter throws,
		 * result stays null and the next read filters again.
		 */
		private synchronized List<T> result()
		{
			if (result == null)
			{
				List<T> matching = new ArrayList<>();
				for (T item : items)
				{
					if (filter.test(item))
					{
						matching.add(item);
					}
				}
				result = matching;
				// Drops the source and the filter once the result exists, so both can be collected
				// even while this list is still in use.
				items = null;
				filter = null;
			}
			return result;
		}

		@Override
		public T get(int index)
		{
			return result().get(index);
		}

		@Override
		public int size()
		{
			return result().size();
		}
	}
}
