/*
 * Serves reads and writes of the (int, int) index by delegating to an IndexDataTree, wrapping each
 * tree call in a beginOperation/endOperation pair on the shared StoreOperationOrchestrator. Range,
 * full and sparse reads return cursors wrapped in SafeCursorDecorator together with that
 * orchestrator, because the cursors are consumed after their bracket has ended. The ReuseList is
 * used only in beforeCheckpoint, where its metadata is saved.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.intint;

import com._1c.g5.v8.bm.core.internal.ignite.IndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.IntIntIndexRow;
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
 * Реализация {@link IndexRowStore} для индекса (int, int).
 */
public class IntIntIndexRowStore implements IndexRowStore<IntIntIndexRow>, InternalKeyValueStore {

	private final IndexDataTree<IntIntIndexRow, IntIntIndexRowAccess> dataTree;

	private final ReuseList reuseList;
	private final StoreOperationOrchestrator orchestrator;

	public IntIntIndexRowStore(IndexDataTree<IntIntIndexRow, IntIntIndexRowAccess> dataTree,
							   ReuseList reuseList, StoreOperationOrchestrator orchestrator) {
		this.dataTree = dataTree;
		this.reuseList = reuseList;
		this.orchestrator = orchestrator;
	}

	/** {@inheritDoc} */
	@Override
	public GridCursor<IntIntIndexRow> getRows(IntIntIndexRow lower, IntIntIndexRow upper)
			throws IgniteCheckedException {
		// endOperation is in finally, so the bracket is closed even if find throws; the returned
		// cursor is read later, outside it.
		orchestrator.beginOperation();
		try {
			return safeCursor(dataTree.find(lower, upper));
		} finally {
			orchestrator.endOperation();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GridCursor<IntIntIndexRow> getAllRows() throws IgniteCheckedException {
		orchestrator.beginOperation();
		try {
			// Null bounds leave both ends of the range open, so every row in the tree is visited.
			return safeCursor(dataTree.find(null, null));
		} finally {
			orchestrator.endOperation();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GridCursor<IntIntIndexRow> getRowsSparse(
			Function<IntIntIndexRow, IntIntIndexRow> lowerBoundSupplier) {

		orchestrator.beginOperation();
		try {
			// The supplier is handed to JumpingIndexCursor unchanged and is used only as the
			// cursor is read, after this method's bracket has closed.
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
	public IntIntIndexRow getRow(IntIntIndexRow lookupRow) throws IgniteCheckedException {
		orchestrator.beginOperation();
		try {
			return dataTree.findOne(lookupRow);
		} finally {
			orchestrator.endOperation();
		}
	}

	@Override
	public IntIntIndexRow put(IntIntIndexRow newRow) throws IgniteCheckedException {
		orchestrator.beginOperation();
		try {
			// Values are compared with the tombstone bit masked off, so putting a tombstone for a
			// key and value that are already stored hits the same tree entry.
			return dataTree.put(newRow);
		} finally {
			orchestrator.endOperation();
		}
	}

	@Override
	public IntIntIndexRow remove(IntIntIndexRow row) throws IgniteCheckedException {
		orchestrator.beginOperation();
		try {
			// Lookup ignores the tombstone bit, so either the live form or the tombstone form of a
			// row removes the stored entry.
			return dataTree.remove(row);
		} finally {
			orchestrator.endOperation();
		}
	}

	@Override
	public void beforeCheckpoint() throws IgniteCheckedException {
		// The metadata is saved with a no-op statistics holder, so this write does not show up in
		// IO statistics.
		reuseList.saveMetadata(IoStatisticsHolderNoOp.INSTANCE);
	}

	private <R> GridCursor<R> safeCursor(GridCursor<R> cursor) {
		return new SafeCursorDecorator<>(cursor, orchestrator);
	}
}
