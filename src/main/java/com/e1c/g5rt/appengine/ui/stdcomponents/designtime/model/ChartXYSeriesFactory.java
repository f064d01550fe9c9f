/*
 * Declares the factory that creates ChartXYSeries model objects and returns their package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartXYSeriesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartXYSeriesFactory extends EFactory {

	/**
	 * Set once, by the implementation's init, when this interface is first initialized.
	 */
	ChartXYSeriesFactory eINSTANCE = ChartXYSeriesFactoryImpl.init();

	ChartXYSeriesInstance createChartXYSeriesInstance();

	ChartXYSeriesPackage getChartXYSeriesPackage();

}
