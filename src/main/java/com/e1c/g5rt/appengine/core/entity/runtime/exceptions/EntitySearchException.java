package com.e1c.g5rt.appengine.core.entity.runtime.exceptions;

/**
 * Ошибка поиска объекта/макета.
 */
public final class EntitySearchException extends RuntimeException
{
    /**
     * Сообщить об ошибке поиска объекта/макета.
     * 
     * @param message сообщение
     */
    public EntitySearchException(String message)
    {
        super(message);
    }
    
    /**
     * Сообщить об ошибке поиска объекта/макета.
     * 
     * @param message сообщение
     * @param reason первопричина
     */
    public EntitySearchException(String message, Throwable reason)
    {
        // Keeps the underlying failure as the cause, so its stack trace stays attached.
        super(message, reason);
    }
}
