package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Ошибка, возникающая в случае несоответствия типа входного значения для сравнения {@link ComparisonKindG5Enum#CONTAINS}.
 *
 */
public final class WrongValueTypeOfContainsConditionException extends FilterItemException {

    /**
     * Конструктор.
     *
     * @param fieldName - Имя поля для расширенного сообщения.
     * @param langAlias - Язык настройки.
     */
    public WrongValueTypeOfContainsConditionException(final String fieldName, final LangAlias langAlias) {
        // Only the CONTAINS name is localized into the chosen language. The field-name prefix is
        // added by FilterItemException.
        super(fieldName, IMessageList.INSTANCE.illegal_value_type_for_contains_comparison_error(ComparisonKindG5Enum.CONTAINS.getNameTerm().inLang(langAlias)));
    }
}
