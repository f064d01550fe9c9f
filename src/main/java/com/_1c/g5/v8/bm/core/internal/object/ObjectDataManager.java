/*
 * Routes object-data operations to one of two delegate managers built in the constructor: a
 * standard delegate, and a lightweight delegate used only for read-only transactions opened with
 * light set to true. Both delegates receive the same store, storable-data factory and
 * critical-error handler. Lookups that both kinds support (evict, getObjectData, getAllObjectData)
 * choose the delegate by testing the runtime type of the transaction part. Every other operation,
 * including creation, removal, snapshots and the whole commit-plan path, asserts that it received
 * a standard part or plan and then casts to it. A plan from prepareCommitPlan or
 * deserializeCommitPlan is what executeCommitPlan, serializeCommitPlan and the affected-data
 * queries accept.
 */
package com._1c.g5.v8.bm.core.internal.object;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.IAffectedObjectDataProcessor;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IFqnManager;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectDataManager;
import com._1c.g5.v8.bm.core.internal.IObjectDataStore;
import com._1c.g5.v8.bm.core.internal.IStorableObjectDataFactory;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.InternalObjectInfo;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.InternalUpdatedFqnInfo;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state of its own beyond the two delegates, so every call's behaviour depends on which
 * delegate a part or plan belongs to.
 */
final public class ObjectDataManager implements IObjectDataManager
{

    /**
     * Serves read-write transactions, ordinary read-only transactions and all commit-plan work; it
     * is the only delegate given the namespace, class and FQN managers.
     */
    private final StandardObjectDataManager standardObjectDataManager;
    /**
     * Serves only transactions from beginReadOnlyTransaction(true), and only for evict,
     * getObjectData and getAllObjectData.
     */
    private final LightweightObjectDataManager lightweightObjectDataManager;

    /**
     * Guice supplies the collaborators; the integer arguments go to the delegates exactly as
     * written, and their meaning lies inside the delegate classes.
     */
    @Inject
    public ObjectDataManager(INamespaceManager namespaceManager,
                             IBmClassManager bmClassManager,
                             IFqnManager fqnManager,
                             IObjectDataStore objectDataStore,
                             IStorableObjectDataFactory storableObjectDataFactory,
                             ICriticalErrorHandler criticalErrorHandler)
    {
        this.standardObjectDataManager = new StandardObjectDataManager(
            8,
            namespaceManager,
            bmClassManager,
            fqnManager,
            objectDataStore,
            storableObjectDataFactory,
            criticalErrorHandler);

        this.lightweightObjectDataManager = new LightweightObjectDataManager(8,
            20,
            objectDataStore,
            storableObjectDataFactory,
            criticalErrorHandler);
    }

    /**
     * Read-write transactions always come from the standard delegate, so any part they produce
     * passes the standard-part checks below.
     */
    @Override
    public ITransactionPart beginReadWriteTransaction()
    {
        return this.standardObjectDataManager.beginReadWriteTransaction();
    }

    @Override
    public ITransactionPart beginReadOnlyTransaction(boolean light)
    {
        // The flag decides which delegate owns the part, and that ownership fixes what may be done
        // with it later: a lightweight part fails every method that asserts a standard part.
        return light ? this.lightweightObjectDataManager.beginReadOnlyTransaction()
                     : this.standardObjectDataManager.beginReadOnlyTransaction();
    }

    @Override
    public void disposeTransaction(ITransactionPart transactionPart)
    {
        // After the null check, neither delegate is called, so no delegate-side cleanup happens
        // through this method.
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
    }

