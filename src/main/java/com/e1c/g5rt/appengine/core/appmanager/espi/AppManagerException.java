/*
 * Unchecked exception whose kind lets callers tell a missing user list, a detached user list and
 * any other failure apart without parsing the message; both constructors set it.
 */
package com.e1c.g5rt.appengine.core.appmanager.espi;

public final class AppManagerException extends RuntimeException {

    public enum AppManagerExceptionKind {

        /**
         * Список пользователей не найден.
         */
        UserListNotFound,

        /**
         * Список пользователей существует, но отсоединен.
         */
        UserListNotConnected,

        /**
         * ошибка общего назначения.
         */
        Other
    }

    private final AppManagerExceptionKind kind;

    public AppManagerException(String message, AppManagerExceptionKind kind) {
        super(message);
        this.kind = kind;
    }

    public AppManagerException(String message, AppManagerExceptionKind kind, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    /**
     * Returns the kind given at construction; the field is final and never changes.
     */
    public AppManagerExceptionKind getKind() {
        return this.kind;
    }
}
