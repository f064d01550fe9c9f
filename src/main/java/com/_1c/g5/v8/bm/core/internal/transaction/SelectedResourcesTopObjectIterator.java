/*
 * Yields the top object of each resource whose id comes from the given iterator, looking each one
 * up in the transaction through the transaction service. Ids that resolve to null are skipped. The
 * object found ahead of time by hasNext waits in a field until next returns and clears it, so
 * repeated hasNext calls do no extra lookups.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates top objects of resources in the context of a transaction.
 */
final class SelectedResourcesTopObjectIterator implements Iterator<IBmObject> {

	private final ITransactionHandle transactionHandle;
	private final ITransactionService transactionService;
	private final IBmInternalNamespace ns;
	private final IBmLongIterator resourceIdIterator;

	private IBmObject next;

	SelectedResourcesTopObjectIterator(ITransactionHandle transactionHandle,
									   ITransactionService transactionService,
									   IBmInternalNamespace ns,
									   IBmLongIterator resourceIdIterator) {
		this.transactionHandle = transactionHandle;
		this.transactionService = transactionService;
		this.ns = ns;
		this.resourceIdIterator = resourceIdIterator;
	}

	@Override
	public boolean hasNext() {
		if (next != null) {
			return true;
		}

		while (resourceIdIterator.hasNext()) {
			// The long id is narrowed to int, which keeps only its low 32 bits: 4294967297 becomes
			// 1, while ids within int range pass unchanged.
			next = transactionService.getTopObjectByResourceId(transactionHandle, ns,
					(int) resourceIdIterator.next());
			if (next != null) {
				return true;
			}
		}

		return false;
	}

	@Override
	public IBmObject next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}

		IBmObject result = next;
		// Clearing the field makes the next hasNext call fetch from the following resource id.
		next = null;
		return result;
	}
}
