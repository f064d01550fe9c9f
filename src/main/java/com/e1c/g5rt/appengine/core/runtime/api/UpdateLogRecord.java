/*
 * Immutable pairing of a level and a message; toString renders them as LEVEL: message, for example
 * WARN: row skipped.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

/**
 * Запись журнала обновления приложения (например, результат контроля данных при миграции).
 */
public final class UpdateLogRecord {

    /**
     * Declaration order fixes ordinal and compareTo order: INFO before WARN before ERROR.
     */
    public enum Level {
        INFO,
        WARN,
        ERROR
    }

    private final Level level;
    private final String message;

    public UpdateLogRecord(Level level, String message) {
        this.level = level;
        this.message = message;
    }

    public Level getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return level + ": " + message;
    }
}
