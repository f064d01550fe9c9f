package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы структуры {@link ValueListItem}
 * 
 * @see ValueListItem
 */
public interface ValueListItemConstants
{

    /**
     * Терм - наименование типа
     */
    public static final Term VALUELISTITEM_TERM = Term.term("ValueListItem", "ЭлементСпискаЗначений");

    /**
     * Пространство имен элемента
     */
    public static final NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;

    /**
     * Наименование поля на английском языке
     */
    public static final String VALUE_PROPERTY_NAME_EN = "Value";
    /**
     * Наименование поля на русском языке
     */
    public static final String VALUE_PROPERTY_NAME_RU = "Значение";
    /**
     * Терм - наименование поля
     */
    public static final Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

    /**
     * Наименование поля на английском языке
     */
    public static final String PRESENTATION_PROPERTY_NAME_EN = "Presentation";
    /**
     * Наименование поля на русском языке
     */
    public static final String PRESENTATION_PROPERTY_NAME_RU = "Представление";
    /**
     * Терм - наименование поля
     */
    public static final Term PRESENTATION_PROPERTY_TERM = Term.term(PRESENTATION_PROPERTY_NAME_EN, PRESENTATION_PROPERTY_NAME_RU);

    /**
     * Наименование поля на английском языке
     */
    public static final String INACTIVEIMAGE_PROPERTY_NAME_EN = "InactiveImage";
    /**
     * Наименование поля на русском языке
     */
    public static final String INACTIVEIMAGE_PROPERTY_NAME_RU = "ИзображениеНеактивного";
    /**
     * Терм - наименование поля
     */
    public static final Term INACTIVEIMAGE_PROPERTY_TERM = Term.term(INACTIVEIMAGE_PROPERTY_NAME_EN, INACTIVEIMAGE_PROPERTY_NAME_RU);

    /**
     * Наименование поля на английском языке
     */
    public static final String ACTIVEIMAGE_PROPERTY_NAME_EN = "ActiveImage";
    /**
     * Наименование поля на русском языке
     */
    public static final String ACTIVEIMAGE_PROPERTY_NAME_RU = "ИзображениеАктивного";
    /**
     * Терм - наименование поля
     */
    public static final Term ACTIVEIMAGE_PROPERTY_TERM = Term.term(ACTIVEIMAGE_PROPERTY_NAME_EN, ACTIVEIMAGE_PROPERTY_NAME_RU);

    /**
     * Наименование поля на английском языке
     */
    public static final String DESCRIPTION_PROPERTY_NAME_EN = "Description";
    /**
     * Наименование поля на русском языке
     */
    public static final String DESCRIPTION_PROPERTY_NAME_RU = "Описание";
    /**
     * Терм - наименование поля
     */
    public static final Term DESCRIPTION_PROPERTY_TERM = Term.term(DESCRIPTION_PROPERTY_NAME_EN, DESCRIPTION_PROPERTY_NAME_RU);

}
