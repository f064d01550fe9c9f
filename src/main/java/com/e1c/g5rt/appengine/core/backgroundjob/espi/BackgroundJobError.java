/*
 * Immutable value describing why a background job failed: a kind from the nested enum plus a short
 * and a full message, either of which may be null.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import com.e1c.annotations.Nullable;

/**
 * Ошибка фонового задания.
 *
 */
public final class BackgroundJobError {

    /**
     * Вид ошибки фонового задания.
     */
    public enum Kind {
        /**
         * Неизвестная ошибка.
         */
        UNKNOWN,
        /**
         * Задание находится в неправильном состоянии и из него недоступен результат.
         */
        ILLEGAL_STATE,
        /**
         * Задание прервано.
         */
        INTERRUPTED,
        /**
         * При выполнении произошла ошибка.
         */
        EXECUTION,

        HANDLER_NOT_FOUND,

        CANCELLATION,

        INFRASTRUCTURE,

    }

    private final Kind kind;

    @Nullable
    private final String message;

    @Nullable
    private final String fullMessage;

    /**
     * Uses the one message as both texts, so new BackgroundJobError(EXECUTION, "x") reports "x"
     * from getMessage and getFullMessage alike.
     */
    public BackgroundJobError(Kind kind, @Nullable String message) {
        this(kind, message, message);
    }

    public BackgroundJobError(Kind kind, @Nullable String message, @Nullable String fullMessage) {
        this.kind = kind;
        this.message = message;
        this.fullMessage = fullMessage;
    }

    public Kind getKind() {
        return kind;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getFullMessage() {
        return fullMessage;
    }

    @Override
    public String toString() {
        // A null message prints as 'null' inside the quotes, so it cannot be told apart from the
        // text "null".
        return "BackgroundJobError{" +
                "kind=" + kind +
                ", message='" + message + '\'' +
                ", fullMessage='" + fullMessage + '\'' +
                '}';
    }
}
