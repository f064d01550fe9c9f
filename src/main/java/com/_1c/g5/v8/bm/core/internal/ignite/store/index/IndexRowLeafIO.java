/*
 * Lays out leaf pages of IndexDataTree as fixed-size slots sized by the row access, and delegates
 * row encoding, decoding and comparison access to one shared IndexRowAccess, as the inner-page IO
 * does. Moving rows between pages copies slot bytes directly instead of decoding and re-encoding
 * the rows.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusLeafIO;
import org.apache.ignite.internal.util.GridUnsafe;

/**
 * Leaf IO for data rows in fixed size slots.
 *
 * @param <R> row type
 * @param <A> row access
 *
 * @see IndexRowAccess
 */
public class IndexRowLeafIO<R, A extends IndexRowAccess<R>>
	extends BPlusLeafIO<R>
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
	public IndexRowLeafIO(int type, int ver, A rowAccess)
	{
		super(type, ver, rowAccess.rowSize());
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

		assert (srcRowIo.getRowAccess() == getRowAccess());

		int srcOffset = srcIo.offset(srcIdx);
		int dstOffset = offset(dstIdx);

		// Copies itemSize bytes, one full slot, from the source slot offset to the destination
		// slot offset.
		GridUnsafe.copyMemory(srcPageAddr + srcOffset, dstPageAddr + dstOffset, itemSize);
	}

	@Override
	public R getLookupRow(BPlusTree<R, ?> tree, long pageAddr, int idx) throws IgniteCheckedException
	{
		// Decodes the row at the slot's offset; IndexDataTree.getRow reaches rows through this
		// method.
		return rowAccess.getRow(pageAddr, offset(idx));
	}

	@Override
	public A getRowAccess()
	{
		return rowAccess;
	}
}
