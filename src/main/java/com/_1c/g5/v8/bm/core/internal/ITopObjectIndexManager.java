/*
 * Transaction-aware index of top object ids by class within a namespace. As an
 * ITransactionParticipant it issues the ITransactionPart that every call here takes. Through that
 * part, callers list all ids, list ids by class, list the classes present, and add or remove an id
 * under a class.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

import java.util.Iterator;

public interface ITopObjectIndexManager extends ITransactionParticipant {

	IBmLongIterator getAllTopObjectIds(ITransactionPart transactionPart, IBmInternalNamespace namespace);

	IBmLongIterator getTopObjectIdsByClass(
		ITransactionPart transactionPart,
		IBmInternalNamespace namespace,
		IBmClass bmClass
	);

	Iterator<IBmClass> getTopObjectClasses(ITransactionPart transactionPart, IBmInternalNamespace namespace);

	void addTopObject(
		ITransactionPart transactionPart,
		IBmInternalNamespace namespace,
		IBmClass bmClass,
		long topObjectId
	);

	void removeTopObject(
		ITransactionPart transactionPart,
		IBmInternalNamespace namespace,
		IBmClass bmClass,
		long topObjectId
	);
}
