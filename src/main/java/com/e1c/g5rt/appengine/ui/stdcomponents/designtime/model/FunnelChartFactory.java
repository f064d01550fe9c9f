/*
 * Provides the shared funnel chart factory, built by FunnelChartFactoryImpl.init(). It creates
 * FunnelChartInstance objects and returns their package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FunnelChartFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FunnelChartFactory extends EFactory {

	FunnelChartFactory eINSTANCE = FunnelChartFactoryImpl.init();

	FunnelChartInstance createFunnelChartInstance();

	FunnelChartPackage getFunnelChartPackage();

}
