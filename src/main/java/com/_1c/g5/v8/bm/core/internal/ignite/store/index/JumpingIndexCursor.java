package com._1c.g5.v8.bm.core.internal.ignite.store.index;

import java.util.function.Function;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * Cursor that starts a new tree search on each step, from the lower bound computed for the last found row.
 *
 * @param <R> row type
 */
public class JumpingIndexCursor<R>
	implements GridCursor<R>
{

	private final IndexDataTree<R, ?> dataTree;
	private final Function<R, R> lowerBoundSupplier;
	private final IndexRowClosure<R> rowPostprocessor;
	private GridCursor<R> current;
	private boolean finished = false;

	/**
	 * Constructor.
	 *
	 * @param dataTree data tree
	 * @param lowerBoundSupplier lower bound
	 * @param rowPostprocessor row postprocessor
	 */
	public JumpingIndexCursor(IndexDataTree<R, ?> dataTree, Function<R, R> lowerBoundSupplier,
			IndexRowClosure<R> rowPostprocessor)
	{
		this.dataTree = dataTree;
		this.lowerBoundSupplier = lowerBoundSupplier;
		this.rowPostprocessor = rowPostprocessor;
	}

	@Override
	public boolean next() throws IgniteCheckedException
	{
		if (finished)
		{
			return false;
		}
		if (current == null)
		{
			// The first step searches from the start of the tree.
			current = dataTree.find(null, null, rowPostprocessor);
		}
		else
		{
			// Every later step builds a new search from a bound computed from the previous row. A
			// null bound ends the iteration.
			R lowerBound = lowerBoundSupplier.apply(current.get());
			if (lowerBound == null)
			{
				finished = true;
				return false;
			}

			current = dataTree.find(lowerBound, null, rowPostprocessor);
		}
		// Only the first row of each new search is used. The next call jumps again instead of
		// advancing this cursor.
		if (current.next())
		{
			return true;
		}

		// finished stays set, so later calls return false without searching again.
		finished = true;
		return false;
	}

	@Override
	public R get() throws IgniteCheckedException
	{
		return current.get();
	}
}
