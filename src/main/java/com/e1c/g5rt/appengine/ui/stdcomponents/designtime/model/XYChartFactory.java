/*
 * Factory interface for the XYChart model; XYChartFactoryImpl.init supplies eINSTANCE on first
 * load, and getXYChartPackage returns the package the factory belongs to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.XYChartFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface XYChartFactory extends EFactory {
	XYChartFactory eINSTANCE = XYChartFactoryImpl.init();

	XYChartInstance createXYChartInstance();

	XYChartPackage getXYChartPackage();
}
