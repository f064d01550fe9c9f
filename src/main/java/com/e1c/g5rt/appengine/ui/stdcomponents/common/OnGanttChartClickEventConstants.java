/*
 * Holds the English and Russian terms for the OnGanttChartClickEvent type, the
 * Std::Interface::Charts namespace it shares with the other chart events, and its Item and
 * Interval properties. Each property is given as separate English and Russian name constants plus
 * a Term combining the pair.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface OnGanttChartClickEventConstants
{

    public static final Term ONGANTTCHARTCLICKEVENT_TERM = Term.term("OnGanttChartClickEvent", "СобытиеПриНажатииНаДиаграммуГанта");

    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    public static final String ITEM_PROPERTY_NAME_EN = "Item";

    public static final String ITEM_PROPERTY_NAME_RU = "Элемент";

    public static final Term ITEM_PROPERTY_TERM = Term.term(ITEM_PROPERTY_NAME_EN, ITEM_PROPERTY_NAME_RU);

    public static final String INTERVAL_PROPERTY_NAME_EN = "Interval";

    public static final String INTERVAL_PROPERTY_NAME_RU = "Интервал";

    public static final Term INTERVAL_PROPERTY_TERM = Term.term(INTERVAL_PROPERTY_NAME_EN, INTERVAL_PROPERTY_NAME_RU);

}
