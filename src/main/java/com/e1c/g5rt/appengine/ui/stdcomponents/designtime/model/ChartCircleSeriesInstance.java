/*
 * Circle series model type that adds no members to ChartSeriesInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

@SuppressWarnings("nls")
public interface ChartCircleSeriesInstance extends ChartSeriesInstance {
}
