package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Серия пузырьковой диаграммы.
 *
 */
public class ChartBubbleSeries {

}
