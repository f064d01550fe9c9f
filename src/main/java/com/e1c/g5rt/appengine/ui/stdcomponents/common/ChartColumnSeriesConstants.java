/*
 * Provides the bilingual term for the column chart series, the charts namespace, and the Stacked
 * property name as an English and Russian pair plus the Term built from them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.types.utils.NamespaceTerm.create;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartColumnSeriesConstants {

    Term CHARTCOLUMNSERIES_TERM = term(
            "ChartColumnSeries",
            "СтолбчатаяСерияДиаграммы");
    NamespaceTerm NS_TERM = create(
            "Std::Interface::Charts",
            "Стд::Интерфейс::Диаграммы");
    String STACKED_PROPERTY_NAME_EN = "Stacked";
    String STACKED_PROPERTY_NAME_RU = "Стековая";
    Term STACKED_PROPERTY_TERM = term(STACKED_PROPERTY_NAME_EN, STACKED_PROPERTY_NAME_RU);
}
