package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Серия гистограммы.
 * Используется для отображения гистограммы.
 *
 */
public class ChartColumnSeries {

}
