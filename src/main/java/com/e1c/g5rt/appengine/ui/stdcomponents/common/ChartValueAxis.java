/*
 * Declares an empty class with no fields or methods.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

public class ChartValueAxis {
}
