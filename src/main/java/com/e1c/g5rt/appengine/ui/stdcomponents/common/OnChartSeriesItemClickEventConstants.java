/*
 * Holds the English and Russian terms for the OnChartSeriesItemClickEvent type, its
 * Std::Interface::Charts namespace and its two properties, DataItem and Series.
 * OnChartSeriesItemClickEventG5Type uses NS_TERM for its qualified names and the two property
 * terms as field names, in that order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface OnChartSeriesItemClickEventConstants
{

    public static final Term ONCHARTSERIESITEMCLICKEVENT_TERM = Term.term("OnChartSeriesItemClickEvent", "СобытиеПриНажатииНаЭлементСерииДиаграммы");

    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    public static final String DATAITEM_PROPERTY_NAME_EN = "DataItem";

    public static final String DATAITEM_PROPERTY_NAME_RU = "ЭлементДанных";

    public static final Term DATAITEM_PROPERTY_TERM = Term.term(DATAITEM_PROPERTY_NAME_EN, DATAITEM_PROPERTY_NAME_RU);

    public static final String SERIES_PROPERTY_NAME_EN = "Series";

    public static final String SERIES_PROPERTY_NAME_RU = "Серия";

    public static final Term SERIES_PROPERTY_TERM = Term.term(SERIES_PROPERTY_NAME_EN, SERIES_PROPERTY_NAME_RU);

}
