/*
 * Lays out inner B+-tree pages of IndexDataTree as fixed-size slots whose width comes from the row
 * access, and hands the encoding and decoding of each slot to that shared IndexRowAccess.
 * IndexDataTree.compare reaches the same access through getRowAccess, so comparison and storage
 * agree on the layout.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.util.GridUnsafe;

/**
 * Inner IO for data rows in fixed size slots.
 *
 * @param <R> row type
 * @param <A> row access
 *
 */
public class IndexRowInnerIO<R, A extends IndexRowAccess<R>>
	extends BPlusInnerIO<R>
	implements IndexRowIO<R, A>
{

	private final A rowAccess;

	/**
	 * Constructor.
	 *
	 * @param type type
	 * @param ver version
	 * @param rowAccess row access
	 */
	public IndexRowInnerIO(int type, int ver, A rowAccess)
	{
		// The slot size is rowAccess.rowSize(), so itemSize covers exactly one stored row.
		super(type, ver, true, rowAccess.rowSize());
		this.rowAccess = rowAccess;
	}

	@Override
	public void storeByOffset(long pageAddr, int off, R row) throws IgniteCheckedException
	{
		rowAccess.storeRow(pageAddr, off, row);
	}

	@Override
	public void store(long dstPageAddr, int dstIdx, BPlusIO<R> srcIo, long srcPageAddr, int srcIdx)
		throws IgniteCheckedException
	{
		@SuppressWarnings("unchecked")
		IndexRowIO<R, A> srcRowIo = (IndexRowIO<R, A>)srcIo;

		// A raw byte copy is only meaningful when the source and destination pages use the same
		// row access, and so the same slot layout.
		assert (srcRowIo.getRowAccess() == getRowAccess());

		int srcOffset = srcIo.offset(srcIdx);
		int dstOffset = offset(dstIdx);

		GridUnsafe.copyMemory(srcPageAddr + srcOffset, dstPageAddr + dstOffset, itemSize);
	}

	@Override
	public R getLookupRow(BPlusTree<R, ?> tree, long pageAddr, int idx) throws IgniteCheckedException
	{
		return rowAccess.getRow(pageAddr, offset(idx));
	}

	@Override
	public A getRowAccess()
	{
		return rowAccess;
	}
}
