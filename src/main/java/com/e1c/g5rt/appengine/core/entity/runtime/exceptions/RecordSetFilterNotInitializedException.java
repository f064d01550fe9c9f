/*
 * Unchecked exception tagged with minor event-log importance and IExceptionForSupportEngineer,
 * carrying no constructor text.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exceptions;

import com.e1c.g5rt.appengine.core.entity.runtime.IMessageList;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventImportanceValue;
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

/**
 * Исключение, которое выбрасывается, когда при записи не был проинициализирован фильтр.
 * 
 */
@EventImportanceValue(EventImportance.MINOR)
public class RecordSetFilterNotInitializedException extends RuntimeException implements IExceptionForSupportEngineer
{
    /**
     * No message reaches the superclass, so this override is the only source of text, looked up
     * again on every call.
     */
    @Override
    public String getMessage()
    {
        return IMessageList.Messages.filter_not_initialized();
    }
}
