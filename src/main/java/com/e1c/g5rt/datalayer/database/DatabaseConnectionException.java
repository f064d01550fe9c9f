/*
 * Unchecked exception that carries a DatabaseExceptionCause, which callers read through getReason.
 * Its message is the localized text for that cause, optionally followed by extra detail on a new
 * line. Inside this class the texts come from the nested IMessageList, which shadows the
 * package-level interface of the same name.
 */
package com.e1c.g5rt.datalayer.database;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

public class DatabaseConnectionException extends RuntimeException {

    /**
     * Kept separately because getCause belongs to Throwable and returns the wrapped exception, not
     * this enum.
     */
    private final DatabaseExceptionCause reason;

    public DatabaseExceptionCause getReason() {
        return reason;
    }

    public enum DatabaseExceptionCause {
        DRIVER_INITIALIZATION_PROBLEM,
        DATABASE_DOES_NOT_EXIST,
        DATABASE_ALREADY_EXISTS,
        DATABASE_CONNECTION_PROBLEM,
        INVALID_AUTHORIZATION_SPECIFICATION,
        DATABASE_INVALID_PASSWORD,
        DATASOURCE_IS_CLOSED,
        NOT_SPECIFIED,
    }

    public DatabaseConnectionException(DatabaseExceptionCause cause, String additionalMessage) {
        super(getMessage(cause, additionalMessage));
        this.reason = cause;
    }

    public DatabaseConnectionException(DatabaseExceptionCause cause) {
        super(getMessage(cause, ""));
        this.reason = cause;
    }

    /**
     * The detail is inner's own message. inner must not be null because getMessage is called on
     * it, but a null message from inner simply adds nothing.
     */
    public DatabaseConnectionException(DatabaseExceptionCause cause, Throwable inner) {
        super(getMessage(cause, inner.getMessage()), inner);
        this.reason = cause;
    }

    /**
     * Starts from the unknown-problem text so that any cause not listed still gets a message.
     * Extra text is appended after CRLF only when it is non-null and non-empty. For example,
     * DATASOURCE_IS_CLOSED with detail "x" gives the closed text, CRLF, then x, while "" gives the
     * closed text alone.
     */
    private static String getMessage(DatabaseExceptionCause cause, String additionalMessage){
        String result = IMessageList.Messages.unknown_problem();
        switch (cause) {
            case DRIVER_INITIALIZATION_PROBLEM:
                result = IMessageList.Messages.driver_init_problem();
                break;
            case DATABASE_DOES_NOT_EXIST:
                result = IMessageList.Messages.database_could_not_be_found();
                break;
            case DATABASE_ALREADY_EXISTS:
                result = IMessageList.Messages.database_already_exists();
                break;
            case DATABASE_CONNECTION_PROBLEM:
                result = IMessageList.Messages.database_connection_problem();
                break;
            case INVALID_AUTHORIZATION_SPECIFICATION:
                result = IMessageList.Messages.invalid_authorization_specification();
                break;
            case DATABASE_INVALID_PASSWORD:
                result = IMessageList.Messages.database_invalid_password();
                break;
            case DATASOURCE_IS_CLOSED:
                result = IMessageList.Messages.datasource_is_closed();
                break;
            case NOT_SPECIFIED:
                result = IMessageList.Messages.unknown_problem();
                break;
        }
        if (additionalMessage != null && !additionalMessage.isEmpty()){
            result = result + "\r\n" + additionalMessage;
        }
        return result;
    }

    @Localizable
    interface IMessageList{
        /**
         * Single instance created by LocalizableFactory from this interface; each method returns
         * the message for its key.
         */
        IMessageList Messages = LocalizableFactory.create(IMessageList.class);

        @RuString("Ошибка инициализации драйвера для работы с СУБД.")
        String driver_init_problem();

        @RuString("База не найдена на сервере или не найден файл с базой данных.")
        String database_could_not_be_found();

        @RuString("База данных не может быть создана так как уже существует.")
        String database_already_exists();

        @RuString("Проблема при соединении с базой данных.")
        String database_connection_problem();

        @RuString("Неверные настройки авторизации")
        String invalid_authorization_specification();

        @RuString("Неверное имя пользователя или пароль")
        String database_invalid_password();

        @RuString("Источник данных был закрыт")
        String datasource_is_closed();

        @RuString("Неизвестная проблема при подключении к базе данных приложения.")
        String unknown_problem();
    }
}
