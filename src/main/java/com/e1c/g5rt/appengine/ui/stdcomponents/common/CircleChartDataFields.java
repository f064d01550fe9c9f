/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

public class CircleChartDataFields {}
