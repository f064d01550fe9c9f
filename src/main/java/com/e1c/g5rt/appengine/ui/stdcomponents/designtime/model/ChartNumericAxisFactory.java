/*
 * Declares the factory for numeric-axis objects: eINSTANCE is the shared instance, and
 * createChartNumericAxisInstance builds each new object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartNumericAxisFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartNumericAxisFactory extends EFactory
{
  ChartNumericAxisFactory eINSTANCE = ChartNumericAxisFactoryImpl.init();
  ChartNumericAxisInstance createChartNumericAxisInstance();
  ChartNumericAxisPackage getChartNumericAxisPackage();

} // ChartNumericAxisFactory
