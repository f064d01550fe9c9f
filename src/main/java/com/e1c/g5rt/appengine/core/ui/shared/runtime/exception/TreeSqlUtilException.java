package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

/**
 * Базовое исключение для ошибок разбора выражений полей, условий отбора и таблиц.
 */
public class TreeSqlUtilException extends IllegalArgumentException {

    /**
     * Extends IllegalArgumentException, so a handler for that type also catches every parsing
     * error in this package.
     */
    public TreeSqlUtilException(String message) {
        super(message);
    }
}
