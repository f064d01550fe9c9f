package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

/**
 * Исключение при создании аргумента таблицы.
 *
 */
public class TableArgumentException extends TreeSqlUtilException implements IExceptionForSupportEngineer {

    /**
     * Конструктор.
     * 
     * @param message - Сообщение, которое содержит описание причины исключения, доступное разработчику.
     */
    public TableArgumentException(final String message) {
        // Unchecked like all TreeSqlUtilException subclasses. The message goes to the developer as
        // given.
        super(message);
    }
}
