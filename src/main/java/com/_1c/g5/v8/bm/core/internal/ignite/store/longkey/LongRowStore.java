/*
 * Routes adding, removing and updating row payloads to a FreeList, and builds row objects bound to
 * one StoreContext. Rows are addressed by links into the free list; removal requires a nonzero
 * link, and adding relies on the free list setting the row's link.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import java.util.Collection;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageHandler;
import org.apache.ignite.internal.metric.IoStatisticsHolder;
import org.apache.ignite.internal.persistence.freelist.FreeList;
import org.apache.ignite.internal.persistence.store.StoreContext;

/**
 * A {@link LongKeyValueStore long key} row store that allows to add, remove, update, etc.<br>
 * Basically delegates to FreeList.
 */
public final class LongRowStore {
    private final FreeList freeList;
    private final StoreContext context;

    public LongRowStore(FreeList freeList, StoreContext context) {
        this.freeList = freeList;
        this.context = context;
    }

    public void removeRow(long link, IoStatisticsHolder statHolder) throws IgniteCheckedException {
        assert link != 0;

        // The free list releases the space held at this link.
        freeList.removeDataRowByLink(link, statHolder);
    }

    public void addRow(LongDataRow row, IoStatisticsHolder statHolder) throws IgniteCheckedException {
        freeList.insertDataRow(row, statHolder);

        // insertDataRow is expected to assign the row a nonzero link.
        assert row.link() != 0;
    }

    public void addRows(Collection<LongDataRow> rows, IoStatisticsHolder statHolder) throws IgniteCheckedException {
        freeList.insertDataRows(rows, statHolder);
    }

    public boolean updateRow(
            long link,
            LongDataRow row,
            IoStatisticsHolder statHolder
    ) throws IgniteCheckedException {
        // Returns false when the free list cannot rewrite the row at this link; createRow then
        // adds the row as a new one.
        return freeList.updateDataRow(link, row, statHolder);
    }

    public <S, R> void updateDataRow(
            long link,
            PageHandler<S, R> pageHnd,
            S arg,
            IoStatisticsHolder statHolder
    ) throws IgniteCheckedException {
        freeList.updateDataRow(link, pageHnd, arg, statHolder);
    }

    LongSearchRow keySearchRow(long key, long link) throws IgniteCheckedException {
        // The row carries only its key and link, with KEY_AND_LINK_ONLY row data.
        return new LongDataRowImpl(context, key, link, LongDataRowImpl.RowData.KEY_AND_LINK_ONLY);
    }

    LongDataRow dataRow(long key, long link, LongDataRowImpl.RowData rowData) throws IgniteCheckedException {
        return new LongDataRowImpl(context, key, link, rowData);
    }

    public FreeList freeList() {
        return freeList;
    }
}
