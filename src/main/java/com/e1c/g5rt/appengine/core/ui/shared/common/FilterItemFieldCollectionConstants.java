package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Элемент фильтра поля коллекции
 */
public interface FilterItemFieldCollectionConstants {

    /**
     *
     * Термин объекта, локализованный:
     * <ul><li>en: FilterItemFieldCollection</li>
     * <li>ru: ЭлементФильтраПоляКоллекция</li></ul>
     */
    Term FILTERITEMFIELDCOLLECTION_TERM = Term.term(
            "FilterItemFieldCollection", "ЭлементФильтраПоляКоллекция");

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
    * Англ. название свойства "Поле"
    */
    String FIELD_PROPERTY_NAME_EN = "Field";

    /**
    *
    * Рус. название свойства "Поле"
    */
    String FIELD_PROPERTY_NAME_RU = "Поле";

    /**
    *
    * Термин свойства "Поле"
    */
    Term FIELD_PROPERTY_TERM = Term.term(FilterItemFieldCollectionConstants.FIELD_PROPERTY_NAME_EN,
        FilterItemFieldCollectionConstants.FIELD_PROPERTY_NAME_RU);

    /**
    *
    * Англ. название свойства "ВидСравненияПоляКоллекция"
    */
    String COLLECTIONFIELDCOMPARISONKIND_PROPERTY_NAME_EN = "CollectionFieldComparisonKind";

    /**
    *
    * Рус. название свойства "ВидСравненияПоляКоллекция"
    */
    String COLLECTIONFIELDCOMPARISONKIND_PROPERTY_NAME_RU = "ВидСравненияПоляКоллекция";

    /**
    *
    * Термин свойства "ВидСравненияПоляКоллекция"
    */
    Term COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM = Term.term(FilterItemFieldCollectionConstants
        .COLLECTIONFIELDCOMPARISONKIND_PROPERTY_NAME_EN,
        FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_NAME_RU);

    /**
    *
    * Англ. название свойства "Значение"
    */
    String VALUE_PROPERTY_NAME_EN = "Value";

    /**
    *
    * Рус. название свойства "Значение"
    */
    String VALUE_PROPERTY_NAME_RU = "Значение";

    /**
    *
    * Термин свойства "Значение"
    */
    Term VALUE_PROPERTY_TERM = Term.term(FilterItemFieldCollectionConstants.VALUE_PROPERTY_NAME_EN,
        FilterItemFieldCollectionConstants.VALUE_PROPERTY_NAME_RU);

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
    Term USE_PROPERTY_TERM = Term.term(FilterItemFieldCollectionConstants.USE_PROPERTY_NAME_EN,
        FilterItemFieldCollectionConstants.USE_PROPERTY_NAME_RU);
}
