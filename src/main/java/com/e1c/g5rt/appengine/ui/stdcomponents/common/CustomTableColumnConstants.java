package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * English/Russian names for CustomTableColumn and its Content property. CustomTableColumnG5Type
 * builds its qualified names from NS_TERM here.
 */
public interface CustomTableColumnConstants
{
    /**
     * Term of element CustomTableColumn.
     */
    Term CUSTOMTABLECOLUMN_TERM = Term.term("CustomTableColumn", "ПроизвольнаяКолонкаТаблицы");

    /**
     * Namespace for CustomTableColumn.
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки");

    /**
     * Identifier of property "Content" in English.
     */
    String CONTENT_PROPERTY_NAME_EN = "Content";

    /**
     * Identifier of property "Content" in Russian.
     */
    String CONTENT_PROPERTY_NAME_RU = "Содержимое";

    /**
     * Term of property "Content".
     */
    Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);
}
