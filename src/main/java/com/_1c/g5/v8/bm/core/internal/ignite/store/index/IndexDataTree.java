package com._1c.g5.v8.bm.core.internal.ignite.store.index;

import java.util.concurrent.atomic.AtomicLong;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.FailureProcessor;
import org.apache.ignite.internal.PageAccessHelper;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusLeafIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;

/**
 *
 * Generic index B+-Tree.
 *
 * Rows are compared by keys first and then by values.
 *
 * @param <R> row type
 * @param <A> row access
 *
 */
public class IndexDataTree<R, A extends IndexRowAccess<R>>
	extends BPlusTree<R, R>
{

	private final IndexRowComparator<R, A> rowComparator;

	/**
	 * Constructor.
	 *
	 * @param name tree name
	 * @param cacheGrpId cache id
	 * @param pageSize page size
	 * @param initNew create index if true
	 * @param pageMem page access
	 * @param wal wal manager
	 * @param pageHandler page helper
	 * @param globalRmvId global remove id
	 * @param metaPageId meta page id
	 * @param reuseList reuse list
	 * @param innerIos inner io
	 * @param leafIos leaf io
	 * @param rowComparator row comparator
	 * @param failureProcessor failure processor
	 * @param lockLsnr lock listener
	 * @throws IgniteCheckedException on error
	 */
	public IndexDataTree(String name, int cacheGrpId, int pageSize, boolean initNew, PageMemory pageMem,
			WalManager wal, PageAccessHelper pageHandler, AtomicLong globalRmvId, long metaPageId, ReuseList reuseList,
			IOVersions<? extends BPlusInnerIO<R>> innerIos, IOVersions<? extends BPlusLeafIO<R>> leafIos,
			IndexRowComparator<R, A> rowComparator, FailureProcessor failureProcessor, PageLockListener lockLsnr)
		throws IgniteCheckedException
	{
		super(name, cacheGrpId, pageSize, pageMem, wal, pageHandler, globalRmvId, metaPageId, reuseList, innerIos,
				leafIos, failureProcessor, lockLsnr);
		// The comparator is assigned before initTree runs, so it is already set by the time the
		// tree is initialized.
		this.rowComparator = rowComparator;
		initTree(initNew);
	}

	@Override
	protected int compare(BPlusIO<R> io, long pageAddr, int idx, R row) throws IgniteCheckedException
	{
		// This cast assumes every inner and leaf IO version given to this tree implements
		// IndexRowIO. Any other IO fails with ClassCastException.
		@SuppressWarnings("unchecked")
		A rowAccess = ((IndexRowIO<R, A>)io).getRowAccess();

		int offset = io.offset(idx);
		// Keys decide the order first. Values only break ties, so rows with equal keys stay
		// distinct and sorted by value.
		int c = rowComparator.compareKeys(rowAccess, pageAddr, offset, row);
		if (c != 0)
		{
			return c;
		}
		return rowComparator.compareValues(rowAccess, pageAddr, offset, row);
	}

	@Override
	public R getRow(BPlusIO<R> io, long pageAddr, int idx, Object x)
		throws IgniteCheckedException
	{
		R row = io.getLookupRow(this, pageAddr, idx);
		// x is the closure passed to find, for example by JumpingIndexCursor. When it is null,
		// rows are returned exactly as read.
		if (x != null)
		{
			// Any non-null x must be an IndexRowClosure, or this cast throws.
			IndexRowClosure<R> rowPostprocessor = (IndexRowClosure<R>)x;
			rowPostprocessor.process(row);
		}
		return row;
	}

	/**
	 * @return row comparator
	 */
	public IndexRowComparator<R, A> rowComparator()
	{
		return rowComparator;
	}
}
