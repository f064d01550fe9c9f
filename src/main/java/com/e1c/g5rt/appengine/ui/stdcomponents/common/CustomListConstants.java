package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы для домена Std::Interface::Lists.
 */
public interface CustomListConstants
{

    /**
     * ПроизвольныйСписок
     */
    Term CUSTOMLIST_TERM = Term.term("CustomList", "ПроизвольныйСписок");

    /**
     * Неймспейс для домена Std::Interface::Lists
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки");

    /**
     * RowComponentType
     */
    String ROWCOMPONENTTYPE_PROPERTY_NAME_EN = "RowComponentType";

    /**
     * ТипКомпонентаСтроки
     */
    String ROWCOMPONENTTYPE_PROPERTY_NAME_RU = "ТипКомпонентаСтроки";

    /**
     * ТипКомпонентаСтроки
     */
    Term ROWCOMPONENTTYPE_PROPERTY_TERM = Term.term(ROWCOMPONENTTYPE_PROPERTY_NAME_EN, ROWCOMPONENTTYPE_PROPERTY_NAME_RU);

    /**
     * RowsContainer
     */
    String ROWSCONTAINER_PROPERTY_NAME_EN = "RowsContainer";

    /**
     * КонтейнерСтрок
     */
    String ROWSCONTAINER_PROPERTY_NAME_RU = "КонтейнерСтрок";

    /**
     * КонтейнерСтрок
     */
    Term ROWSCONTAINER_PROPERTY_TERM = Term.term(ROWSCONTAINER_PROPERTY_NAME_EN, ROWSCONTAINER_PROPERTY_NAME_RU);

}
