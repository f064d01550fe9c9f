/*
 * Holds the English and Russian names of the XY chart series type and its one Axis property, plus
 * a Term for each, in the Std::Interface::Charts namespace.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartXYSeriesConstants {

    public static final Term CHARTXYSERIES_TERM = Term.term("ChartXYSeries", "XYСерияДиаграммы");;

    public static final NamespaceTerm NS_TERM =
        NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    public static final String AXIS_PROPERTY_NAME_EN = "Axis";
    public static final String AXIS_PROPERTY_NAME_RU = "Ось";
    public static final Term AXIS_PROPERTY_TERM = Term.term(AXIS_PROPERTY_NAME_EN, AXIS_PROPERTY_NAME_RU);

}
