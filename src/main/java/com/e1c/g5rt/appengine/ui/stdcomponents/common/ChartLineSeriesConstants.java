/*
 * Holds the English and Russian terms for the line series type and its charts namespace, plus its
 * Interpolation and Color properties. Each property term is built from the two name strings
 * declared just above it, so renaming a property means changing those strings.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartLineSeriesConstants {

    public static final Term CHARTLINESERIES_TERM = Term.term("ChartLineSeries", "ЛинейнаяСерияДиаграммы");
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    String INTERPOLATION_PROPERTY_NAME_EN = "Interpolation";
    String INTERPOLATION_PROPERTY_NAME_RU = "Интерполяция";

    static final Term INTERPOLATION_PROPERTY_TERM = Term.term(INTERPOLATION_PROPERTY_NAME_EN, INTERPOLATION_PROPERTY_NAME_RU);

    String COLOR_PROPERTY_NAME_EN = "Color";
    String COLOR_PROPERTY_NAME_RU = "Цвет";

    static final Term COLOR_PROPERTY_TERM = Term.term(COLOR_PROPERTY_NAME_EN, COLOR_PROPERTY_NAME_RU);

}
