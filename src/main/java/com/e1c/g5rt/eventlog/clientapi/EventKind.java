/*
 * Defines the kinds of event, each tied to a serialization string through fromSerializationName
 * and getSerializationName. The nested BeforeMetadata enum maps an older set of event kinds onto
 * these values, with plain EVENT mapped to INFORMATION.
 */
package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum EventKind implements ISerializableEnum {
    /**
     * Событие отмечено как ошибка.
     */
    ERROR("ERROR"),

    /**
     * Событие отмечено как информационное.
     */
    INFORMATION("INFORMATION"),

    /**
     * Начало операции.
     */
    START_OPERATION("START_OPERATION"),

    /**
     * Завершение операции
     */
    END_OPERATION("END_OPERATION");

    private final String serializationName;

    /**
     * Linear, case-sensitive search over all constants; "ERROR" yields ERROR, while "error" or
     * null falls through to the exception below.
     */
    public static EventKind fromSerializationName(String serializationName) {
        for (EventKind value : values()) {
            if (value.serializationName.equals(serializationName)) {
                return value;
            }
        }

        throw new IllegalArgumentException("EventKind not found: " + serializationName);
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }

    /**
     * Вид события и соответствующее ему значение {@link EventKind}.
     */
    public enum BeforeMetadata {
        /**
         * Обычное событие
         */
        EVENT(EventKind.INFORMATION),
        /**
         * Событие начала операции
         */
        START_OPERATION(EventKind.START_OPERATION),
        /**
         * Событие окончания операции
         */
        END_OPERATION(EventKind.END_OPERATION);

        /**
         * Each BeforeMetadata constant maps to exactly one EventKind; no constant maps to ERROR,
         * so that kind has no counterpart here.
         */
        private final EventKind afterMetadata;

        BeforeMetadata(EventKind afterMetadata) {
            this.afterMetadata = afterMetadata;
        }

        /**
         * Returns the EventKind to use in place of this older kind; for example, START_OPERATION
         * gives EventKind.START_OPERATION.
         */
        public EventKind getAfterMetadata() {
            return afterMetadata;
        }
    }

    /**
     * Every constant here passes its own constant name as the serialization string, so name() and
     * getSerializationName() agree.
     */
    EventKind(String serializationName) {
        this.serializationName = serializationName;
    }
}
