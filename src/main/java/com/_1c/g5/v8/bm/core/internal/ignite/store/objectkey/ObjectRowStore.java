package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import java.util.Collection;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageHandler;
import org.apache.ignite.internal.metric.IoStatisticsHolder;
import org.apache.ignite.internal.persistence.freelist.FreeList;
import org.apache.ignite.internal.persistence.store.StoreContext;

/**
 * Object row storage.
 */
public final class ObjectRowStore {
    private final FreeList freeList;

    protected final StoreContext context;

    public ObjectRowStore(FreeList freeList, StoreContext context) {

        this.freeList = freeList;
        this.context = context;
    }

    /**
     * @param link Row link.
     */
    public void removeRow(long link, IoStatisticsHolder statHolder) throws IgniteCheckedException {
        // Zero is never a valid link: addRow asserts that every inserted row gets a non-zero one,
        // so only links from earlier inserts can be removed.
        assert link != 0;

        freeList.removeDataRowByLink(link, statHolder);
    }

    /**
     * @param row Row.
     */
    @SuppressWarnings("unchecked")
    public void addRow(ObjectDataRow row, IoStatisticsHolder statHolder) throws IgniteCheckedException {
        // The insert is expected to set the row's link, which the assertion below checks.
        freeList.insertDataRow(row, statHolder);

        assert row.link() != 0;
    }

    /**
     * @param rows Rows.
     */
    public void addRows(Collection<ObjectDataRow> rows, IoStatisticsHolder statHolder) throws IgniteCheckedException {
        // Unlike addRow, the links of batch-inserted rows are not asserted here.
        freeList.insertDataRows(rows, statHolder);
    }

    /**
     * @param link Link.
     * @param row Row.
     * @return Result of the free list update.
     */
    public boolean updateRow(long link, ObjectDataRow row, IoStatisticsHolder statHolder) throws IgniteCheckedException {
        // The free list's result is returned unchanged.
        return freeList.updateDataRow(link, row, statHolder);
    }

    /**
     * @param link Link.
     * @param pageHnd Row handler.
     * @param arg Handler argument.
     * @param <S> Argument type.
     * @param <R> Result type.
     */
    public <S, R> void updateDataRow(long link,
                                     PageHandler<S, R> pageHnd,
                                     S arg,
                                     IoStatisticsHolder statHolder) throws IgniteCheckedException {
        // Whatever the handler returns is dropped; only its side effects on the row count.
        freeList.updateDataRow(link, pageHnd, arg, statHolder);
    }

    public FreeList freeList() {
        return freeList;
    }

    /**
     * Creates a key-only search row for the given link.
     */
    ObjectSearchRow keySearchRow(int hash, long link) throws IgniteCheckedException {
        // The row is built with KEY_ONLY data, so only the key side is meant to be read from it.
        return new DataRowImpl(context, hash, link, DataRowImpl.RowData.KEY_ONLY);
    }

    ObjectDataRow dataRow(int hash, long link, DataRowImpl.RowData rowData) throws IgniteCheckedException {
        return new DataRowImpl(context, hash, link, rowData);
    }
}
