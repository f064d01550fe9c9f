package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

/**
 * Исключение парсинга {@link com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTable} таблицы
 */
public class JoinedTableException extends TreeSqlUtilException implements IExceptionForSupportEngineer {

    /**
     * @param message Сообщение, которое содержит описание причины исключения, доступное разработчику.
     */
    public JoinedTableException(String message) {
        // Unchecked like all TreeSqlUtilException subclasses. The message goes to the developer as
        // given.
        super(message);
    }
}
