/*
 * Declares the factory for chart component objects: createChartInstance builds one, and
 * getChartPackage returns the metamodel it belongs to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartFactory extends EFactory
{
  ChartFactory eINSTANCE = ChartFactoryImpl.init();
  ChartInstance createChartInstance();
  ChartPackage getChartPackage();

} //ChartFactory
