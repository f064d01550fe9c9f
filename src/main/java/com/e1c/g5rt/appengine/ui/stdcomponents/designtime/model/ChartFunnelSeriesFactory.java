/*
 * Declares the factory for funnel-series objects; the shared eINSTANCE comes from the impl's
 * init() the first time this interface is initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartFunnelSeriesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartFunnelSeriesFactory extends EFactory
{
  ChartFunnelSeriesFactory eINSTANCE = ChartFunnelSeriesFactoryImpl.init();

  ChartFunnelSeriesInstance createChartFunnelSeriesInstance();

  ChartFunnelSeriesPackage getChartFunnelSeriesPackage();

} //ChartFunnelSeriesFactory
