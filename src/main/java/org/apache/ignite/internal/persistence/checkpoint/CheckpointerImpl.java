package org.apache.ignite.internal.persistence.checkpoint;

import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.DataRegionManager;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.apache.ignite.internal.persistence.wal.record.delta.PageSnapshot;

/**
 * A checkpoint saves the stores' meta data to their pages, copies the changed pages of every data region, logs
 * the images of those changed without a log record, marks its start in the log, writes the copies and then marks
 * its end in the log.
 */
public class CheckpointerImpl implements Checkpointer {
    private final long checkpointPeriod;

    private final long walSizeThreshold;

    private final WalManager walManager;

    private final StoreManager storeManager;

    private final DataRegionManager dataRegionManager;

    private volatile long lastCheckpointTime = System.currentTimeMillis();

    /**
     * @param checkpointPeriod milliseconds after which a checkpoint is recommended
     * @param walSizeThreshold log size in bytes from which a checkpoint is required
     */
    public CheckpointerImpl(long checkpointPeriod, long walSizeThreshold, WalManager walManager,
        StoreManager storeManager, DataRegionManager dataRegionManager) {
        this.checkpointPeriod = checkpointPeriod;
        this.walSizeThreshold = walSizeThreshold;
        this.walManager = walManager;
        this.storeManager = storeManager;
        this.dataRegionManager = dataRegionManager;
    }

    @Override public CheckpointRequirementLevel getCheckpointRequirementLevel() throws IgniteCheckedException {
        long walSize = walManager.size();

        if (walSize == 0)
            return CheckpointRequirementLevel.NOT_RECOMMENDED;

        if (walSize >= walSizeThreshold)
            return CheckpointRequirementLevel.REQUIRED;

        if (System.currentTimeMillis() - lastCheckpointTime >= checkpointPeriod)
            return CheckpointRequirementLevel.RECOMMENDED;

        return CheckpointRequirementLevel.NOT_RECOMMENDED;
    }

    @Override public long getLastCheckpointTime() {
        return lastCheckpointTime;
    }

    @Override public synchronized void runCheckpoint() throws IgniteCheckedException {
        storeManager.prepareForCheckpoint();

        Iterable<PageMemory> pageMemories = dataRegionManager.getAllPageMemories();

        for (PageMemory pageMemory : pageMemories)
            pageMemory.beginCheckpoint();

        try {
            // pages changed without a log record get their image logged, so that a torn checkpoint can be repaired
            for (PageMemory pageMemory : pageMemories) {
                pageMemory.forEachUnloggedPage((storeId, pageIdx, pageData) -> walManager.physicalOperation(
                    new PageSnapshot(storeId, PageIdUtils.pageId((byte)0, pageIdx), pageData)));
            }

            walManager.startCheckpoint();

            for (PageMemory pageMemory : pageMemories)
                pageMemory.runCheckpoint();
        }
        finally {
            for (PageMemory pageMemory : pageMemories)
                pageMemory.finishCheckpoint();
        }

        walManager.finishCheckpoint();

        lastCheckpointTime = System.currentTimeMillis();
    }
}
