/*
 * Holds the English and Russian terms for the chart legend type and its charts namespace, plus its
 * Location and Opacity properties. Each property term is built from the two name strings declared
 * just before it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartLegendConstants {

    public static final Term CHARTLEGEND_TERM = Term.term("ChartLegend", "ЛегендаДиаграммы");
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    String LOCATION_PROPERTY_NAME_EN = "Location";
    String LOCATION_PROPERTY_NAME_RU = "Расположение";

    static final Term LOCATION_PROPERTY_TERM = Term.term(LOCATION_PROPERTY_NAME_EN, LOCATION_PROPERTY_NAME_RU);

    String OPACITY_PROPERTY_NAME_EN = "Opacity";
    String OPACITY_PROPERTY_NAME_RU = "Непрозрачность";

    static final Term OPACITY_PROPERTY_TERM = Term.term(OPACITY_PROPERTY_NAME_EN, OPACITY_PROPERTY_NAME_RU);

}
