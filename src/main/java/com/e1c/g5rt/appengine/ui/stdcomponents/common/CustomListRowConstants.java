package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * English/Russian names for CustomListRow and its VerticalIndent, HorizontalIndent and Content
 * properties, each pair joined into a Term. CustomListRowG5Type builds its qualified names from
 * NS_TERM here, so changing the namespace changes that type's qualified names, but not its
 * STABLE_TYPE_ID.
 */
public interface CustomListRowConstants
{
    /**
     * Term of element CustomListRow.
     */
    Term CUSTOMLISTROW_TERM = Term.term("CustomListRow", "ПроизвольнаяСтрокаСписка");

    /**
     * Namespace for CustomListRow.
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки");

    /**
     * Identifier of property "VerticalIndent" in English.
     */
    String VERTICALINDENT_PROPERTY_NAME_EN = "VerticalIndent";

    /**
     * Identifier of property "VerticalIndent" in Russian.
     */
    String VERTICALINDENT_PROPERTY_NAME_RU = "ОтступПоВертикали";

    /**
     * Term of property "VerticalIndent".
     */
    Term VERTICALINDENT_PROPERTY_TERM = Term.term(VERTICALINDENT_PROPERTY_NAME_EN, VERTICALINDENT_PROPERTY_NAME_RU);

    /**
     * Identifier of property "HorizontalIndent" in English.
     */
    String HORIZONTALINDENT_PROPERTY_NAME_EN = "HorizontalIndent";

    /**
     * Identifier of property "HorizontalIndent" in Russian.
     */
    String HORIZONTALINDENT_PROPERTY_NAME_RU = "ОтступПоГоризонтали";

    /**
     * Term of property "HorizontalIndent".
     */
    Term HORIZONTALINDENT_PROPERTY_TERM = Term.term(HORIZONTALINDENT_PROPERTY_NAME_EN,
            HORIZONTALINDENT_PROPERTY_NAME_RU);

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
