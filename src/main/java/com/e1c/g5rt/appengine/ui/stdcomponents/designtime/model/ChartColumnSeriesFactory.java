/*
 * Declares the factory for column-series model objects; callers reach the shared eINSTANCE and
 * build new objects with createChartColumnSeriesInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartColumnSeriesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartColumnSeriesFactory extends EFactory
{
  ChartColumnSeriesFactory eINSTANCE = ChartColumnSeriesFactoryImpl.init();
  ChartColumnSeriesInstance createChartColumnSeriesInstance();
  ChartColumnSeriesPackage getChartColumnSeriesPackage();

} //ChartColumnSeriesFactory
