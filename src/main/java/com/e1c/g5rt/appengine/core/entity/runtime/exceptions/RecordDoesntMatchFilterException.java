package com.e1c.g5rt.appengine.core.entity.runtime.exceptions;

import com.e1c.g5rt.appengine.core.entity.runtime.IMessageList;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventImportanceValue;
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

/**
 * Исключение возникает, когда при записи набора записей запись в нем не подходит по фильтру.
 * 
 */
@EventImportanceValue(EventImportance.MINOR)
public class RecordDoesntMatchFilterException extends RuntimeException implements IExceptionForSupportEngineer
{
    /**
     * Создает новое исключение.
     * 
     * @param recordIndex индекс записи
     * @param field поле фильтра
     * @param value значение поля записи
     * @param expectedValue ожидаемое значение
     */
    public RecordDoesntMatchFilterException(int recordIndex, String field, String value, String expectedValue)
    {
        // The message template takes its arguments in a different order from this constructor. For
        // example, (3, "Warehouse", "A", "B") is passed on as ("A", "Warehouse", 3, "B").
        super(IMessageList.Messages.record_doesnt_match_filter(value, field, recordIndex, expectedValue));
    }
}
