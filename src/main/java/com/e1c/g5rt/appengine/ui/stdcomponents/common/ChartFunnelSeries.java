/*
 * An empty class with no fields, methods or constructors of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

public class ChartFunnelSeries {

}
