/*
 * Funnel-series model object that adds no features to the base series.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

public interface ChartFunnelSeriesInstance extends ChartSeriesInstance
{

} // ChartFunnelSeriesInstance
