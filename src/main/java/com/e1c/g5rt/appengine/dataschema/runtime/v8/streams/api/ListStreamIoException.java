package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api;

/**
 * Ошибка ввода-вывода потока.
 * 
 */
public final class ListStreamIoException
    extends ListStreamException
{
    /**
     * Создает исключение, сигнализирующее об ошибке ввода-вывода потока.
     * 
     * @param message Сообщение
     */
    public ListStreamIoException(final String message)
    {
        // TextListInStream uses this form when the end of the stream comes inside a quoted string.
        super(message);
    }

    /**
     * Создает исключение, сигнализирующее об ошибке ввода-вывода потока.
     * 
     * @param message Сообщение
     * @param cause Причина
     */
    public ListStreamIoException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Создает исключение, сигнализирующее об ошибке ввода-вывода потока.
     * 
     * @param cause Причина
     */
    public ListStreamIoException(final Throwable cause)
    {
        // This form wraps a checked IOException from the underlying reader so the stream methods
        // stay unchecked.
        super(cause);
    }

    /**
     * Создает исключение, сигнализирующее об ошибке ввода-вывода потока.
     * 
     * @param message Сообщение
     * @param cause Причина
     * @param enableSuppression Разрешено ли подавление исключений
     * @param writableStackTrace Записывать ли стек вызовов
     */
    public ListStreamIoException(
        final String message,
        final Throwable cause,
        final boolean enableSuppression,
        final boolean writableStackTrace)
    {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
