/*
 * Holds the bilingual names for an event raised when a chart axis item is clicked: its Charts
 * namespace and its Axis and DataItem properties. Each property is given as English and Russian
 * strings plus a Term built from them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface OnChartAxisItemClickEventConstants {
	Term ONCHARTAXISITEMCLICKEVENT_TERM = Term.term("OnChartAxisItemClickEvent",
			"СобытиеПриНажатииНаЭлементОсиДиаграммы");
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

	String AXIS_PROPERTY_NAME_EN = "Axis";
	String AXIS_PROPERTY_NAME_RU = "Ось";
	Term AXIS_PROPERTY_TERM = Term.term(AXIS_PROPERTY_NAME_EN, AXIS_PROPERTY_NAME_RU);
	String DATAITEM_PROPERTY_NAME_EN = "DataItem";
	String DATAITEM_PROPERTY_NAME_RU = "ЭлементДанных";
	Term DATAITEM_PROPERTY_TERM = Term.term(DATAITEM_PROPERTY_NAME_EN, DATAITEM_PROPERTY_NAME_RU);

}
