package com.e1c.g5rt.appengine.core.ui.shared.runtime.exception;

import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Исключение при обнаружении недопустимого типа сравнения для условий со списком.
 *
 * Возбуждается при обнаружении ошибки оператор InList, а в качестве правого операнда передана не коллекция.
 */
public class WrongTypeOfInListConditionException extends FilterItemException {

    /**
     * Конструктор.
     *
     * @param fieldName - Имя поля для расширенного сообщения.
     * @param langAlias - Язык настройки.
     */
    public WrongTypeOfInListConditionException(String fieldName, LangAlias langAlias) {

        // Both IN_LIST and NOT_IN_LIST are named in the chosen language because the
        // collection-only rule covers both. The field-name prefix is added by FilterItemException.
        super(fieldName,
                IMessageList.INSTANCE.comparison_type_in_applicable_only_collection_value(
                        ComparisonKindG5Enum.IN_LIST.getNameTerm().inLang(langAlias),
                        ComparisonKindG5Enum.NOT_IN_LIST.getNameTerm().inLang(langAlias)));
    }
}
