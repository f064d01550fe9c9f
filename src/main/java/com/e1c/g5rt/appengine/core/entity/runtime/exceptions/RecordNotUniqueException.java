package com.e1c.g5rt.appengine.core.entity.runtime.exceptions;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventImportanceValue;
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

/**
 * Исключение возникает, когда при записи был нарушен уникальный ключ.
 * 
 */
@EventImportanceValue(EventImportance.MINOR)
public class RecordNotUniqueException extends RuntimeException implements IExceptionForSupportEngineer
{
    /**
     * Создает новое исключение RecordNotUniqueException.
     * 
     * @param message сообщение об ошибке
     */
    public RecordNotUniqueException(String message)
    {
        // The other exceptions here take their text from the message list. Here the text comes
        // from the caller as given.
        super(message);
    }
    
    /**
     * Создает новое исключение RecordNotUniqueException.
     * 
     * @param message сообщение об ошибке
     * @param cause причина ошибки
     */
    public RecordNotUniqueException(String message, Throwable cause)
    {
        // Keeps the underlying unique-key failure as the cause.
        super(message, cause);
    }
}
