package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы для домена Std::Interface::Forms.
 */
public interface CustomFormTemplateConstants
{

    /**
     * ПроизвольныйШаблонФормы
     */
    Term CUSTOMFORMTEMPLATE_TERM = Term.term("CustomFormTemplate", "ПроизвольныйШаблонФормы");

    /**
     * Неймспейс для домена Std::Interface::Forms
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы");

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
