package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

/**
 * A filtering wrapper implementation of {@link Iterator} interface. Wraps target iterator and filters it by
 * {@code predicate}. Returns only those targets elements for which the predicate returns {@code true}.
 *
 */
public final class FilterIterator<T>
	implements Iterator<T>
{

	private Iterator<T> targetIterator;

	private Predicate<T> predicate;

	private boolean nextElementPrepared;

	private T nextElement;

	/**
	 * Constructs a new instance over specified {@code targetIterator} with specified {@code predicate}.
	 *
	 * @param targetIterator
	 *            a target iterator to be wrapped. May not be {@code null}.
	 * @param predicate
	 *            predicate to filter iterator. May not be {@code null}.
	 */
	public FilterIterator(Iterator<T> targetIterator, Predicate<T> predicate)
	{
		BmAssert.isLegal(targetIterator != null, "Argument 'targetIterator' may not be null");
		BmAssert.isLegal(predicate != null, "Argument 'predicate' may not be null");

		this.targetIterator = targetIterator;
		this.predicate = predicate;
	}

	/*
	 * (non-Javadoc)
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext()
	{
		// Repeated hasNext calls do not skip elements, because an accepted element is held until
		// next().
		if (nextElementPrepared)
		{
			return true;
		}

		// Rejected elements are consumed from the target. Exceptions from the predicate propagate
		// unchanged.
		while (targetIterator.hasNext())
		{
			// nextElement is overwritten even when the predicate rejects it. Only the flag marks
			// it as valid.
			if (predicate.test(nextElement = targetIterator.next()))
			{
				nextElementPrepared = true;
				return true;
			}
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see java.util.Iterator#next()
	 */
	@Override
	public T next()
	{
		if (!hasNext())
		{
			throw new NoSuchElementException();
		}

		nextElementPrepared = false;
		return nextElement;
	}

}
