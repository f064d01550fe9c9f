/*
 * Policy that clears earlier results before saving each new one, and returns the earliest bound,
 * MIN_G5_INSTANT, as the expiry whatever instant is passed in.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.storage;

import org.threeten.bp.Instant;

/**
 * Хранить только результат последнего выполнения.
 */
public final class StorageLast extends JobResultsStorageStrategy {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final StorageLast INSTANCE = new StorageLast();

    private StorageLast() {
    }

    @Override
    public boolean shouldSave() {
        return true;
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
        return "StorageLast";
    }
}
