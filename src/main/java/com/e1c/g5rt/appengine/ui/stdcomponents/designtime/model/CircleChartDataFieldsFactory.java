/*
 * Declares the factory that creates CircleChartDataFields model objects and returns their package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CircleChartDataFieldsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CircleChartDataFieldsFactory extends EFactory {

	/**
	 * Set once, by the implementation's init, when this interface is first initialized.
	 */
	CircleChartDataFieldsFactory eINSTANCE = CircleChartDataFieldsFactoryImpl.init();

	CircleChartDataFieldsInstance createCircleChartDataFieldsInstance();

	CircleChartDataFieldsPackage getCircleChartDataFieldsPackage();

}
