package com._1c.g5.v8.bm.core.internal.ignite.store.index.intint;

import com._1c.g5.v8.bm.core.internal.ignite.IntIntIndexRow;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowAccess;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowInnerIO;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowLeafIO;

import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusLeafIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

/**
 * Доступ к строкам индекса (int, int) на странице.
 * Строка задается ключом и значением, старший бит которого - флаг tombstone.
 */
public class IntIntIndexRowAccess implements IndexRowAccess<IntIntIndexRow> {

	/**
	 * Page IO для внутренних элементов индексной страницы.
	 */
	public static final IOVersions<BPlusInnerIO<IntIntIndexRow>> INNER_IO_VERSIONS;

	/**
	 * Page IO для листьев индексной страницы
	 */
	public static final IOVersions<BPlusLeafIO<IntIntIndexRow>> LEAF_IO_VERSIONS;

	/**
	 * Row layout: the key int at offset 0, then the value int with the tombstone flag at offset 4,
	 * for 8 bytes in total.
	 */
	private static final int OFF_KEY = 0;
	private static final int OFF_VALUE = 4;

	static {
		// IO ids 40 and 41 must stay distinct from those of the contained object index, which are
		// 42 and 43.
		IntIntIndexRowAccess indexRowAccess = new IntIntIndexRowAccess();
		//noinspection unchecked
		INNER_IO_VERSIONS = new IOVersions<>(
				new IndexRowInnerIO<>(40, 1, indexRowAccess));

		//noinspection unchecked
		LEAF_IO_VERSIONS = new IOVersions<>(
				new IndexRowLeafIO<>(41, 1, indexRowAccess));
	}

	/** {@inheritDoc} */
	@Override
	public int rowSize() {
		return 2 * Integer.BYTES;
	}

	/** {@inheritDoc} */
	@Override
	public void storeRow(long pageAddr, int off, IntIntIndexRow row) {
		PageUtils.putInt(pageAddr, off + OFF_KEY, row.getKey());
		// Only IntIntIndexRowImpl can be stored. Any other IntIntIndexRow fails the cast. The raw
		// int is written, so the tombstone bit is kept.
		PageUtils.putInt(pageAddr, off + OFF_VALUE, ((IntIntIndexRowImpl) row).getValueAndTombstone());
	}

	@Override
	public IntIntIndexRow getRow(long pageAddr, int off) {
		// The raw int goes back into the row unmasked, so isTombstone still works on rows read
		// from a page.
		return new IntIntIndexRowImpl(getKey(pageAddr, off), getValueAndTombstone(pageAddr, off));
	}

	/**
	 * Достает ключ из строки таблицы.
	 *
	 * @param pageAddr адрес страницы
	 * @param off      смещение
	 * @return ключ
	 */
	public int getKey(long pageAddr, int off) {
		return PageUtils.getInt(pageAddr, off + OFF_KEY);
	}

	/**
	 * Достает значение вместе с флагом tombstone из строки таблицы.
	 *
	 * @param pageAddr адрес страницы
	 * @param off      смещение
	 * @return значение с флагом tombstone
	 */
	public int getValueAndTombstone(long pageAddr, int off) {
		return PageUtils.getInt(pageAddr, off + OFF_VALUE);
	}
}
