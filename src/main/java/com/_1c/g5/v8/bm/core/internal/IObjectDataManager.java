package com._1c.g5.v8.bm.core.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Provides access to cached {@link IObjectData} and cached object data eviction.
 */
public interface IObjectDataManager
    extends ITransactionParticipant
{

    /**
     * Creates local objectData associated with given object.
     *
     * @param transaction associated {@link ITransactionPart}, not {@code null}
     * @param currentNamespace the namespace of the object, not {@code null}
     * @param objectId ID of the object to create data for
     * @param objectClass class of the object to create data for
     * @return newly created objectData instance
     */
    IObjectData createObjectData(ITransactionPart transaction, IBmInternalNamespace currentNamespace, long objectId,
        IBmClass objectClass);

    /**
     * Restores objectData from a snapshot representing state of the object.
     *
     * @param transaction associated {@link ITransactionPart}, not {@code null}
     * @param currentNamespace the namespace of the object, not {@code null}
     * @param objectId ID of the object to restore data for
     * @param objectData object data to restore object state from, must not be {@code null}
     * @return object data instance containing restored state
     * @see #createObjectData(ITransactionPart, IBmInternalNamespace, long, IBmClass)
     */
    IObjectData restoreObjectDataFromSnapshot(ITransactionPart transaction, IBmInternalNamespace currentNamespace,
        long objectId, IObjectData objectData);

    /**
     * Removes object data from cache.
     * 
     * @param transaction associated {@link ITransactionPart}, not {@code null}
     * @param currentNamespace the namespace of the object, not {@code null}
     * @param objectData cached object data instance to remove
     */
    void removeObjectData(ITransactionPart transaction, IBmInternalNamespace currentNamespace, IObjectData objectData);

    /**
     * Performs eviction of cached object data.
     *
     * @param transaction associated {@link ITransactionPart}, not {@code null}
     * @param currentNamespace the namespace to evict object data of, not {@code null}
     * @param maxNumberOfEntriesToEvict maximal number of entries to evict
     * @return collection of object data instances evicted from cache
     */
    Collection<IObjectData> evict(ITransactionPart transaction, IBmInternalNamespace currentNamespace,
        int maxNumberOfEntriesToEvict);

    /**
     * Fetches object data.
     *
     * @param transaction associated {@link ITransactionPart}, not {@code null}
     * @param currentNamespace the namespace of the object, not {@code null}
     * @param objectId ID of the object to get data for
     * @return object data for specified object
     */
    IObjectData getObjectData(ITransactionPart transaction, IBmInternalNamespace currentNamespace, long objectId);

    /**
     * Fetches object data ignoring <code>isRemoved</code> flag of the resulting object data.
     *
     * @param transaction associated {@link ITransactionPart}, not {@code null}
     * @param currentNamespace the namespace of the object, not {@code null}
     * @param objectId ID of the object to get data for
     * @return object data for specified object
     */
    IObjectData getObjectDataIgnoreRemovedFlag(ITransactionPart transaction, IBmInternalNamespace currentNamespace,
        long objectId);

    /**
     * Creates an instance of object data that holds copy of state of the object data.
     *
     * @param transaction associated {@link ITransactionPart}, not {@code null}
     * @param currentNamespace the namespace of the object, not {@code null}
     * @param objectId ID of the object to get data for
     * @return copy of the current object data
     */
    IObjectData getObjectDataSnapshot(ITransactionPart transaction, IBmInternalNamespace currentNamespace, long objectId);

    /**
     * @param transaction associated {@link ITransactionPart}, not {@code null}
     * @return Iterator over all the object data of the transaction
     */
    Iterator<IObjectData> getAllObjectData(ITransactionPart transaction);

    /**
     * Fetches object data without loading it from the underlying store.
     *
     * @param currentNamespace the namespace of the object, not {@code null}
     * @param objectId ID of the object to get data for
     * @return object data for specified object ID
     */
    IObjectData peekObjectData(IBmInternalNamespace currentNamespace, long objectId);

    /**
     * Prepares commit plan to commit object data modifications.
     *
     * @param transaction   transaction from which a plan needs to be created.
     * @param dataProcessor processor to retrieve modified object data
     * @return ITransactionPartCommitPlan object containing commit plan information.
     */
    ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transaction,
        IAffectedObjectDataProcessor dataProcessor);

    /**
     * @param commitPlan instance of ITransactionPartCommitPlan
     * @return affected namespaces
     */
    List<IBmInternalNamespace> getAffectedNamespaces(ITransactionPartCommitPlan commitPlan);

    /**
     *
     * @param commitPlan instance of ITransactionPartCommitPlan
     * @param namespace  namespace to get info from
     * @return list of attached objects info
     */
    List<InternalObjectInfo> getAttachedObjectInfos(ITransactionPartCommitPlan commitPlan,
        IBmInternalNamespace namespace);

    /**
     *
     * @param commitPlan instance of ITransactionPartCommitPlan
     * @param namespace  namespace to get info from
     * @return list of modified objects info
     */
    List<InternalObjectInfo> getModifiedObjectInfos(ITransactionPartCommitPlan commitPlan,
        IBmInternalNamespace namespace);

    /**
     *
     * @param commitPlan instance of ITransactionPartCommitPlan
     * @param namespace  namespace to get info from
     * @return list of removed objects info
     */
    List<InternalObjectInfo> getRemovedObjectInfos(ITransactionPartCommitPlan commitPlan,
        IBmInternalNamespace namespace);

    /**
     *
     * @param commitPlan instance of ITransactionPartCommitPlan
     * @param namespace  namespace to get info from
     * @return list of objects in which FQN was updated
     */
    List<InternalUpdatedFqnInfo> getUpdatedFqnInfos(ITransactionPartCommitPlan commitPlan,
        IBmInternalNamespace namespace);
}
