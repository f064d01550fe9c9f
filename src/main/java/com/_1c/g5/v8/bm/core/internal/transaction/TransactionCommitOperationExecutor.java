/*
 * Applies a commit plan by handing each of its eight per-manager sub-plans to the matching
 * manager, then reports what was committed, namespace by namespace, to the unfinished-commit
 * processor. The managers run in a fixed order, blob manager first and top-object index last, each
 * called with true as its second argument. Afterwards the affected namespaces are gathered from
 * the blob plan and the object-data plan into one map, so a namespace touched by both yields a
 * single report that holds blob infos and object infos together. Internal object and FQN infos are
 * converted into public info objects before they are passed on.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.IBmBlobInfo;
import com._1c.g5.v8.bm.core.IBmObjectInfo;
import com._1c.g5.v8.bm.core.IBmUnfinishedCommitProcessor;
import com._1c.g5.v8.bm.core.IBmUpdatedFqnInfo;
import com._1c.g5.v8.bm.core.internal.IBackReferenceManager;
import com._1c.g5.v8.bm.core.internal.IBlobManager;
import com._1c.g5.v8.bm.core.internal.IBmIdManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexManager;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.IFqnMappingManager;
import com._1c.g5.v8.bm.core.internal.IObjectDataManager;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperation;
import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperationExecutor;
import com._1c.g5.v8.bm.core.internal.InternalObjectInfo;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.InternalUpdatedFqnInfo;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TransactionCommitOperationExecutor implements ITransactionCommitOperationExecutor
{
    private final IBlobManager blobManager;
    private final IBackReferenceManager backReferenceManager;
    private final IBmIdManager idManager;
    private final IByAttributeIndexManager byAttributeIndexManager;
    private final IContainedObjectIndexManager containedObjectIndexManager;
    private final IFqnMappingManager fqnMappingManager;
    private final IObjectDataManager objectDataManager;
    private final ITopObjectIndexManager topObjectIndexManager;
    /**
     * Receives one UnfinishedCommitInfo per affected namespace, after every manager has executed
     * its part of the plan.
     */
    private final IBmUnfinishedCommitProcessor unfinishedCommitProcessor;

    @Inject
    public TransactionCommitOperationExecutor(
        IBlobManager blobManager, IBackReferenceManager backReferenceManager, IBmIdManager idManager,
        IByAttributeIndexManager byAttributeIndexManager, IContainedObjectIndexManager containedObjectIndexManager,
        IFqnMappingManager fqnMappingManager, IObjectDataManager objectDataManager,
        ITopObjectIndexManager topObjectIndexManager, IBmUnfinishedCommitProcessor unfinishedCommitProcessor)
    {
        this.blobManager = blobManager;
        this.backReferenceManager = backReferenceManager;
        this.idManager = idManager;
        this.byAttributeIndexManager = byAttributeIndexManager;
        this.containedObjectIndexManager = containedObjectIndexManager;
        this.fqnMappingManager = fqnMappingManager;
        this.objectDataManager = objectDataManager;
        this.topObjectIndexManager = topObjectIndexManager;
        this.unfinishedCommitProcessor = unfinishedCommitProcessor;
    }

    @Override
    public void executeOperation(ITransactionCommitOperation operation)
        throws InternalStoreException
    {
        // Only CommitPlan operations are supported; any other implementation fails this cast.
        executeCommitPlan((CommitPlan)operation);
    }

    private void executeCommitPlan(CommitPlan plan)
        throws InternalStoreException
    {
        // An empty plan fails the assertion instead of being skipped, so callers must leave empty
        // plans out before executing.
        BmAssert.isTrue(!plan.isEmpty());
        // If a manager throws InternalStoreException, the managers after it in this sequence are
        // not run and no commit info reaches the processor.
        blobManager.executeCommitPlan(plan.blobManagerCommitPlan, true);
        backReferenceManager.executeCommitPlan(plan.backReferenceManagerCommitPlan, true);
        idManager.executeCommitPlan(plan.idManagerCommitPlan, true);
        byAttributeIndexManager.executeCommitPlan(plan.byAttributeIndexManagerCommitPlan, true);
        containedObjectIndexManager.executeCommitPlan(plan.containedObjectIndexManagerCommitPlan, true);
        fqnMappingManager.executeCommitPlan(plan.fqnMappingManagerCommitPlan, true);
        objectDataManager.executeCommitPlan(plan.objectDataManagerCommitPlan, true);
        topObjectIndexManager.executeCommitPlan(plan.topObjectIndexManagerCommitPlan, true);
        // Keyed by namespace so that the blob and object-data results for the same namespace merge
        // into one CommitInfoSource.
        Map<IBmInternalNamespace, CommitInfoSource> commitInfoSources = new HashMap<>();
        for (IBmInternalNamespace ns : blobManager.getAffectedNamespaces(plan.blobManagerCommitPlan)) {
            CommitInfoSource source = commitInfoSources.get(ns);
            if (source == null) {
                source = new CommitInfoSource();
                commitInfoSources.put(ns, source);
            }
            // Only the blob field is set here, so a namespace touched only by blobs reaches the
            // processor with null object and FQN lists.
            source.affectedBlobInfos = blobManager.createAffectedBlobInfos(plan.blobManagerCommitPlan, ns);
        }
        for (IBmInternalNamespace ns : objectDataManager.getAffectedNamespaces(plan.objectDataManagerCommitPlan)) {
            CommitInfoSource source = commitInfoSources.get(ns);
            if (source == null) {
                source = new CommitInfoSource();
                commitInfoSources.put(ns, source);
            }
            // Each of the four lists is converted on its own; a null list from the object data
            // manager stays null.
            source.attachedObjectInfos = createExternalObjectInfos(ns,
                objectDataManager.getAttachedObjectInfos(plan.objectDataManagerCommitPlan, ns));
            source.modifiedObjectInfos = createExternalObjectInfos(ns,
                objectDataManager.getModifiedObjectInfos(plan.objectDataManagerCommitPlan, ns));
            source.removedObjectInfos = createExternalObjectInfos(ns,
                objectDataManager.getRemovedObjectInfos(plan.objectDataManagerCommitPlan, ns));
            source.updatedFqnInfos = createExternalUpdatedFqnInfos(ns,
                objectDataManager.getUpdatedFqnInfos(plan.objectDataManagerCommitPlan, ns));

        }
        // Builds one report per map entry. For example, namespace A with only blob changes and
        // namespace B with only object changes give two reports: A with blob infos and four null
        // lists, and B with object and FQN lists and null blob infos.
        for (Map.Entry<IBmInternalNamespace, CommitInfoSource> entry : commitInfoSources.entrySet()) {
            CommitInfoSource source = entry.getValue();
            unfinishedCommitProcessor.process(
                new UnfinishedCommitInfo(
                    entry.getKey(), source.attachedObjectInfos, source.modifiedObjectInfos,
                    source.removedObjectInfos, source.updatedFqnInfos, source.affectedBlobInfos));
        }
    }

    /**
     * Returns null for null input, otherwise a list of the same size that maps each internal info
     * to an ObjectInfo with its id, the EClass of its bm class and the FQN's source text, or null
     * when the info has no FQN.
     */
    private List<IBmObjectInfo> createExternalObjectInfos(
        IBmInternalNamespace ns, List<InternalObjectInfo> sourceInfos)
    {
        if (sourceInfos == null) {
            return null;
        }
        List<IBmObjectInfo> result = new ArrayList<>(sourceInfos.size());
        for (InternalObjectInfo sourceInfo : sourceInfos) {
            result.add(
                new ObjectInfo(
                    sourceInfo.getId(), sourceInfo.getBmClass().getEClass(),
                    sourceInfo.getFqn() != null ? sourceInfo.getFqn().getSource() : null));
        }
        return result;
    }

    /**
     * Old and new FQN are read without null checks, so every internal updated-FQN info must carry
     * both. Unlike the object infos, each result also records the namespace.
     */
    private List<IBmUpdatedFqnInfo> createExternalUpdatedFqnInfos(
        IBmInternalNamespace ns, List<InternalUpdatedFqnInfo> sourceInfos)
    {
        if (sourceInfos == null) {
            return null;
        }
        List<IBmUpdatedFqnInfo> result = new ArrayList<>(sourceInfos.size());
        for (InternalUpdatedFqnInfo sourceInfo : sourceInfos) {
            result.add(
                new UpdatedFqnInfo(
                    ns, sourceInfo.getTopObjectId(), sourceInfo.getOldFqn().getSource(),
                    sourceInfo.getNewFqn().getSource()));
        }
        return result;
    }

    /**
     * Per-namespace accumulator used only within one executeCommitPlan call; any list not set by
     * the loops stays null and is passed on as null.
     */
    private static class CommitInfoSource
    {
        List<IBmObjectInfo> attachedObjectInfos;
        List<IBmObjectInfo> modifiedObjectInfos;
        List<IBmObjectInfo> removedObjectInfos;
        List<IBmUpdatedFqnInfo> updatedFqnInfos;
        List<IBmBlobInfo> affectedBlobInfos;
    }

}
