/*
 * Policy that saves every result, never clears earlier ones, and gives each result the latest
 * bound, MAX_G5_INSTANT, as its expiry, whatever instant is passed in.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.storage;

import org.threeten.bp.Instant;

/**
 * Хранить все результаты.
 */
public final class StorageAll extends JobResultsStorageStrategy {
    /**
     * The class holds no state, so this single shared instance is the only one the private
     * constructor lets exist.
     */
    public static final StorageAll INSTANCE = new StorageAll();

    private StorageAll() {
    }

    @Override
    public boolean shouldSave() {
        return true;
    }

    @Override
    public boolean shouldCleanBeforeSave() {
        return false;
    }

    @Override
    public Instant calcTimeToLiveFromNow(Instant currentInstant) {
        return MAX_G5_INSTANT;
    }

    @Override
    public String toString() {
        return "StorageAll";
    }
}
