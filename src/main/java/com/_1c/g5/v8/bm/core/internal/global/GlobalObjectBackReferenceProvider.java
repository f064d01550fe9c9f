/*
 * Finds the references that point at a model object and wraps each one as a lazily resolved cross
 * reference. Inside one read-only transaction, it maps the object to its counterpart in that
 * transaction, builds a fast URI for it and asks the back-reference manager for references within
 * the given namespace. After the transaction ends, each result's object id and feature become a
 * GlobalBackReference, which opens its own transaction when its object is requested.
 */
package com._1c.g5.v8.bm.core.internal.global;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.internal.BackReference;
import com._1c.g5.v8.bm.core.internal.IBackReferenceManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriFactory;
import com._1c.g5.v8.bm.core.internal.IGlobalObjectBackReferenceProvider;
import com._1c.g5.v8.bm.core.internal.ITransactionExecutable;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionUtil;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class GlobalObjectBackReferenceProvider
    implements IGlobalObjectBackReferenceProvider
{

    private final IBackReferenceManager backReferenceManager;
    private final IFastUriFactory fastUriFactory;
    private final ITransactionService transactionService;

    @Inject
    public GlobalObjectBackReferenceProvider(
        IBackReferenceManager backReferenceManager,
        IFastUriFactory fastUriFactory,
        ITransactionService transactionService)
    {
        this.backReferenceManager = backReferenceManager;
        this.fastUriFactory = fastUriFactory;
        this.transactionService = transactionService;
    }

    @Override
    public List<IBmCrossReference> getBackReferences(IBmInternalNamespace ns, BmObject object)
    {
        IBmInternalNamespace objectNs = object.bmGetNamespace();
        // An object without a namespace yields an empty list without any transaction being opened.
        if (objectNs == null)
        {
            return Collections.emptyList();
        }

        Collection<BackReference> backReferences = TransactionUtil.executeInReadOnlyTransaction(transactionService,
            new ITransactionExecutable<Collection<BackReference>>()
        {
            @Override
            public Collection<BackReference> execute(ITransactionHandle h)
            {
                // Back references are looked up against the object's copy in this transaction. If
                // the transaction has no such copy, or no fast URI can be built for it, the result
                // is empty.
                BmObject transactionObject = transactionService.getTransactionalCounterpart(h, object);
                if (transactionObject == null)
                {
                    return Collections.emptyList();
                }
                IFastUri fastUri = fastUriFactory.createFastUri(h, transactionObject);
                if (fastUri == null)
                {
                    return Collections.emptyList();
                }

                // ns is the namespace given by the caller, which is passed through as is and may
                // differ from the object's own namespace checked above.
                return backReferenceManager.getReferences(h.getBackReferenceManagerTransactionPart(), ns, fastUri);
            }
        });

        // The empty case returns an immutable list, while a non-empty result is a new ArrayList.
        if (backReferences.isEmpty())
        {
            return Collections.emptyList();
        }

        List<IBmCrossReference> reference = new ArrayList<>(backReferences.size());
        for (BackReference info : backReferences)
        {
            // Each wrapper keeps only the id and the feature. The object behind it is fetched
            // later, in a separate transaction.
            reference.add(new GlobalBackReference(ns, info.getObjectId(), info.getFeature(), transactionService));
        }

        return reference;
    }
}
