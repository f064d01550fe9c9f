/*
 * Transaction extension that exposes its ITransactionHandle and can detach a contained IBmObject.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmTransaction;

public interface IBmInternalTransaction extends IBmTransaction
{

	ITransactionHandle getHandle();

	void detachContainedObject(IBmObject object);

}
