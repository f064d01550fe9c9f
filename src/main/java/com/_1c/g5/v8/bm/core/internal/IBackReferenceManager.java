/*
 * Transaction participant contract that queries, adds and removes back references for a target
 * fast URI in a namespace; each call takes the transaction part it runs in.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.Collection;

public interface IBackReferenceManager extends ITransactionParticipant
{

	Collection<BackReference> getReferences(ITransactionPart tx, IBmInternalNamespace ns, IFastUri refFastUri);

	void addReference(ITransactionPart tx, IBmInternalNamespace ns, IFastUri refFastUri, long objectId,
			IBmFeature feature);

	void removeReference(ITransactionPart tx, IBmInternalNamespace ns, IFastUri refFastUri, long backRefId,
			IBmFeature feature);
}
