package com._1c.g5.v8.bm.core.internal.collection;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * {@code ListIterator} for {@code BmBasicEStoreEList} with EStore storage.
 * 
 *
 * @param <E> type of elements
 */
class BmEListIterator<E> extends BmBasicEIterator<E> implements ListIterator<E>
{

	/**
	 * Create new instance for {@code eList}.
	 * 
	 * @param eList EList
	 */
	public BmEListIterator(BmBasicEStoreEList<E> eList)
	{
		super(eList);
	}

	/**
	 * Create new instance for {@code eList} with a specific cursor {@code index}.
	 * 
	 * @param eList EList
	 * @param index initial cursor
	 */
	public BmEListIterator(BmBasicEStoreEList<E> eList, int index)
	{
		super(eList);
		// The index is not checked here. An out-of-range value shows up on the first next() or
		// previous().
		this.cursor = index;
	}

	@Override
	public boolean hasPrevious()
	{
		return cursor != 0;
	}

	@Override
	public E previous()
	{
		return doPrevious();
	}

	/**
	 * Internal implementation of {@link #previous()} method.
	 * 
	 * @return previous object in a list.
	 */
	protected E doPrevious()
	{
		try
		{
			// The cursor is decremented before the read, so lastCursor equals cursor afterwards
			// and a following remove() leaves the cursor in place.
			E previous = eList.get(--cursor);
			checkModCount();
			lastCursor = cursor;
			return previous;
		}
		catch (IndexOutOfBoundsException exception)
		{
			checkModCount();
			throw new NoSuchElementException();
		}
	}

	@Override
	public int nextIndex()
	{
		return cursor;
	}

	@Override
	public int previousIndex()
	{
		return cursor - 1;
	}

	@Override
	public void set(E object)
	{
		doSet(object);
	}

	/**
	 * Internal implementation of {@link #set(Object)} method. It replaces the last element.
	 * 
	 * @param object a new object instead of the last element.
	 */
	protected void doSet(E object)
	{
		if (lastCursor == -1)
		{
			throw new IllegalStateException();
		}

		checkModCount();

		try
		{
			// lastCursor is kept, so set() may be repeated after the same next() or previous().
			eList.set(lastCursor, object);
		}
		catch (IndexOutOfBoundsException exception)
		{
			throw new ConcurrentModificationException();
		}
	}

	@Override
	public void add(E object)
	{
		doAdd(object);
	}

	/**
	 * Internal implementation of {@link #add(Object)} method. It puts new element under the cursor and moves the
	 * cursor.
	 * 
	 * @param object a new object
	 */
	protected void doAdd(E object)
	{
		checkModCount();

		try
		{
			// Inserting at the cursor and then advancing means previous() returns the new element
			// and next() returns the one that followed the insertion point.
			eList.add(cursor++, object);
			// Re-sync after this iterator's own insertion.
			expectedModCount = eList.getModCount();
			// remove() and set() are rejected until next() or previous() is called again.
			lastCursor = -1;
		}
		catch (IndexOutOfBoundsException exception)
		{
			throw new ConcurrentModificationException();
		}
	}
}
