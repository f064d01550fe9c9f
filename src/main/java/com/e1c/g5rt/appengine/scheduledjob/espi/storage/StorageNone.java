/*
 * Policy that saves no result but still asks for earlier results to be cleared, and returns the
 * earliest bound, MIN_G5_INSTANT, as the expiry whatever instant is passed in.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.storage;

import org.threeten.bp.Instant;

/**
 * Не хранить результаты.
 */
public final class StorageNone extends JobResultsStorageStrategy {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final StorageNone INSTANCE = new StorageNone();

    private StorageNone() {
    }

    @Override
    public boolean shouldSave() {
        return false;
    }

    @Override
    public boolean shouldCleanBeforeSave() {
        return true;
    }

    @Override
    public Instant calcTimeToLiveFromNow(Instant currentInstant) {
        return MIN_G5_INSTANT;
    }

    @Override
    public String toString() {
        return "StorageNone";
    }
}
