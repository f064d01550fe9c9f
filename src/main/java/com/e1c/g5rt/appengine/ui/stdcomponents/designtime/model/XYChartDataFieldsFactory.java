/*
 * Factory interface that makes XYChartDataFieldsInstance objects and returns their package;
 * eINSTANCE is taken from XYChartDataFieldsFactoryImpl.init when the interface first loads.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.XYChartDataFieldsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface XYChartDataFieldsFactory extends EFactory {

	XYChartDataFieldsFactory eINSTANCE = XYChartDataFieldsFactoryImpl.init();

	XYChartDataFieldsInstance createXYChartDataFieldsInstance();

	XYChartDataFieldsPackage getXYChartDataFieldsPackage();

}
