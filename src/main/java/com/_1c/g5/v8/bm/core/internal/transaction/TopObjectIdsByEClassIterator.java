/*
 * Walks, as one long iterator, the ids of top objects of a class and of every concrete class
 * assignable to it, as seen by the given transaction. The classes are fetched lazily on first use,
 * and one id iterator per class is chained in turn.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class TopObjectIdsByEClassIterator implements IBmLongIterator
{
	private final ITopObjectIndexManager topObjectIndexManager;
	private final IBmClassManager bmClassManager;
	private final ITransactionHandle transactionHandle;
	private final IBmInternalNamespace ns;
	private final IBmClass bmClass;

	private Iterator<IBmClass> bmClassesIterator;
	private IBmLongIterator idsIterator;

	TopObjectIdsByEClassIterator(ITopObjectIndexManager topObjectIndexManager,
									IBmClassManager bmClassManager,
									ITransactionHandle transactionHandle,
									IBmInternalNamespace ns,
									IBmClass bmClass)
	{
		this.topObjectIndexManager = topObjectIndexManager;
		this.bmClassManager = bmClassManager;
		this.transactionHandle = transactionHandle;
		this.ns = ns;
		this.bmClass = bmClass;
	}

	@Override
	public boolean hasNext()
	{
		// Skips classes whose id iterator is empty and stops once no classes remain; after that
		// each call fetches nothing and returns false again.
		do
		{
			if (idsIterator != null && idsIterator.hasNext())
			{
				return true;
			}
			idsIterator = getNextIdsIterator();
		}
		while (idsIterator != null);

		return false;
	}

	@Override
	public long next()
	{
		if (!hasNext())
		{
			throw new NoSuchElementException();
		}
		return idsIterator.next();
	}

	private IBmLongIterator getNextIdsIterator()
	{
		// The class list is computed only once, on the first call.
		if (bmClassesIterator == null)
		{
			bmClassesIterator = bmClassManager.getAllAssignableConcreteBmClasses(bmClass).iterator();
		}

		if (!bmClassesIterator.hasNext())
		{
			return null;
		}

		// Each class's ids come from the index manager's part of this transaction, so objects
		// changed in it are visible.
		return topObjectIndexManager.getTopObjectIdsByClass(transactionHandle.getTopObjectIndexManagerTransactionPart(), ns,
				bmClassesIterator.next());
	}
}
