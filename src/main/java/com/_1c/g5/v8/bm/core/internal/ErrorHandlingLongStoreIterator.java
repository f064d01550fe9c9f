package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;

import java.util.NoSuchElementException;

/**
 * An error-handling wrapper implementation of {@link IBmLongIterator} interface.
 */
public final class ErrorHandlingLongStoreIterator
	implements IBmLongIterator
{

	private final ILongStoreCursor cursor;

	private final ICriticalErrorHandler criticalErrorHandler;

	private long nextElement;

	private boolean nextElementPrepared;

	/**
	 * Constructs a new instance over specified {@code cursor} with specified {@code criticalErrorHandler}.
	 *
	 * @param cursor
	 *            a cursor for iteration. May not be {@code null}.
	 * @param criticalErrorHandler
	 *            an error handler for the case of critical errors. May not be {@code null}.
	 */
	public ErrorHandlingLongStoreIterator(final ILongStoreCursor cursor,
		final ICriticalErrorHandler criticalErrorHandler)
	{
		BmAssert.isLegal(cursor != null, "Argument 'cursor' may not be null");
		BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null");

		this.cursor = cursor;
		this.criticalErrorHandler = criticalErrorHandler;
	}

	/*
	 * (non-Javadoc)
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext()
	{
		// Lookahead: a fetched element is held until next() consumes it, so repeated hasNext calls
		// do not advance the cursor.
		if (nextElementPrepared)
		{
			return true;
		}

		try
		{
			if (!cursor.next())
			{
				return false;
			}
			nextElement = cursor.get();
			nextElementPrepared = true;
			return true;
		}
		catch (InternalStoreException e)
		{
			// The handler is notified before the caller sees the error. Every store failure
			// reaches the caller as BmCriticalErrorException.
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.util.Iterator#next()
	 */
	@Override
	public long next()
	{
		if (!hasNext())
		{
			throw new NoSuchElementException();
		}

		// Clearing the flag makes the next hasNext call advance the cursor.
		nextElementPrepared = false;
		return nextElement;
	}

}
