/*
 * Zips two collections into a sequential, ordered stream of pairs. A custom iterator keeps going
 * while either side has elements and pads the shorter side with null. Because null marks padding,
 * a real null element is rejected with a localized NullPointerException.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.common.Pair;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Iterator;

import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Helper for working with {@link Stream}.
 */
public final class StreamUtils
{
	/**
	 * Package-private, so code outside this package cannot instantiate the class.
	 */
	StreamUtils()
	{
		// no instances
	}

	/**
	 * Zips collections until both collections are exhausted, padding the shorter one with nulls.
	 */
	public static <T1, T2> Stream<Pair<T1, T2>> zip(Collection<T1> collection1, Collection<T2> collection2)
	{
		Preconditions.checkNotNull(collection1, "collection1 must not be null");
		Preconditions.checkNotNull(collection2, "collection2 must not be null");

		// The size estimate is the larger size. For example, sizes 3 and 5 give five pairs, and
		// the last two have a null first value. The final false makes the stream sequential.
		return StreamSupport.stream(Spliterators.spliterator(new ZipIterator(collection1.iterator(), collection2.iterator()),
			Math.max(collection1.size(), collection2.size()), Spliterator.ORDERED | Spliterator.NONNULL),
			false);
	}

	/**
	 * Iterator for zipping
	 */
	private static class ZipIterator<T1, T2> implements Iterator<Pair<T1, T2>>
	{
		private final Iterator<T1> first;
		private final Iterator<T2> second;

		private ZipIterator(Iterator<T1> first, Iterator<T2> second)
		{
			Preconditions.checkNotNull(first, "first must not be null");
			Preconditions.checkNotNull(second, "second must not be null");

			this.first = first;
			this.second = second;
		}

		@Override
		public boolean hasNext()
		{
			// Iteration ends only when both sides are exhausted.
			return first.hasNext() || second.hasNext();
		}

		@Override
		public Pair<T1, T2> next()
		{
			return Pair.pair(nextOrNull(first), nextOrNull(second));
		}

		private <T> T nextOrNull(Iterator<T> iterator)
		{
			// An exhausted side contributes null padding instead of throwing.
			if (!iterator.hasNext())
			{
				return null;
			}
			T item = iterator.next();
			// A null element would be indistinguishable from padding, so it is rejected.
			if (item == null)
			{
				throw new NullPointerException(IMessagesList.Messages.collection_contains_null());
			}
			return item;
		}
	}
}
