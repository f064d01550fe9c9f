/*
 * Represents one incoming reference to a namespace object. It holds the id of the object at the
 * other end of the reference and the feature through which that object refers. The object itself
 * is looked up by id only when getObject is called, inside a read-only transaction opened through
 * the transaction service, so holding the reference needs no open transaction.
 */
package com._1c.g5.v8.bm.core.internal.global;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionUtil;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Обратная ссылка на объект пространства имён по его идентификатору.
 * Объект получается при обращении в транзакции только для чтения.
 */
final class GlobalBackReference
    implements IBmCrossReference
{

    private final ITransactionService transactionService;

    private final IBmInternalNamespace namespace;

    private final long objectId;

    private final IBmFeature feature;

    private BmObject object;

    private boolean resolved;

    public GlobalBackReference(IBmInternalNamespace namespace, long objectId, IBmFeature feature,
        ITransactionService transactionService)
    {
        this.namespace = namespace;
        this.transactionService = transactionService;
        this.objectId = objectId;
        this.feature = feature;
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
        // Each call goes through resolveIfNecessary, which runs the id lookup in its own read-only
        // transaction and stores the result in object before it is returned.
        resolveIfNecessary();
        return object;
    }

    @Override
    public EStructuralFeature getFeature()
    {
        // The stored internal feature is unwrapped to the EMF structural feature that callers
        // expect.
        return feature.getEFeature();
    }

    private void resolveIfNecessary()
    {
        if (!resolved)
        {
            // The lookup is scoped to the stored namespace. The handle h is valid only inside this
            // lambda, so the fetch has to happen there.
            object = TransactionUtil.executeInReadOnlyTransaction(transactionService,
                h -> transactionService.getObjectById(h, namespace, objectId));
        }

    }

}
