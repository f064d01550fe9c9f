/*
 * Holds the English and Russian terms for the OnChartLegendItemClickEvent type, its
 * Std::Interface::Charts namespace and its LegendItem property. OnChartLegendItemClickEventG5Type
 * uses NS_TERM for its qualified names and LEGENDITEM_PROPERTY_TERM as its only field name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface OnChartLegendItemClickEventConstants
{

    public static final Term ONCHARTLEGENDITEMCLICKEVENT_TERM = Term.term("OnChartLegendItemClickEvent", "СобытиеПриНажатииНаЭлементЛегендыДиаграммы");

    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    public static final String LEGENDITEM_PROPERTY_NAME_EN = "LegendItem";

    public static final String LEGENDITEM_PROPERTY_NAME_RU = "ЭлементЛегенды";

    public static final Term LEGENDITEM_PROPERTY_TERM = Term.term(LEGENDITEM_PROPERTY_NAME_EN, LEGENDITEM_PROPERTY_NAME_RU);

}
