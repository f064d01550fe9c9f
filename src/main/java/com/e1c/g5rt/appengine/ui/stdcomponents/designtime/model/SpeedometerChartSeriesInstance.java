package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;


/**
 * Model object of the SpeedometerChartSeries properties and events named in SpeedometerChartSeriesConstants.
 */
public interface SpeedometerChartSeriesInstance extends ChartSeriesInstance {

}
