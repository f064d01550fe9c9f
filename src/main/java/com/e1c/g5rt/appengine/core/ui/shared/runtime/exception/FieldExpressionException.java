package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

/**
 * Исключение парсинга выражения поля.
 */
public class FieldExpressionException extends TreeSqlUtilException implements IExceptionForSupportEngineer {

    /**
     * Конструктор.
     * 
     * @param message - Сообщение, которое содержит описание причины исключения, доступное разработчику.
     */
    public FieldExpressionException(final String message) {
        // Through TreeSqlUtilException this is an unchecked IllegalArgumentException. The message
        // is meant for the developer.
        super(message);
    }
}
