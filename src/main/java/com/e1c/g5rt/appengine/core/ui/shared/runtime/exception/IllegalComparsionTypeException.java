package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;

/**
 * Исключение при обнаружении недопустимого типа сравнения.
 */
public final class IllegalComparsionTypeException extends FilterItemException {

    /**
     * Конструктор.
     *
     * @param fieldName - Имя поля для расширенного сообщения.
     * @param comparsionType Тип сравнения.
     * @param value Передаваемое значение.
     */
    public IllegalComparsionTypeException(final String fieldName, final String comparsionType, final String value) {

        // The message is built from the comparison type and the value. The field-name prefix is
        // then added by FilterItemException.
        super(fieldName, IMessageList.INSTANCE.no_default_value_arg(comparsionType, value));

    }
}
