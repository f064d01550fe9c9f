/*
 * Transaction participant that lists contained object ids by class, optionally narrowed to one top
 * object id, and adds or removes ids in that index; results come back as long iterators.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

public interface IContainedObjectIndexManager extends ITransactionParticipant
{

	IBmLongIterator getContainedObjectIdsByClass(ITransactionPart tx, IBmInternalNamespace ns, IBmClass fBmClass);

	IBmLongIterator getContainedObjectIdsByClassAndTopObjectId(ITransactionPart tx, IBmInternalNamespace ns,
			IBmClass fBmClass, long topObjectId);

	void addContainedObjectId(ITransactionPart tx, IBmInternalNamespace ns, IBmClass fBmClass, long objectId);

	void removeContainedObjectId(ITransactionPart tx, IBmInternalNamespace ns, IBmClass fBmClass, long objectId);

}
