/*
 * Iterates the ids of contained objects whose class is any concrete class assignable to a given
 * class, optionally limited to one top object. It does this by chaining one id iterator per class,
 * each taken from the contained-object index through the transaction handle's index part.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.internal.EmptyLongIterator;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ContainedObjectIdsByBmClassIterator implements IBmLongIterator
{
	private final IContainedObjectIndexManager containedObjectIndexManager;
	private final IBmClassManager bmClassManager;
	private final ITransactionHandle transactionHandle;
	private final IBmInternalNamespace ns;
	private final IBmClass bmClass;
	/**
	 * -1 means no top-object filter; the five-argument constructor passes that value.
	 */
	private final long topObjectId;

	/**
	 * Fetched lazily on the first hasNext, so constructing the iterator performs no class lookup.
	 */
	private Iterator<IBmClass> bmClassesIterator;
	private IBmLongIterator idsIterator;

	ContainedObjectIdsByBmClassIterator(
			IContainedObjectIndexManager containedObjectIndexManager,
			IBmClassManager bmClassManager,
			ITransactionHandle transactionHandle,
			IBmInternalNamespace ns,
			IBmClass bmClass)
	{
		this(containedObjectIndexManager, bmClassManager, transactionHandle, ns, bmClass, -1);
	}

	ContainedObjectIdsByBmClassIterator(
			IContainedObjectIndexManager containedObjectIndexManager,
			IBmClassManager bmClassManager,
			ITransactionHandle transactionHandle,
			IBmInternalNamespace ns,
			IBmClass bmClass,
			long topObjectId)
	{
		this.containedObjectIndexManager = containedObjectIndexManager;
		this.bmClassManager = bmClassManager;
		this.transactionHandle = transactionHandle;
		this.ns = ns;
		this.bmClass = bmClass;
		this.topObjectId = topObjectId;
	}

	@Override
	public boolean hasNext()
	{
		for (;;)
		{
			// The loop skips exhausted and empty per-class iterators. Example: with class A not
			// indexed and class B indexed with ids 5 and 7, A yields an EmptyLongIterator, the
			// loop moves on to B and hasNext returns true; next then returns 5.
			if (idsIterator != null && idsIterator.hasNext())
			{
				return true;
			}

			idsIterator = getNextIdsIterator();

			if (idsIterator == null)
			{
				return false;
			}
		}
	}

	@Override
	public long next()
	{
		// Calling hasNext first advances to a class iterator that still has ids, so next works
		// without a prior hasNext.
		if (!hasNext())
		{
			throw new NoSuchElementException();
		}
		return idsIterator.next();
	}

	private IBmLongIterator getNextIdsIterator()
	{
		if (bmClassesIterator == null)
		{
			bmClassesIterator = bmClassManager.getAllAssignableConcreteBmClasses(bmClass).iterator();
		}
		if (!bmClassesIterator.hasNext())
		{
			return null;
		}
		IBmClass nextBmClass = bmClassesIterator.next();
		if (!nextBmClass.isIndexedContainedObjectType())
		{
			// Unindexed classes get an EmptyLongIterator rather than null, because a null from
			// this method tells hasNext that every class is used up.
			return new EmptyLongIterator();
		}
		else if (topObjectId != -1)
		{
			return containedObjectIndexManager
					.getContainedObjectIdsByClassAndTopObjectId(transactionHandle
			.			getContainedObjectIndexManagerTransactionPart(), ns, nextBmClass,
					topObjectId);
		}
		else
		{
			return containedObjectIndexManager
					.getContainedObjectIdsByClass(transactionHandle
			.			getContainedObjectIndexManagerTransactionPart(), ns, nextBmClass);
		}
	}
}
