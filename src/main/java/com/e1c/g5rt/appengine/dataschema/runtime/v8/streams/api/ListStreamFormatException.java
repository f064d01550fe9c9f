package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api;

/**
 * Ошибка формата списка.
 * 
 */
public final class ListStreamFormatException
    extends ListStreamException
{
    /**
     * Создает исключение, сигнализирующее об ошибке формата потока.
     * 
     * @param message Сообщение
     */
    public ListStreamFormatException(final String message)
    {
        // TextListInStream throws this form with a localized message when an expected token is
        // missing, such as a comma, a brace or the base64 prefix.
        super(message);
    }

    /**
     * Создает исключение, сигнализирующее об ошибке формата потока.
     * 
     * @param message Сообщение
     * @param cause Причина
     */
    public ListStreamFormatException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Создает исключение, сигнализирующее об ошибке формата потока.
     * 
     * @param cause Причина
     */
    public ListStreamFormatException(final Throwable cause)
    {
        // This form wraps the NumberFormatException or IllegalArgumentException from number and
        // UUID parsing as the cause.
        super(cause);
    }

    /**
     * Создает исключение, сигнализирующее об ошибке формата потока.
     * 
     * @param message Сообщение
     * @param cause Причина
     * @param enableSuppression Разрешено ли подавление исключений
     * @param writableStackTrace Записывать ли стек вызовов
     */
    public ListStreamFormatException(
        final String message,
        final Throwable cause,
        final boolean enableSuppression,
        final boolean writableStackTrace)
    {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
