/*
 * Declares an empty class with no fields or methods, named after the data-fields type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

public class XYChartDataFields {

}
