/*
 * Holds the bilingual terms for the speedometer chart: its own name, the Std::Interface::Charts
 * namespace that SpeedometerChartG5Type uses for its qualified name, and the Value, DisplayedValue
 * and MinimumValue property names. Each property term pairs its English and Russian string
 * constants, which also stay available separately.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы сущности {@link SpeedometerChartG5Type}.
 */
public interface SpeedometerChartConstants
{
	public static final Term SPEEDOMETERCHART_TERM = term("SpeedometerChart", "ДиаграммаСпидометр");

	/**
	 * Uses the same namespace strings as SpeedometerChartSeriesConstants.NS_TERM, so the chart and
	 * its series type share one namespace.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts",
	    "Стд::Интерфейс::Диаграммы");

	public static final String VALUE_PROPERTY_NAME_EN = "Value";
	public static final String VALUE_PROPERTY_NAME_RU = "Значение";
	public static final Term VALUE_PROPERTY_TERM = term(
	    VALUE_PROPERTY_NAME_EN,
	    VALUE_PROPERTY_NAME_RU
	);

	public static final String DISPLAYEDVALUE_PROPERTY_NAME_EN = "DisplayedValue";
	public static final String DISPLAYEDVALUE_PROPERTY_NAME_RU = "ОтображаемоеЗначение";
	public static final Term DISPLAYEDVALUE_PROPERTY_TERM = term(
	    DISPLAYEDVALUE_PROPERTY_NAME_EN,
	    DISPLAYEDVALUE_PROPERTY_NAME_RU
	);

	public static final String MINIMUMVALUE_PROPERTY_NAME_EN = "MinimumValue";
	public static final String MINIMUMVALUE_PROPERTY_NAME_RU = "МинимальноеЗначение";
	public static final Term MINIMUMVALUE_PROPERTY_TERM = term(
	    MINIMUMVALUE_PROPERTY_NAME_EN, 
	    MINIMUMVALUE_PROPERTY_NAME_RU
	);
}
