/*
 * Merges several sorted grid cursors into one sorted stream. A priority queue holds each cursor
 * positioned on its current row. Polling takes the smallest row, advances that cursor, and puts it
 * back while it still has rows. Subclasses loop on hasMoreRows and pollNextRowAndSkipSame, and
 * supply areSame to drop duplicates. Store errors raised inside compareTo, which cannot throw
 * checked exceptions, travel in an unchecked wrapper and are unwrapped at the constructor and at
 * pollNextRowAndSkipSame.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.List;
import java.util.PriorityQueue;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * Combines a list of various sorted cursors into one. Maintains same sort order on the result set. Optionally removes
 * duplicates.
 */
public abstract class CursorCombiner<R extends Comparable<R>>
{

	/**
	 * The id is the cursor's position in the source list and breaks ties. For example, equal rows
	 * from cursors 0 and 2 come out from cursor 0 first.
	 */
	private static class Cursor<R extends Comparable<R>> implements Comparable<Cursor<R>>
	{

		private final int id;

		private final GridCursor<R> gridCursor;

		public Cursor(int id, GridCursor<R> gridCursor)
		{
			this.id = id;
			this.gridCursor = gridCursor;
		}

		public boolean next() throws InternalStoreException
		{
			try
			{
				return gridCursor.next();
			}
			catch (IgniteCheckedException e)
			{
				throw new InternalStoreException(e);
			}
		}

		public R get() throws InternalStoreException
		{
			try
			{
				return gridCursor.get();
			}
			catch (IgniteCheckedException e)
			{
				throw new InternalStoreException(e);
			}
		}

		/**
		 * This reads the current row of both cursors, which is valid because only cursors whose
		 * next returned true are ever queued.
		 */
		@Override
		public int compareTo(Cursor<R> o)
		{
			try
			{
				R mine = get();
				R their = o.get();
				int c = mine.compareTo(their);
				if (c != 0)
				{
					return c;
				}
				return Integer.compare(id, o.id);
			}
			catch (InternalStoreException e)
			{
				throw new InternalStoreExceptionWrapper(e);
			}
		}
	}

	private final PriorityQueue<Cursor<R>> cursors;

	protected CursorCombiner(List<GridCursor<R>> sourceCursors)
		throws InternalStoreException
	{
		try
		{
			this.cursors = new PriorityQueue<>();
			for (int i = 0, n = sourceCursors.size(); i < n; ++i)
			{
				GridCursor<R> gridCursor = sourceCursors.get(i);
				Cursor<R> cursor = new Cursor<>(i, gridCursor);
				// Each cursor is advanced once before it is queued, and empty cursors are dropped.
				if (cursor.next())
				{
					cursors.add(cursor);
				}
			}
		}
		catch (InternalStoreExceptionWrapper e)
		{
			throw e.wrappedException;
		}
	}

	protected abstract boolean areSame(R lhs, R rhs);

	protected final boolean hasMoreRows()
	{
		return !cursors.isEmpty();
	}

	protected final R pollNextRowAndSkipSame()
		throws InternalStoreException
	{
		try
		{
			R row = pollNextRow();
			if (row != null)
			{
				skipSameRows(row);
			}
			return row;
		}
		catch (InternalStoreExceptionWrapper e)
		{
			throw e.wrappedException;
		}
	}

	private final R getNextRow()
		throws InternalStoreException
	{
		return cursors.element().get();
	}

	/**
	 * Queued head rows are discarded while areSame holds against the returned row, stopping at the
	 * first row that differs or when the queue is empty.
	 */
	private final void skipSameRows(R row)
		throws InternalStoreException
	{
		while (!cursors.isEmpty())
		{
			R other = getNextRow();
			if (!areSame(row, other))
			{
				break;
			}
			pollNextRow();
		}
	}

	private final R pollNextRow()
		throws InternalStoreException
	{
		// The row is read before next moves the cursor on. Re-adding the cursor re-sorts it by its
		// new current row.
		Cursor<R> cursor = cursors.poll();
		if (cursor == null)
			return null;

		R row = cursor.get();
		if (cursor.next())
		{
			cursors.add(cursor);
		}

		return row;
	}

	private static class InternalStoreExceptionWrapper extends RuntimeException
	{

		final InternalStoreException wrappedException;

		InternalStoreExceptionWrapper(InternalStoreException wrappedException)
		{
			// Has no message, no cause, no suppression and no stack trace: it only carries the
			// checked exception out of compareTo.
			super(null, null, false, false);
			this.wrappedException = wrappedException;
		}

	}

}
