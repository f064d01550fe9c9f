/*
 * Strategy that never schedules a repeat: calcNext returns null for any input, and the single
 * shared instance is reached through INSTANCE because the constructor is private.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.repeats;

import org.threeten.bp.Instant;

/**
 * Повторение проводить не нужно.
 */
public final class RepeatNone extends JobRepeatStrategy {

    public final static RepeatNone INSTANCE = new RepeatNone();

    @Override
    public Instant calcNext(Instant now, int retry) {
        return null;
    }

    private RepeatNone() {
    }

    @Override
    public String toString() {
        return "RepeatNone{}";
    }
}
