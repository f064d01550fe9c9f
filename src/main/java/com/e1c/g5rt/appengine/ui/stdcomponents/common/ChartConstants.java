/*
 * Holds the English and Russian terms for the chart component and its Source property, plus the
 * charts namespace term that ChartG5Type combines with its type term to build qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartConstants {

    public static final Term CHART_TERM = Term.term("Chart", "Диаграмма");
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    String SOURCE_PROPERTY_NAME_EN = "Source";
    String SOURCE_PROPERTY_NAME_RU = "Источник";

    static final Term SOURCE_PROPERTY_TERM = Term.term(SOURCE_PROPERTY_NAME_EN, SOURCE_PROPERTY_NAME_RU);

}
