/*
 * Replays one logged page change onto the page it targets. The change's group id selects a store
 * configuration, and that configuration's data region name selects the PageMemory. The page is
 * then pinned, write-locked, changed by the record's applyDelta, unlocked and unpinned. Unlock and
 * release sit in nested finally blocks, so a failing applyDelta still gives back both the lock and
 * the pin, in the reverse order of taking them.
 */
package org.apache.ignite.internal.persistence.wal;

import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.DataRegionManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreConfiguration;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreConfigurationStore;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationDescriptor;
import org.apache.ignite.internal.persistence.wal.record.delta.PageDeltaRecord;

/**
 * Applies a page change to the page in the page memory of its store's data region. Changes of stores that are no
 * longer configured are skipped.
 */
final class PhysicalOperationExecutorImpl implements PhysicalOperationExecutor {
    private final int pageSize;

    private final DataRegionManager dataRegionManager;

    private final StoreConfigurationStore storeConfigurationStore;

    PhysicalOperationExecutorImpl(int pageSize, DataRegionManager dataRegionManager,
        StoreConfigurationStore storeConfigurationStore) {
        this.pageSize = pageSize;
        this.dataRegionManager = dataRegionManager;
        this.storeConfigurationStore = storeConfigurationStore;
    }

    @Override public void executeOperation(PhysicalOperationDescriptor operation) throws IgniteCheckedException {
        // Only PageDeltaRecord descriptors carry applyDelta, so any other kind is rejected with
        // its type in the message instead of being ignored.
        if (!(operation instanceof PageDeltaRecord))
            throw new IgniteCheckedException("Unsupported page change: " + operation.type());

        PageDeltaRecord rec = (PageDeltaRecord)operation;

        StoreConfiguration configuration = storeConfigurationStore.getStoreConfiguration(rec.groupId());

        // If there is no configuration, or the configuration is marked for removal, the change is
        // dropped without error and no page memory is touched.
        if (configuration == null || configuration.isPreparedForRemoval())
            return;

        PageMemory pageMem = dataRegionManager.getPageMemory(configuration.getDataRegionName());

        // The page id is split into the index and tag that the acquire, lock, unlock and release
        // calls all take, so the same pair is used for every call on this page.
        int pageIdx = PageIdUtils.pageIndex(rec.pageId());
        int tag = PageIdUtils.tag(rec.pageId());

        long page = pageMem.acquirePage(rec.groupId(), pageIdx, tag);

        try {
            long pageAddr = pageMem.writeLock(rec.groupId(), pageIdx, page, tag);

            try {
                rec.applyDelta(pageSize, pageAddr);
            }
            finally {
                // Runs even when applyDelta throws, so the write lock taken above is always
                // released before the page itself is released.
                pageMem.writeUnlock(rec.groupId(), pageIdx, page, true, tag);
            }
        }
        finally {
            pageMem.releasePage(rec.groupId(), pageIdx, page);
        }
    }
}
