/*
 * Turns a stream of object ids into objects by resolving each id in the given transaction through
 * the transaction service, skipping ids that resolve to null. hasNext looks up the next object
 * ahead of time and stores it in a field, and next returns that object and clears the field.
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
 * Iterates objects in the context of a transaction.
 */
final class SelectedObjectIterator implements Iterator<IBmObject> {

	private final ITransactionHandle transactionHandle;
	private final ITransactionService transactionService;
	private final IBmInternalNamespace ns;
	private final IBmLongIterator idIterator;

	/**
	 * Holds the object found ahead of time by hasNext; null means none is waiting, so repeated
	 * hasNext calls do not repeat the lookup.
	 */
	private IBmObject next;

	public SelectedObjectIterator(ITransactionHandle transactionHandle, ITransactionService transactionService,
								  IBmInternalNamespace ns, IBmLongIterator idIterator) {
		this.transactionHandle = transactionHandle;
		this.transactionService = transactionService;
		this.ns = ns;
		this.idIterator = idIterator;
	}

	@Override
	public boolean hasNext() {
		if (next != null) {
			return true;
		}

		// With ids 5, 7 and 9 where 7 resolves to null, the loop passes over 7, and the iterator
		// yields the objects for 5 and 9.
		while (idIterator.hasNext()) {
			next = transactionService.getObjectById(transactionHandle, ns, idIterator.next());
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
		// Clearing the field makes the next hasNext call move on to the following id.
		next = null;
		return result;
	}
}
