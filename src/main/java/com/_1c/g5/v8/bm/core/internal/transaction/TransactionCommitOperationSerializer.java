/*
 * Writes a commit plan to a data stream, and reads one back, as its eight per-manager sub-plans in
 * a row, each manager encoding and decoding its own part on the shared stream. Writing and reading
 * must visit the managers in the same order: blob, back-reference, id, by-attribute index,
 * contained-object index, FQN mapping, object data and top-object index. The stream is read by
 * position, so a mismatch in that order would hand one manager the bytes of another. The parts
 * that are read back go to the CommitPlan constructor in that same order.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.internal.IBackReferenceManager;
import com._1c.g5.v8.bm.core.internal.IBlobManager;
import com._1c.g5.v8.bm.core.internal.IBmIdManager;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexManager;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.IFqnMappingManager;
import com._1c.g5.v8.bm.core.internal.IObjectDataManager;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperation;
import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperationSerializer;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class TransactionCommitOperationSerializer implements ITransactionCommitOperationSerializer
{
    private final IBlobManager blobManager;
    private final IBackReferenceManager backReferenceManager;
    private final IBmIdManager idManager;
    private final IByAttributeIndexManager byAttributeIndexManager;
    private final IContainedObjectIndexManager containedObjectIndexManager;
    private final IFqnMappingManager fqnMappingManager;
    private final IObjectDataManager objectDataManager;
    private final ITopObjectIndexManager topObjectIndexManager;

    @Inject
    public TransactionCommitOperationSerializer(
        IBlobManager blobManager, IBackReferenceManager backReferenceManager, IBmIdManager idManager,
        IByAttributeIndexManager byAttributeIndexManager,
        IContainedObjectIndexManager containedObjectIndexManager,
        IFqnMappingManager fqnMappingManager, IObjectDataManager objectDataManager,
        ITopObjectIndexManager topObjectIndexManager)
    {
        this.blobManager = blobManager;
        this.backReferenceManager = backReferenceManager;
        this.idManager = idManager;
        this.byAttributeIndexManager = byAttributeIndexManager;
        this.containedObjectIndexManager = containedObjectIndexManager;
        this.fqnMappingManager = fqnMappingManager;
        this.objectDataManager = objectDataManager;
        this.topObjectIndexManager = topObjectIndexManager;
    }

    @Override
    public void serializeOperation(ITransactionCommitOperation operation, DataOutput out)
        throws IOException
    {
        // Only CommitPlan operations are supported; any other implementation fails this cast.
        serializeCommitPlan((CommitPlan)operation, out);
    }

    @Override
    public ITransactionCommitOperation deserializeOperation(DataInput in)
        throws IOException
    {
        // Java evaluates arguments from left to right, so each manager reads its sub-plan from the
        // stream in the order serializeCommitPlan wrote them. Reordering these arguments, or the
        // calls below, misreads every later sub-plan.
        return new CommitPlan(
            blobManager.deserializeCommitPlan(in), backReferenceManager.deserializeCommitPlan(in),
            idManager.deserializeCommitPlan(in), byAttributeIndexManager.deserializeCommitPlan(in),
            containedObjectIndexManager.deserializeCommitPlan(in), fqnMappingManager.deserializeCommitPlan(in),
            objectDataManager.deserializeCommitPlan(in), topObjectIndexManager.deserializeCommitPlan(in));
    }

    private void serializeCommitPlan(CommitPlan plan, DataOutput out)
        throws IOException
    {
        // This order is the layout of the stream and must stay in step with deserializeOperation.
        blobManager.serializeCommitPlan(plan.blobManagerCommitPlan, out);
        backReferenceManager.serializeCommitPlan(plan.backReferenceManagerCommitPlan, out);
        idManager.serializeCommitPlan(plan.idManagerCommitPlan, out);
        byAttributeIndexManager.serializeCommitPlan(plan.byAttributeIndexManagerCommitPlan, out);
        containedObjectIndexManager.serializeCommitPlan(plan.containedObjectIndexManagerCommitPlan, out);
        fqnMappingManager.serializeCommitPlan(plan.fqnMappingManagerCommitPlan, out);
        objectDataManager.serializeCommitPlan(plan.objectDataManagerCommitPlan, out);
        topObjectIndexManager.serializeCommitPlan(plan.topObjectIndexManagerCommitPlan, out);
    }

}
