/*
 * Declares the factory for line-series objects: eINSTANCE is the shared instance, and
 * createChartLineSeriesInstance builds each new object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartLineSeriesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartLineSeriesFactory extends EFactory
{
  ChartLineSeriesFactory eINSTANCE = ChartLineSeriesFactoryImpl.init();

  ChartLineSeriesInstance createChartLineSeriesInstance();

  ChartLineSeriesPackage getChartLineSeriesPackage();

} // ChartLineSeriesFactory
