/*
 * Bubble series model type that adds no members to ChartXYSeriesInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

@SuppressWarnings("nls")
public interface ChartBubbleSeriesInstance extends ChartXYSeriesInstance {
}
