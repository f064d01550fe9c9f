package com._1c.g5.v8.bm.core.internal.ignite.store.index.containment;

import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowAccess;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowInnerIO;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowLeafIO;

import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusLeafIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

/**
 * Доступ к строкам индекса вложенных объектов на странице.
 * Строка задается полями в формате (int, long): идентификатор класса и квалифицированный идентификатор объекта.
 *
 */
public final class ContainedObjectIndexRowAccess implements IndexRowAccess<ContainedObjectIndexRow> {

    /**
     * Page IO для внутренних элементов индексной страницы.
     */
    public static final IOVersions<BPlusInnerIO<ContainedObjectIndexRow>> INNER_IO_VERSIONS;

    /**
     * Page IO для листьев индексной страницы
     */
    public static final IOVersions<BPlusLeafIO<ContainedObjectIndexRow>> LEAF_IO_VERSIONS;

    /**
     * Row layout: a 4-byte class id at offset 0, then an 8-byte qualified id at offset 4. rowSize
     * must equal 4 + 8 = 12 to match these offsets.
     */
    private static final int OFF_KEY = 0;
    private static final int OFF_VALUE = 4;

    static {
        // IO ids 42 and 43 must stay distinct from those of the (int, int) index, which are 40 and
        // 41.
        ContainedObjectIndexRowAccess indexRowAccess = new ContainedObjectIndexRowAccess();
        //noinspection unchecked
        INNER_IO_VERSIONS = new IOVersions<>(
                new IndexRowInnerIO<>(42, 1, indexRowAccess));

        //noinspection unchecked
        LEAF_IO_VERSIONS = new IOVersions<>(
                new IndexRowLeafIO<>(43, 1, indexRowAccess));
    }

    /** {@inheritDoc} */
    @Override
    public int rowSize() {
        // 4 bytes of class id plus 8 bytes of qualified id.
        return 12;
    }

    /** {@inheritDoc} */
    @Override
    public void storeRow(long pageAddr, int off, ContainedObjectIndexRow row) {
        PageUtils.putInt(pageAddr, off + OFF_KEY, row.getKey());
        // The whole qualified id is written, qualifier included, so a tombstone stays a tombstone
        // after a round trip through the page.
        PageUtils.putLong(pageAddr, off + OFF_VALUE, row.getQualifiedObjectId());
    }

	@Override
	public ContainedObjectIndexRow getRow(long pageAddr, int off) {
		return new ContainedObjectIndexRow(getClassId(pageAddr, off), getQualifiedObjectId(pageAddr, off));
	}

    /**
     * Достает идентификатор класса из строки таблицы.
     *
     * @param pageAddr адрес страницы
     * @param off      смещение
     * @return идентификатор
     */
    int getClassId(long pageAddr, int off) {
        return PageUtils.getInt(pageAddr, off + OFF_KEY);
    }

    /**
     * Достает квалифицированный идентификатор объекта из строки таблицы.
     *
     * @param pageAddr адрес страницы
     * @param off      смещение
     * @return идентификатор объекта
     */
    long getQualifiedObjectId(long pageAddr, int off) {
        return PageUtils.getLong(pageAddr, off + OFF_VALUE);
    }
}