    @Override
    public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart)
    {
        // This overload always throws; committing has to go through the overload that takes an
        // IAffectedObjectDataProcessor.
        throw new UnsupportedOperationException();
    }

    @Override
    public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart,
                                                        IAffectedObjectDataProcessor affectedObjectDataProcessor)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
        BmAssert.isLegal(affectedObjectDataProcessor != null,
            "Argument 'affectedObjectDataProcessor' may not be null");
        // Only standard parts can be committed, so passing a lightweight read-only part fails
        // here, before the delegate sees it.
        BmAssert.isTrue(transactionPart instanceof StandardObjectDataManager.StandardTransactionPart,
            "Expected standard transaction part");

        return this.standardObjectDataManager
            .prepareCommitPlan((StandardObjectDataManager.StandardTransactionPart)transactionPart,
                affectedObjectDataProcessor);
    }

    @Override
    public void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean recoveryMode)
        throws InternalStoreException
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        // Plans are only ever built by the standard delegate, so this check rejects any foreign
        // ITransactionPartCommitPlan implementation.
        BmAssert.isTrue(commitPlan instanceof StandardObjectDataManager.StandardTransactionPartCommitPlan,
            "Expected standard transaction part commit plan");

        // recoveryMode is not used by the object data manager
        this.standardObjectDataManager
            .executeCommitPlan((StandardObjectDataManager.StandardTransactionPartCommitPlan)commitPlan);
    }

    @Override
    public void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput out) throws IOException
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        BmAssert.isLegal(out != null, "Argument 'out' may not be null");
        BmAssert.isTrue(commitPlan instanceof StandardObjectDataManager.StandardTransactionPartCommitPlan,
            "Expected standard transaction part commit plan");

        // The standard delegate writes the plan to out; deserializeCommitPlan is its counterpart
        // for reading it back.
        this.standardObjectDataManager
            .serializeCommitPlan((StandardObjectDataManager.StandardTransactionPartCommitPlan)commitPlan, out);
    }

    @Override
    public ITransactionPartCommitPlan deserializeCommitPlan(DataInput in) throws IOException
    {
        BmAssert.isLegal(in != null, "Argument 'in' may not be null");

        // The input stream is not type-checked here; the standard delegate parses it and returns a
        // plan that the other plan methods then accept.
        return this.standardObjectDataManager.deserializeCommitPlan(in);
    }

    @Override
    public IObjectData createObjectData(ITransactionPart transactionPart,
                                        IBmInternalNamespace ns,
                                        long objectId,
                                        IBmClass bmClass)
    {
        // Only the transaction part is validated at this level; ns, objectId and bmClass pass
        // straight to the delegate.
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
        BmAssert.isTrue(transactionPart instanceof StandardObjectDataManager.StandardTransactionPart,
            "Expected standard transaction part");

        return this.standardObjectDataManager
            .createObjectData((StandardObjectDataManager.StandardTransactionPart)transactionPart, ns, objectId, bmClass);
    }

    @Override
    public IObjectData restoreObjectDataFromSnapshot(ITransactionPart transactionPart,
                                                     IBmInternalNamespace ns,
                                                     long objectId,
                                                     IObjectData snapshot)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
        BmAssert.isTrue(transactionPart instanceof StandardObjectDataManager.StandardTransactionPart,
            "Expected standard transaction part");
        // Because instanceof is false for null, a null snapshot fails this assertion, so only a
        // StandardObjectData can be restored, such as one from getObjectDataSnapshot.
        BmAssert.isTrue(snapshot instanceof StandardObjectDataManager.StandardObjectData,
            "Expected standard transaction object data snapshot");

        return this.standardObjectDataManager
            .restoreObjectDataFromSnapshot((StandardObjectDataManager.StandardTransactionPart)transactionPart,
                ns,
                objectId,
                (StandardObjectDataManager.StandardObjectData)snapshot);
    }

    @Override
    public void removeObjectData(ITransactionPart transactionPart, IBmInternalNamespace ns, IObjectData objectData)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
        BmAssert.isTrue(transactionPart instanceof StandardObjectDataManager.StandardTransactionPart,
            "Expected standard transaction part");
        // A null objectData or one of another implementation fails this assertion rather than
        // reaching the delegate.
        BmAssert.isTrue(objectData instanceof StandardObjectDataManager.StandardObjectData,
            "Expected standard transaction object data");

        this.standardObjectDataManager.removeObjectData(
            (StandardObjectDataManager.StandardTransactionPart)transactionPart,
            ns,
            (StandardObjectDataManager.StandardObjectData)objectData);
    }

    @Override
    public Collection<IObjectData> evict(ITransactionPart transactionPart, IBmInternalNamespace ns, int resourceId)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

        // This is one of the few operations that also accepts lightweight parts, so the branch is
        // chosen by the part's runtime type.
        if (transactionPart instanceof LightweightObjectDataManager.LightweightTransactionPart)
        {
            return this.lightweightObjectDataManager
                .evict((LightweightObjectDataManager.LightweightTransactionPart)transactionPart, ns, resourceId);
        }
        else
        {
            // The else branch casts without an assertion, so a part of neither kind ends in a
            // ClassCastException rather than a BmAssert failure.
            return this.standardObjectDataManager
                .evict((StandardObjectDataManager.StandardTransactionPart)transactionPart, ns, resourceId);
        }
    }

    @Override
    public IObjectData getObjectData(ITransactionPart transactionPart, IBmInternalNamespace ns, long objectId)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

        // The same type test as evict: a lightweight part reads through the lightweight delegate,
        // and anything else is cast to a standard part.
        return transactionPart instanceof LightweightObjectDataManager.LightweightTransactionPart
               ? this.lightweightObjectDataManager
            .getObjectData((LightweightObjectDataManager.LightweightTransactionPart)transactionPart, ns, objectId)
               : this.standardObjectDataManager
                   .getObjectData((StandardObjectDataManager.StandardTransactionPart)transactionPart, ns, objectId);
    }

    @Override
    public IObjectData getObjectDataIgnoreRemovedFlag(ITransactionPart transactionPart,
                                                      IBmInternalNamespace ns,
                                                      long objectId)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
        // Unlike getObjectData, this variant is only available to standard parts; a lightweight
        // read-only part fails the assertion.
        BmAssert.isTrue(transactionPart instanceof StandardObjectDataManager.StandardTransactionPart,
            "Expected standard transaction part");

        return this.standardObjectDataManager
            .getObjectDataIgnoreRemovedFlag((StandardObjectDataManager.StandardTransactionPart)transactionPart,
                ns,
                objectId);
    }

    @Override
    public IObjectData getObjectDataSnapshot(ITransactionPart transactionPart, IBmInternalNamespace ns, long objectId)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
        BmAssert.isTrue(transactionPart instanceof StandardObjectDataManager.StandardTransactionPart,
            "Expected standard transaction part");

        // Snapshots are taken only from standard parts; the returned data is what
        // restoreObjectDataFromSnapshot expects.
        return this.standardObjectDataManager
            .getObjectDataSnapshot((StandardObjectDataManager.StandardTransactionPart)transactionPart, ns, objectId);
    }

    @Override
    public Iterator<IObjectData> getAllObjectData(ITransactionPart transactionPart)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

        // Iteration follows the same runtime-type routing as getObjectData, so each part only sees
        // data held by its own delegate.
        return (transactionPart instanceof LightweightObjectDataManager.LightweightTransactionPart)
               ? this.lightweightObjectDataManager
                   .getAllObjectData((LightweightObjectDataManager.LightweightTransactionPart)transactionPart)
               : this.standardObjectDataManager
                   .getAllObjectData((StandardObjectDataManager.StandardTransactionPart)transactionPart);
    }

    @Override
    public IObjectData peekObjectData(IBmInternalNamespace ns, long objectId)
    {
        // No transaction part is needed here; only ns is checked, and the lookup always goes to
        // the standard delegate.
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");
        return this.standardObjectDataManager.peekObjectData(ns, objectId);
    }

    @Override
    public List<IBmInternalNamespace> getAffectedNamespaces(ITransactionPartCommitPlan commitPlan)
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        // This method and the four that follow it query a prepared or deserialized plan, so each
        // requires a standard plan and forwards it unchanged.
        BmAssert.isTrue(commitPlan instanceof StandardObjectDataManager.StandardTransactionPartCommitPlan,
            "Expected standard transaction part commit plan");

        return this.standardObjectDataManager
            .getAffectedNamespaces((StandardObjectDataManager.StandardTransactionPartCommitPlan)commitPlan);
    }

    @Override
    public List<InternalObjectInfo> getAttachedObjectInfos(ITransactionPartCommitPlan commitPlan,
                                                           IBmInternalNamespace ns)
    {
        // ns is not checked here; the delegate returns the attached-object infos the plan holds
        // for that namespace.
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        BmAssert.isTrue(commitPlan instanceof StandardObjectDataManager.StandardTransactionPartCommitPlan,
            "Expected standard transaction part commit plan");

        return this.standardObjectDataManager
            .getAttachedObjectInfos((StandardObjectDataManager.StandardTransactionPartCommitPlan)commitPlan,
                ns);
    }

    @Override
    public List<InternalObjectInfo> getModifiedObjectInfos(ITransactionPartCommitPlan commitPlan,
                                                           IBmInternalNamespace ns)
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        BmAssert.isTrue(commitPlan instanceof StandardObjectDataManager.StandardTransactionPartCommitPlan,
            "Expected standard transaction part commit plan");

        // Like the attached and removed lists, this list is taken from the plan for the given
        // namespace.
        return this.standardObjectDataManager
            .getModifiedObjectInfos((StandardObjectDataManager.StandardTransactionPartCommitPlan)commitPlan,
                ns);
    }

    @Override
    public List<InternalObjectInfo> getRemovedObjectInfos(ITransactionPartCommitPlan commitPlan,
                                                          IBmInternalNamespace ns)
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        BmAssert.isTrue(commitPlan instanceof StandardObjectDataManager.StandardTransactionPartCommitPlan,
            "Expected standard transaction part commit plan");

        // Removed-object infos come from the same standard plan; a plan of any other kind fails
        // the assertion above.
        return this.standardObjectDataManager
            .getRemovedObjectInfos((StandardObjectDataManager.StandardTransactionPartCommitPlan)commitPlan,
                ns);
    }

    @Override
    public List<InternalUpdatedFqnInfo> getUpdatedFqnInfos(ITransactionPartCommitPlan commitPlan,
                                                           IBmInternalNamespace ns)
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        BmAssert.isTrue(commitPlan instanceof StandardObjectDataManager.StandardTransactionPartCommitPlan,
            "Expected standard transaction part commit plan");

        // The FQN updates the plan recorded for ns come back as InternalUpdatedFqnInfo entries,
        // again only for a standard plan.
        return this.standardObjectDataManager
            .getUpdatedFqnInfos((StandardObjectDataManager.StandardTransactionPartCommitPlan)commitPlan,
                ns);
    }

}
