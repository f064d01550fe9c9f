/*
 * Factory for speedometer chart series: eINSTANCE comes from
 * SpeedometerChartSeriesFactoryImpl.init(), createSpeedometerChartSeriesInstance builds a new
 * series, and getSpeedometerChartSeriesPackage returns its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SpeedometerChartSeriesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SpeedometerChartSeriesFactory extends EFactory {

	SpeedometerChartSeriesFactory eINSTANCE = SpeedometerChartSeriesFactoryImpl.init();

	SpeedometerChartSeriesInstance createSpeedometerChartSeriesInstance();

	SpeedometerChartSeriesPackage getSpeedometerChartSeriesPackage();

}
