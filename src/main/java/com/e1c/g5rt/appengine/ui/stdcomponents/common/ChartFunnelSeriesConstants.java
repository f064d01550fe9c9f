/*
 * Holds the English and Russian term for the funnel series type and the charts namespace term that
 * ChartFunnelSeriesG5Type uses for its qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartFunnelSeriesConstants {

    public static final Term CHARTFUNNELSERIES_TERM = Term.term("ChartFunnelSeries", "ВоронкообразнаяСерияДиаграммы");
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

}
