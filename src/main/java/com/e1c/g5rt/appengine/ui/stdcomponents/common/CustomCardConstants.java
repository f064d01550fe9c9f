package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы для домена Std::Interface::CommonComponents.
 */
public interface CustomCardConstants
{

    /**
     * ПроизвольнаяКарточка
     */
    Term CUSTOMCARD_TERM = Term.term("CustomCard", "ПроизвольнаяКарточка");

    /**
     * Неймспейс для домена Std::Interface::CommonComponents
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");

    /**
     * VerticalIndent
     */
    String VERTICALINDENT_PROPERTY_NAME_EN = "VerticalIndent";

    /**
     * ОтступПоВертикали
     */
    String VERTICALINDENT_PROPERTY_NAME_RU = "ОтступПоВертикали";

    /**
     * ОтступПоВертикали
     */
    Term VERTICALINDENT_PROPERTY_TERM = Term.term(VERTICALINDENT_PROPERTY_NAME_EN, VERTICALINDENT_PROPERTY_NAME_RU);

    /**
     * HorizontalIndent
     */
    String HORIZONTALINDENT_PROPERTY_NAME_EN = "HorizontalIndent";

    /**
     * ОтступПоГоризонтали
     */
    String HORIZONTALINDENT_PROPERTY_NAME_RU = "ОтступПоГоризонтали";

    /**
     * ОтступПоГоризонтали
     */
    Term HORIZONTALINDENT_PROPERTY_TERM = Term.term(HORIZONTALINDENT_PROPERTY_NAME_EN, HORIZONTALINDENT_PROPERTY_NAME_RU);

    /**
     * Content
     */
    String CONTENT_PROPERTY_NAME_EN = "Content";

    /**
     * Содержимое
     */
    String CONTENT_PROPERTY_NAME_RU = "Содержимое";

    /**
     * Содержимое
     */
    Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);

}
