package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Категориальная ось.
 *
 */
public class ChartCategoryAxis {

}
