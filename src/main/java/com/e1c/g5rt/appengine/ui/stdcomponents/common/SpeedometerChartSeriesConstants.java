/*
 * Holds the bilingual term for the speedometer chart series and the Std::Interface::Charts
 * namespace that SpeedometerChartSeriesG5Type builds its qualified name from.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы сущности {@link SpeedometerChartSeriesG5Type}.
 */
public interface SpeedometerChartSeriesConstants
{
	public static final Term SPEEDOMETERCHARTSERIES_TERM = term("SpeedometerChartSeries", "СерияДиаграммыСпидометр");

	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts",
	    "Стд::Интерфейс::Диаграммы");

}
