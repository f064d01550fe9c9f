/*
 * Declares the factory that creates ChartSeries model objects and returns their package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartSeriesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartSeriesFactory extends EFactory {

	/**
	 * Set once, by the implementation's init, when this interface is first initialized.
	 */
	ChartSeriesFactory eINSTANCE = ChartSeriesFactoryImpl.init();

	ChartSeriesInstance createChartSeriesInstance();

	ChartSeriesPackage getChartSeriesPackage();

}
