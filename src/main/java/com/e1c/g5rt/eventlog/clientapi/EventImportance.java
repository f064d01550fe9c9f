/*
 * Defines four importance levels for an event, each tied to a fixed string through
 * getSerializationName and fromSerializationName, so a level can be written out and read back.
 */
package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum EventImportance implements ISerializableEnum {
    /**
     * Событие с критичной важностью.
     */
    CRITICAL("CRITICAL"),

    /**
     * Событие с важностью стоящей выше общей.
     */
    MAJOR("MAJOR"),

    /**
     * Событие с обычной важностью.
     */
    GENERAL("GENERAL"),

    /**
     * Событие с очень малой важностью.
     */
    MINOR("MINOR");


    private final String serializationName;

    /**
     * Scans every constant for an exact, case-sensitive match on the stored name: "MAJOR" gives
     * MAJOR, but "major" matches nothing.
     */
    public static EventImportance fromSerializationName(String serializationName) {
        for (EventImportance value : values()) {
            if (value.serializationName.equals(serializationName)) {
                return value;
            }
        }

        // Reached when nothing matches, including for null, since equals(null) is false.
        throw new IllegalArgumentException("EventImportance not found: " + serializationName);
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }

    EventImportance(String serializationName) {
        this.serializationName = serializationName;
    }
}
