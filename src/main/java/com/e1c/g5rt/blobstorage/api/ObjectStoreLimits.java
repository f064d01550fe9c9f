/*
 * Immutable holder of four upload and size limits for an object store, set once in the constructor
 * and read through getters.
 */
package com.e1c.g5rt.blobstorage.api;

public final class ObjectStoreLimits {

    private final long maxObjectUploadSize;

    private final long maxDataUploadSizeByPeriod;

    /**
     * The period is held as an int while the three size limits are long; the constructor stores
     * every value as given, with no range check, so zeros or negatives pass through.
     */
    private final int maxDataUploadSizePeriodMillis;

    private final long maxTotalDataSize;

    public ObjectStoreLimits(long maxObjectUploadSize, long maxDataUploadSizeByPeriod,
        int maxDataUploadSizePeriodMillis, long maxTotalDataSize) {
        this.maxObjectUploadSize = maxObjectUploadSize;
        this.maxDataUploadSizeByPeriod = maxDataUploadSizeByPeriod;
        this.maxDataUploadSizePeriodMillis = maxDataUploadSizePeriodMillis;
        this.maxTotalDataSize = maxTotalDataSize;
    }

    public long getMaxObjectUploadSize() {
        return maxObjectUploadSize;
    }

    public long getMaxDataUploadSizeByPeriod() {
        return maxDataUploadSizeByPeriod;
    }

    public int getMaxDataUploadSizePeriodMillis() {
        return maxDataUploadSizePeriodMillis;
    }

    public long getMaxTotalDataSize() {
        return maxTotalDataSize;
    }
}
