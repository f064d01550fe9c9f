/*
 * Serves reads and writes of the contained-object index by delegating to an IndexDataTree,
 * wrapping each tree call in a beginOperation/endOperation pair on the shared
 * StoreOperationOrchestrator. Range, full and sparse reads return cursors wrapped in
 * SafeCursorDecorator, which receives the same orchestrator, because these cursors are read after
 * the bracket that created them has closed. The ReuseList is used only before a checkpoint, when
 * its metadata is saved.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.containment;

import com._1c.g5.v8.bm.core.internal.ignite.IndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.InternalKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreOperationOrchestrator;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexDataTree;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.JumpingIndexCursor;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.SafeCursorDecorator;

import java.util.function.Function;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.metric.IoStatisticsHolderNoOp;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * Реализация {@link IndexRowStore} для индекса вложенных объектов.
 *
 */
public final class ContainedObjectIndexRowStore implements IndexRowStore<ContainedObjectIndexRow>, InternalKeyValueStore {

    private final IndexDataTree<ContainedObjectIndexRow, ContainedObjectIndexRowAccess> dataTree;

    private final ReuseList reuseList;
    private final StoreOperationOrchestrator orchestrator;

    public ContainedObjectIndexRowStore(IndexDataTree<ContainedObjectIndexRow, ContainedObjectIndexRowAccess> dataTree,
                                        ReuseList reuseList, StoreOperationOrchestrator orchestrator) {
        this.dataTree = dataTree;
        this.reuseList = reuseList;
        this.orchestrator = orchestrator;
    }

    /** {@inheritDoc} */
    @Override
    public GridCursor<ContainedObjectIndexRow> getRows(ContainedObjectIndexRow lower, ContainedObjectIndexRow upper)
            throws IgniteCheckedException {
        // endOperation sits in finally, so the bracket closes even when find throws; the cursor is
        // handed out only after it has closed.
        orchestrator.beginOperation();
        try {
            return safeCursor(dataTree.find(lower, upper));
        } finally {
            orchestrator.endOperation();
        }
    }

	/** {@inheritDoc} */
	@Override
	public GridCursor<ContainedObjectIndexRow> getAllRows() throws IgniteCheckedException {
		orchestrator.beginOperation();
		try {
			// Null bounds leave the range open on both ends, so the cursor covers every row in the
			// tree.
			return safeCursor(dataTree.find(null, null));
		} finally {
			orchestrator.endOperation();
		}
	}

	/** {@inheritDoc} */
	@Override
	public GridCursor<ContainedObjectIndexRow> getRowsSparse(
			Function<ContainedObjectIndexRow, ContainedObjectIndexRow> lowerBoundSupplier) {

		orchestrator.beginOperation();
		try {
			// The supplier is passed on unchanged, and JumpingIndexCursor uses it while it is
			// read, which happens after this bracket has closed.
			return safeCursor(new JumpingIndexCursor<>(
					dataTree,
					lowerBoundSupplier,
					null
			));
		} finally {
			orchestrator.endOperation();
		}
	}

    /** {@inheritDoc} */
    @Override
    public ContainedObjectIndexRow getRow(ContainedObjectIndexRow lookupRow) throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            return dataTree.findOne(lookupRow);
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public ContainedObjectIndexRow put(ContainedObjectIndexRow newRow) throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            // Row comparison ignores the qualifier, so putting a tombstone for an object whose
            // normal row is already stored targets the same tree key.
            return dataTree.put(newRow);
        } finally {
            orchestrator.endOperation();
        }
    }

	@Override
	public ContainedObjectIndexRow remove(ContainedObjectIndexRow row) throws IgniteCheckedException {
		orchestrator.beginOperation();
		try {
			// Matching also ignores the qualifier, so passing either the normal or the tombstone
			// form of a row selects the stored entry for that object.
			return dataTree.remove(row);
		} finally {
			orchestrator.endOperation();
		}
	}

    @Override
    public void beforeCheckpoint() throws IgniteCheckedException {
        // The metadata is saved with a no-op statistics holder, so this write is not counted in IO
        // statistics.
        reuseList.saveMetadata(IoStatisticsHolderNoOp.INSTANCE);
    }

	private <R> GridCursor<R> safeCursor(GridCursor<R> cursor) {
		return new SafeCursorDecorator<>(cursor, orchestrator);
	}
}
