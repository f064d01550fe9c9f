package com.e1c.g5rt.ans.core.common.schema.g5;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

/**
 * A null or empty result makes the converter fall back to the field's name term.
 */
@DisableProguard
public interface IViewFieldPresentationProvider {
    /**
     * @param viewName Имя таблицы (e.g. "Справочник.Валюты")
     * @param fieldName Термин имени в терминах G5
     * @return Локализованное представление поля
     */
    @Nullable
    String getViewFieldPresentation(QName viewName, Term fieldName);
}
