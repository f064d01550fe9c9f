package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/** Описание типа "ChartXYSeries"
 *
 * Серия диаграммы
*/
public class ChartXYSeries {
}
