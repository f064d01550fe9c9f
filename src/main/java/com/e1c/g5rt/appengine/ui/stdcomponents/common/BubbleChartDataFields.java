package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 *
 * Поля данных пузырьковой диаграммы.
 *
 */
public class BubbleChartDataFields
{

}
