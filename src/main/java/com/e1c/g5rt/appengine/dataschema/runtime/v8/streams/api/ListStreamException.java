package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api;

/**
 * Базовое исключение для ошибок потока.
 * 
 */
public abstract class ListStreamException
    extends RuntimeException
{
    /**
     * Базовое исключение для ошибок потока.
     * 
     * @param message Сообщение
     */
    public ListStreamException(final String message)
    {
        // Abstract and unchecked, so stream methods need no throws clauses. Callers can catch this
        // one type to handle both format and I/O failures.
        super(message);
    }

    /**
     * Базовое исключение для ошибок потока.
     * 
     * @param message Сообщение
     * @param cause Причина
     */
    public ListStreamException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Базовое исключение для ошибок потока.
     * 
     * @param cause Причина
     */
    public ListStreamException(final Throwable cause)
    {
        super(cause);
    }

    /**
     * Базовое исключение для ошибок потока.
     * 
     * @param message Сообщение
     * @param cause Причина
     * @param enableSuppression Разрешено ли подавление исключений
     * @param writableStackTrace Записывать ли стек вызовов
     */
    public ListStreamException(
        final String message,
        final Throwable cause,
        final boolean enableSuppression,
        final boolean writableStackTrace)
    {
        // Both flags go straight to RuntimeException; writableStackTrace false skips capturing the
        // stack trace.
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
