package com._1c.g5.v8.bm.core.internal.collection;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Direct {@code Iterator} for {@code BmBasicEStoreEList} with EStore storage.
 * 
 *
 * @param <E> type of elements
 */
class BmBasicEIterator<E> implements Iterator<E>
{

	/**
	 * Create new instance for {@code eList}.
	 * 
	 * @param eList EList
	 */
	BmBasicEIterator(BmBasicEStoreEList<E> eList)
	{
		this.eList = eList;
		// Snapshot of the list's modification count. Any later change not made through this
		// iterator makes checkModCount() throw.
		this.expectedModCount = this.eList.getModCount();
	}

	/**
	 * Current cursor. Index of object which will be returned by the next call of {@code next()} method.
	 */
	protected int cursor = 0;
	/**
	 * Last cursor. Index of object which will be removed by the call of {@code remove()} method.
	 */
	protected int lastCursor = -1;
	/**
	 * Modification count for the check. If actual list modification count differs, then
	 * {@link ConcurrentModificationException} should be thrown.
	 */
	protected int expectedModCount = 0;
	/**
	 * The list for the iteration
	 */
	protected final BmBasicEStoreEList<E> eList;

	@Override
	public boolean hasNext()
	{
		return cursor < eList.size();
	}

	@Override
	public E next()
	{
		return doNext();
	}

	/**
	 * Internal implementation of the {@link #next()} method.
	 * 
	 * @return object under the cursor, or next object in a list
	 */
	protected E doNext()
	{
		try
		{
			// The element is read before the count is checked. An out-of-range index is therefore
			// reported as a concurrent modification if the list changed, and as
			// NoSuchElementException otherwise.
			E next = eList.get(cursor);
			checkModCount();
			lastCursor = cursor++;
			return next;
		}
		catch (IndexOutOfBoundsException exception)
		{
			checkModCount();
			throw new NoSuchElementException();
		}
	}

	@Override
	public void remove()
	{
		if (lastCursor == -1)
		{
			throw new IllegalStateException();
		}

		checkModCount();

		try
		{
			eList.remove(lastCursor);
			// Re-sync after this iterator's own removal, so the iterator stays usable.
			expectedModCount = eList.getModCount();
			// After next(), lastCursor is cursor - 1 and the removal shifts later elements left.
			// For example, cursor 3 becomes 2. After previous(), lastCursor equals cursor and
			// nothing moves.
			if (lastCursor < cursor)
			{
				cursor--;
			}
			// A second remove() is rejected until next() or previous() is called again.
			lastCursor = -1;
		}
		catch (IndexOutOfBoundsException exception)
		{
			// The count matched but lastCursor is gone from the list, which is treated as a
			// concurrent change.
			throw new ConcurrentModificationException();
		}
	}

	/**
	 * Internal method for checking modification count.
	 * 
	 * @throws ConcurrentModificationException
	 *             in case when actual modification count is not equals {@link #expectedModCount}.
	 */
	protected void checkModCount()
	{
		if (eList.getModCount() != expectedModCount)
		{
			throw new ConcurrentModificationException();
		}
	}

}
