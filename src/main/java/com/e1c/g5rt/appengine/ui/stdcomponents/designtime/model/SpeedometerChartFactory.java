/*
 * Factory for speedometer charts: eINSTANCE holds the factory returned by
 * SpeedometerChartFactoryImpl.init(), createSpeedometerChartInstance builds a new instance, and
 * getSpeedometerChartPackage returns its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SpeedometerChartFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SpeedometerChartFactory extends EFactory {

	SpeedometerChartFactory eINSTANCE = SpeedometerChartFactoryImpl.init();

	SpeedometerChartInstance createSpeedometerChartInstance();

	SpeedometerChartPackage getSpeedometerChartPackage();

}
