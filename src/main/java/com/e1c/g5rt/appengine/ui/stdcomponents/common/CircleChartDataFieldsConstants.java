/*
 * Holds the bilingual names for circle chart data fields: the type term, the Charts namespace and
 * one Marker property.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Определения, доступные при работе с данными кругового графика.
 */
public interface CircleChartDataFieldsConstants {

    Term CIRCLECHARTDATAFIELDS_TERM = Term.term("CircleChartDataFields", "ПоляДанныхКруговойДиаграммы");

    /**
     * Uses the same namespace strings as CircleChartConstants.
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    //   СВОЙСТВА

    String MARKER_PROPERTY_NAME_EN = "Marker";
    String MARKER_PROPERTY_NAME_RU = "Маркер";

    /**
     * Pairs the two Marker strings above.
     */
    Term MARKER_PROPERTY_TERM = Term.term(MARKER_PROPERTY_NAME_EN, MARKER_PROPERTY_NAME_RU);

}
