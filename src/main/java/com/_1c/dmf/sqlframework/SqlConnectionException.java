/*
 * Unchecked exception with a message and cause supplied by the caller. Unlike
 * SqlExecutionException, it keeps no statement texts.
 */
package com._1c.dmf.sqlframework;

/**
 * Не удалось установить или сохранить соединение с базой данных.
 */
public class SqlConnectionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SqlConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
