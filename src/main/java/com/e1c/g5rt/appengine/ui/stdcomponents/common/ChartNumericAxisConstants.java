/*
 * Holds the English and Russian names of the chart numeric axis type and of its Integer, Minimum
 * and Maximum properties, all in the Std::Interface::Charts namespace. Each property has a string
 * pair and a Term built from that pair.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartNumericAxisConstants {

    public static final Term CHARTNUMERICAXIS_TERM = Term.term("ChartNumericAxis", "ЧисловаяОсьДиаграммы");;

    public static final NamespaceTerm NS_TERM =
        NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    public static final String INTEGER_PROPERTY_NAME_EN = "Integer";
    public static final String INTEGER_PROPERTY_NAME_RU = "Целочисленная";
    /**
     * Each property Term is built from the two strings above it, English first and Russian second.
     * Editing either string therefore changes the Term as well.
     */
    public static final Term INTEGER_PROPERTY_TERM = Term.term(INTEGER_PROPERTY_NAME_EN, INTEGER_PROPERTY_NAME_RU);

    public static final String MINIMUM_PROPERTY_NAME_EN = "Minimum";
    public static final String MINIMUM_PROPERTY_NAME_RU = "Минимум";
    public static final Term MINIMUM_PROPERTY_TERM = Term.term(MINIMUM_PROPERTY_NAME_EN, MINIMUM_PROPERTY_NAME_RU);

    public static final String MAXIMUM_PROPERTY_NAME_EN = "Maximum";
    public static final String MAXIMUM_PROPERTY_NAME_RU = "Максимум";
    public static final Term MAXIMUM_PROPERTY_TERM = Term.term(MAXIMUM_PROPERTY_NAME_EN, MAXIMUM_PROPERTY_NAME_RU);

}
