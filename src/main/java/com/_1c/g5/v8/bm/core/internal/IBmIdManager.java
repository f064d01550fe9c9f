/*
 * Transaction participant that hands out the next resource id in a namespace and, within a
 * resource, the next contained object id.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IBmIdManager extends ITransactionParticipant
{

	long NULL_OBJECT_ID = -1;

	int getNextResourceId(ITransactionPart tx, IBmInternalNamespace ns);

	int getNextContainedObjectId(ITransactionPart tx, IBmInternalNamespace ns, int resourceId);

}
