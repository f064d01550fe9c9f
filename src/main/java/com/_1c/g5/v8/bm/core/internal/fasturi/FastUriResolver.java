package com._1c.g5.v8.bm.core.internal.fasturi;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathResolver;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriResolver;
import com._1c.g5.v8.bm.core.internal.IFqnMappingManager;
import com._1c.g5.v8.bm.core.internal.ILockManager;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectDataManager;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitInterruptedException;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitTimeoutException;
import com.google.inject.Inject;

import java.util.function.Function;

/**
 * Resolves BmObjects by IFastUri instances.
 */
public final class FastUriResolver
    implements IFastUriResolver
{

    /**
     * Reference to namespace manager.
     */
    private final INamespaceManager namespaceManager;

    /**
     * Reference to the registry of locks.
     */
    private final ILockManager lockManager;

    /**
     * Reference to the FQN registry manager.
     */
    private final IFqnMappingManager fqnMappingManager;

    /**
     * Reference to the object data manager.
     */
    private final IObjectDataManager objectDataManager;

    /**
     * Reference to the containment path resolver.
     */
    private final IContainedObjectPathResolver containedObjectPathResolver;

    /**
     * Creates the instance of this class.
     * 
     * @param namespaceManager - not null
     * @param lockManager - not null
     * @param fqnMappingManager - not null
     * @param objectDataManager - not null
     * @param containedObjectPathResolver - not null
     */
    @Inject
    public FastUriResolver(INamespaceManager namespaceManager, ILockManager lockManager,
        IFqnMappingManager fqnMappingManager, IObjectDataManager objectDataManager,
        IContainedObjectPathResolver containedObjectPathResolver)
    {
        this.namespaceManager = namespaceManager;
        this.lockManager = lockManager;
        this.fqnMappingManager = fqnMappingManager;
        this.objectDataManager = objectDataManager;
        this.containedObjectPathResolver = containedObjectPathResolver;
    }

    /**
     * Returns null when the namespace is missing or inactive, when the FQN has no resource, or
     * when the top object data is absent. Only FastUri is accepted by the cast below.
     */
    @Override
    public BmObject resolveFastUri(ITransactionHandle transactionHandle, IFastUri fastUri, Function<IObjectData, BmObject> objectDataTransformer)
        throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
    {
        FastUri f = (FastUri)fastUri;

        return doResolveFastUri(transactionHandle, f, objectDataTransformer);
    }

    /*
     * Internals
     */

    /*
     * Resolves the given FastUri.
     */
    private BmObject doResolveFastUri(ITransactionHandle transaction, FastUri fastUri, Function<IObjectData, BmObject> objectDataTransformer)
        throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
    {
        // namespace resolving
        IBmInternalNamespace targetNs = this.namespaceManager.getNamespaceByReference(fastUri.nsReference);

        if (targetNs == null || !targetNs.isActive())
        {
            // there is no such namespace or it is not active
            return null;
        }

        // resource resolving

        long resourceId =
            this.fqnMappingManager.getResourceIdByFqn(transaction.getFqnMappingManagerTransactionPart(),
                targetNs,
                fastUri.fqn);

        // Resolution stops before any lock is taken when the FQN has no resource. Otherwise the
        // resource read lock is acquired before the object data is read. Waiting for that lock can
        // end in the interrupt or timeout exception, which propagates to the caller.
        if (resourceId == -1)
        {
            // resource is not present in repo
            return null;
        }

        // acquire the lock
        this.lockManager.acquireResourceReadLock(transaction.getLockManagerRegistrationHandle(),
            targetNs,
            (int)resourceId);

        // object resolving

        IObjectData topObjectData =
            this.objectDataManager.getObjectData(transaction.getObjectDataManagerTransactionPart(),
                targetNs,
                BmIdUtil.buildFullTopObjectId((int)resourceId));

        if (topObjectData == null)
        {
            // object is not present in repo
            return null;
        }

            // creates alive object (or resolves cached alive object)
            BmObject topObject = objectDataTransformer.apply(topObjectData);

            // The transformer runs for contained URIs as well, because the contained object is
            // resolved relative to the alive top object.
            if (fastUri.containmentPath == null)
            {
                return topObject;
            }

            // resolve a contained object using its containment path
            return this.containedObjectPathResolver.resolveInternalPath(topObject, fastUri.containmentPath);
    }

}
