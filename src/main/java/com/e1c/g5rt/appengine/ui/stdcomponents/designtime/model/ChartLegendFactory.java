/*
 * Declares the factory for chart-legend objects: eINSTANCE is the shared instance, and
 * createChartLegendInstance is the way to build one.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartLegendFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartLegendFactory extends EFactory
{
  ChartLegendFactory eINSTANCE = ChartLegendFactoryImpl.init();
  ChartLegendInstance createChartLegendInstance();
  ChartLegendPackage getChartLegendPackage();

} //ChartLegendFactory
