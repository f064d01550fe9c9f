/*
 * Describes one back reference seen from inside a transaction: the id and namespace of the
 * referring object and the feature that holds the reference. The referring object is looked up
 * through the transaction service on the first getObject call and then cached. A separate flag
 * records that the lookup has run, so a null result is remembered as well and is not looked up
 * again.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;

import org.eclipse.emf.ecore.EStructuralFeature;

final class TransactionBackReference implements IBmCrossReference
{
    private final ITransactionHandle transactionHandle;
    private final IBmInternalNamespace namespace;
    private final long objectId;
    private final IBmFeature feature;
    private final ITransactionService transactionService;

    private IBmObject object;
    /**
     * Set once the lookup has run, whatever it returned. object alone cannot show this, because
     * null is also a possible result.
     */
    private boolean resolved;

    TransactionBackReference(
        ITransactionHandle transactionHandle, IBmInternalNamespace namespace, long objectId,
        IBmFeature feature, ITransactionService transactionService)
    {
        this.transactionHandle = transactionHandle;
        this.namespace = namespace;
        this.objectId = objectId;
        this.feature = feature;
        this.transactionService = transactionService;
    }

    @Override
    public IBmNamespace getNamespace()
    {
        return namespace;
    }

    @Override
    public long getObjectId()
    {
        return objectId;
    }

    @Override
    public IBmObject getObject()
    {
        resolveIfNecessary();
        return object;
    }

    @Override
    public EStructuralFeature getFeature()
    {
        return feature.getEFeature();
    }

    /**
     * Looks the object up by the handle, namespace and id captured at construction.
     */
    private void resolveIfNecessary()
    {
        if (!resolved) {
            object = transactionService.getObjectById(transactionHandle, namespace, objectId);
            resolved = true;
        }
    }

}
