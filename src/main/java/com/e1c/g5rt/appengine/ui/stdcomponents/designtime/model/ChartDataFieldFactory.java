/*
 * Declares the factory for chart data-field objects; eINSTANCE is set from the impl's init() when
 * this interface is first initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartDataFieldFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartDataFieldFactory extends EFactory
{
  ChartDataFieldFactory eINSTANCE = ChartDataFieldFactoryImpl.init();
  ChartDataFieldInstance createChartDataFieldInstance();
  ChartDataFieldPackage getChartDataFieldPackage();

} //ChartDataFieldFactory
