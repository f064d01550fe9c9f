package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Серия круговой диаграммы.
 * В одном типе диаграммы серией является круг.  Этот класс используется для задания такой диаграммы.
 *
 */
public class ChartCircleSeries {

}
