/*
 * Yields only the values of a source long iterator that pass the predicate. hasNext reads ahead
 * until a value passes and caches it, so repeated hasNext calls consume nothing more from the
 * source. next hands out the cached value and clears the flag.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

import java.util.NoSuchElementException;
import java.util.function.LongPredicate;

public final class FilterLongIterator implements IBmLongIterator
{

	private IBmLongIterator targetIterator;

	private LongPredicate predicate;

	/**
	 * True while nextElement holds a value that has passed the predicate but has not yet been
	 * returned by next.
	 */
	private boolean nextElementPrepared;

	private long nextElement;

	public FilterLongIterator(IBmLongIterator targetIterator, LongPredicate predicate)
	{
		BmAssert.isLegal(targetIterator != null, "Argument 'targetIterator' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(predicate != null, "Argument 'predicate' may not be null"); //$NON-NLS-1$

		this.targetIterator = targetIterator;
		this.predicate = predicate;
	}

	@Override
	public boolean hasNext()
	{
		if (nextElementPrepared)
		{
			return true;
		}

		while (targetIterator.hasNext())
		{
			nextElement = targetIterator.next();

			if (predicate.test(nextElement))
			{
				nextElementPrepared = true;
				return true;
			}
		}

		return false;
	}

	@Override
	public long next()
	{
		if (!hasNext())
		{
			throw new NoSuchElementException();
		}

		// Clearing the flag makes the next hasNext read ahead again, rather than return this same
		// value twice.
		nextElementPrepared = false;
		return nextElement;
	}

}
