/*
 * Creates fast URIs within a transaction handle, either from a BmObject or from an EMF URI.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

import org.eclipse.emf.common.util.URI;

public interface IFastUriFactory
{

	IFastUri createFastUri(ITransactionHandle tx, BmObject object);

	IFastUri createFastUri(ITransactionHandle tx, URI emfUri);

}
