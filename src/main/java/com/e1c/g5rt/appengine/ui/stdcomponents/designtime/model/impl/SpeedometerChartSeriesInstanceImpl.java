/*
 * Represents a speedometer chart series, which adds no features of its own to
 * ChartSeriesInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the SpeedometerChartSeriesPackage literals.
 */
public class SpeedometerChartSeriesInstanceImpl extends ChartSeriesInstanceImpl implements SpeedometerChartSeriesInstance {

	protected SpeedometerChartSeriesInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SpeedometerChartSeriesPackage.Literals.SPEEDOMETER_CHART_SERIES_INSTANCE;
	}

}
