/*
 * Factory handle of the SerialChartDataFields model: eINSTANCE comes from
 * SerialChartDataFieldsFactoryImpl.init(), and createSerialChartDataFieldsInstance returns a new
 * SerialChartDataFieldsInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SerialChartDataFieldsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SerialChartDataFieldsFactory extends EFactory {

	SerialChartDataFieldsFactory eINSTANCE = SerialChartDataFieldsFactoryImpl.init();

	SerialChartDataFieldsInstance createSerialChartDataFieldsInstance();

	SerialChartDataFieldsPackage getSerialChartDataFieldsPackage();

}
