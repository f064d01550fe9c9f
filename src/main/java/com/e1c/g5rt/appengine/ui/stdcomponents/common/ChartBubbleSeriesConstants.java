/*
 * Provides the bilingual term for the bubble chart series and the charts namespace, which
 * ChartBubbleSeriesG5Type combines into its qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.types.utils.NamespaceTerm.create;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartBubbleSeriesConstants {

    Term CHARTBUBBLESERIES_TERM = term(
            "ChartBubbleSeries",
            "ПузырьковаяСерияДиаграммы");
    NamespaceTerm NS_TERM = create(
            "Std::Interface::Charts",
            "Стд::Интерфейс::Диаграммы");
}
