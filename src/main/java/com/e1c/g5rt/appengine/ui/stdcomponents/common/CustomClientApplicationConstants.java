package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы для домена Std::Interface::ClientApplication.
 */
public interface CustomClientApplicationConstants
{

    /**
     * ПроизвольноеКлиентскоеПриложение
     */
    Term CUSTOMCLIENTAPPLICATION_TERM =
            Term.term("CustomClientApplication", "ПроизвольноеКлиентскоеПриложение");

    /**
     * Неймспейс для домена Std::Interface::ClientApplication
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::ClientApplication", "Стд::Интерфейс::КлиентскоеПриложение");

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
     * CopyrightHorizontalPosition
     */
    String COPYRIGHTHORIZONTALPOSITION_PROPERTY_NAME_EN = "CopyrightHorizontalPosition";

    /**
     * ГоризонтальнаяПозицияКопирайта
     */
    String COPYRIGHTHORIZONTALPOSITION_PROPERTY_NAME_RU = "ГоризонтальнаяПозицияКопирайта";

    /**
     * ГоризонтальнаяПозицияКопирайта
     */
    Term COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM =
            Term.term(COPYRIGHTHORIZONTALPOSITION_PROPERTY_NAME_EN, COPYRIGHTHORIZONTALPOSITION_PROPERTY_NAME_RU);

    /**
     * CopyrightVerticalPosition
     */
    String COPYRIGHTVERTICALPOSITION_PROPERTY_NAME_EN = "CopyrightVerticalPosition";

    /**
     * ВертикальнаяПозицияКопирайта
     */
    String COPYRIGHTVERTICALPOSITION_PROPERTY_NAME_RU = "ВертикальнаяПозицияКопирайта";

    /**
     * ВертикальнаяПозицияКопирайта
     */
    Term COPYRIGHTVERTICALPOSITION_PROPERTY_TERM =
            Term.term(COPYRIGHTVERTICALPOSITION_PROPERTY_NAME_EN, COPYRIGHTVERTICALPOSITION_PROPERTY_NAME_RU);

    /**
     * FormAreaComponent
     */
    String FORMAREACOMPONENT_PROPERTY_NAME_EN = "FormAreaComponent";

    /**
     * КомпонентОбластиФормы
     */
    String FORMAREACOMPONENT_PROPERTY_NAME_RU = "КомпонентОбластиФормы";

    /**
     * КомпонентОбластиФормы
     */
    Term FORMAREACOMPONENT_PROPERTY_TERM = Term.term(FORMAREACOMPONENT_PROPERTY_NAME_EN, FORMAREACOMPONENT_PROPERTY_NAME_RU);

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
