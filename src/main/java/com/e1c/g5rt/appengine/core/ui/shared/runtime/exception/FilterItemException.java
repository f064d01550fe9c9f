package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

/**
 * Исключение создания элементов условия отбора или их типизированных конкретизаций.
 */
public class FilterItemException extends TreeSqlUtilException implements IExceptionForSupportEngineer {

    /**
     * Конструктор.
     * 
     * @param message - Сообщение, которое содержит описание причины исключения, доступное разработчику.
     */
    public FilterItemException(final String message) {
        // The message is used as is, with no field-name prefix.
        super(message);
    }

    /**
     * Конструктор для расширенной информации об исключении.
     *
     * @param fieldName - Имя поля для расширенного сообщения.
     * @param message - Сообщение, которое содержит описание причины исключения, доступное разработчику.
     */
    public FilterItemException(final String fieldName, final String message) {
        // The prefix built from fieldName is placed directly before message, and no separator is
        // added here.
        super(IMessageList.INSTANCE.support_extended_info_exception_prefix(fieldName) + message);
    }
}
