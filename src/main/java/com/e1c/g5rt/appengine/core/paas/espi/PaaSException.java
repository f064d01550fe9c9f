package com.e1c.g5rt.appengine.core.paas.espi;

/**
 * Описание ошибки при взаимодействии с общими сервисами
 */
public final class PaaSException extends RuntimeException {

    /**
     * Not checked for null, so getKind() returns whatever the constructor received, possibly null.
     */
    private final PaaSExceptionKind kind;

    /**
     * Unchecked, so the throws clauses on the gate interfaces do not force callers to catch it.
     */
    public PaaSException(String message, PaaSExceptionKind kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * The cause is kept for the stack trace, and the kind is stored unchanged.
     */
    public PaaSException(String message, PaaSExceptionKind kind, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    /**
     * Возвращает вид ошибки взаимодействия общими сервисами
     * @return - вид ошибки взаимодействия общими сервисами
     */
    public PaaSExceptionKind getKind() {
        return this.kind;
    }

    /**
     * Виды ошибок при взаимодействии с общими сервисами
     */
    public enum PaaSExceptionKind {
        //Пользователь не найден
        UserNotFound,
        //Список пользователей не найден
        UserListNotFound,
        //Список пользователей не подключен к приложению
        UserListNotConnected,
        //Ошибка описания физического лица
        UserDescriptionError,
        //Доступ запрещен
        AccessDenied,
        //Прочий тип ошибок
        Other,

        //Ошибка самообслуживания
        SelfMaintenance,
        //Операция самообслуживания не найдена
        SelfMaintenanceOperationNotFound,
    }
}
