/*
 * Platform transaction that also exposes its internal ITransactionHandle.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmPlatformTransaction;

public interface IBmInternalPlatformTransaction extends IBmPlatformTransaction
{
	ITransactionHandle getHandle();
}
