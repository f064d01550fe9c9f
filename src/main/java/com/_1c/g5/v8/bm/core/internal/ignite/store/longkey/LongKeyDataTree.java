/*
 * B+ tree of a long key store whose pages hold LongKeyInnerIO and LongKeyLeafIO items. It orders
 * items by key and turns them into rows through its LongRowStore. The same row store also gives
 * the page IOs key-only lookup rows.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import java.util.concurrent.atomic.AtomicLong;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.FailureProcessor;
import org.apache.ignite.internal.PageAccessHelper;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;

/**
 * Tree of a long key store, ordered by key; its items hold the key and the link of the row's value.
 */
public final class LongKeyDataTree extends BPlusTree<LongSearchRow, LongDataRow> {
    private final LongRowStore rowStore;

    public LongKeyDataTree(String name, int cacheGrpId, int pageSize, boolean initNew, PageMemory pageMemory,
        WalManager wal, PageAccessHelper pageAccessHelper, AtomicLong globalRmvId, long metaPageId,
        ReuseList reuseList, FailureProcessor failureProcessor, PageLockListener lockLsnr, LongRowStore rowStore)
        throws IgniteCheckedException {
        super(name, cacheGrpId, pageSize, pageMemory, wal, pageAccessHelper, globalRmvId, metaPageId, reuseList,
            LongKeyInnerIO.VERSIONS, LongKeyLeafIO.VERSIONS, failureProcessor, lockLsnr);

        // Assigned before initTree runs, because LongKeyIO finds the row store through this tree
        // when it builds lookup rows.
        this.rowStore = rowStore;

        initTree(initNew);
    }

    public LongRowStore rowStore() {
        return rowStore;
    }

    @Override protected int compare(BPlusIO<LongSearchRow> io, long pageAddr, int idx, LongSearchRow row) {
        // Negative when the item's key is below the search key. With item key 5 and search key 7,
        // the result is negative, so the item sorts before the row.
        return Long.compare(((LongRowLinkIO)io).getKey(pageAddr, idx), row.key());
    }

    /**
     * @param x which parts of the row to read; null reads the value
     */
    @Override public LongDataRow getRow(BPlusIO<LongSearchRow> io, long pageAddr, int idx, Object x)
        throws IgniteCheckedException {
        LongRowLinkIO rowIo = (LongRowLinkIO)io;

        // A null hint reads the value as well, while KEY_AND_LINK_ONLY skips the data pages
        // entirely.
        LongDataRowImpl.RowData rowData = x != null ? (LongDataRowImpl.RowData)x : LongDataRowImpl.RowData.NO_KEY;

        return rowStore.dataRow(rowIo.getKey(pageAddr, idx), rowIo.getLink(pageAddr, idx), rowData);
    }
}
