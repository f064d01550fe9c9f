/*
 * Resolves a fast URI to a BmObject within a transaction, given a caller-supplied function from
 * IObjectData to BmObject. It declares exceptions for an interrupted or timed-out lock wait.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

import java.util.function.Function;

public interface IFastUriResolver
{

	BmObject resolveFastUri(ITransactionHandle tx, IFastUri fastUri, Function<IObjectData, BmObject> objectFactory)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException;

}
