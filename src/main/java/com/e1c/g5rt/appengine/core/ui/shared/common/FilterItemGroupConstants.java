package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Группа элементов фильтра
 */
public interface FilterItemGroupConstants {

    /**
     *
     * Термин объекта, локализованный:
     * <ul><li>en: FilterItemGroup</li>
     * <li>ru: ГруппаЭлементовФильтра</li></ul>
     */
    Term FILTERITEMGROUP_TERM = Term.term(
            "FilterItemGroup", "ГруппаЭлементовФильтра");

    /**
     *
     * Пространство имен &quot;Std::Interface::Filters&quot;
     * <p>Термин пространства имен, локализованный:
     * <ul><li>en: Std::Interface::Filters</li>
     * <li>ru: Стд::Интерфейс::Фильтры</li></ul>
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Filters", "Стд::Интерфейс::Фильтры");

    /**
    *
    * Англ. название свойства "ВидГруппы"
    */
    String GROUPKIND_PROPERTY_NAME_EN = "GroupKind";

    /**
    *
    * Рус. название свойства "ВидГруппы"
    */
    String GROUPKIND_PROPERTY_NAME_RU = "ВидГруппы";

    /**
    *
    * Термин свойства "ВидГруппы"
    */
    Term GROUPKIND_PROPERTY_TERM = Term.term(FilterItemGroupConstants.GROUPKIND_PROPERTY_NAME_EN,
        FilterItemGroupConstants.GROUPKIND_PROPERTY_NAME_RU);

    /**
    *
    * Англ. название свойства "Элементы"
    */
    String ITEMS_PROPERTY_NAME_EN = "Items";

    /**
    *
    * Рус. название свойства "Элементы"
    */
    String ITEMS_PROPERTY_NAME_RU = "Элементы";

    /**
    *
    * Термин свойства "Элементы"
    */
    Term ITEMS_PROPERTY_TERM = Term.term(FilterItemGroupConstants.ITEMS_PROPERTY_NAME_EN,
        FilterItemGroupConstants.ITEMS_PROPERTY_NAME_RU);

    /**
    *
    * Англ. название свойства "Использовать"
    */
    String USE_PROPERTY_NAME_EN = "Use";

    /**
    *
    * Рус. название свойства "Использовать"
    */
    String USE_PROPERTY_NAME_RU = "Использовать";

    /**
    *
    * Термин свойства "Использовать"
    */
    Term USE_PROPERTY_TERM = Term.term(FilterItemGroupConstants.USE_PROPERTY_NAME_EN,
        FilterItemGroupConstants.USE_PROPERTY_NAME_RU);
}
