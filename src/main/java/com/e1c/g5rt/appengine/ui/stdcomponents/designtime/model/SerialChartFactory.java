/*
 * Factory tied to the serial chart model: eINSTANCE comes from SerialChartFactoryImpl.init(), and
 * getSerialChartPackage returns the package that describes the class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SerialChartFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SerialChartInstance model.
 */
public interface SerialChartFactory extends EFactory {
	SerialChartFactory eINSTANCE = SerialChartFactoryImpl.init();

	SerialChartPackage getSerialChartPackage();
}
