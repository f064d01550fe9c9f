/*
 * Builds URIs for a BmObject: the resource URI needs only the object, while the full URI, its
 * string form and its path also take an ITransactionHandle.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

import org.eclipse.emf.common.util.URI;

public interface IUriManager {

	URI getResourceUri(BmObject object);

	URI getUri(ITransactionHandle transactionHandle, BmObject object);

	String getUriAsString(ITransactionHandle transactionHandle, BmObject object);

	String buildUriPath(ITransactionHandle transactionHandle, BmObject object);

}
