/*
 * Factory contract for radar-chart instances, with a shared singleton from the implementation's
 * init() and a link back to its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadarChartFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RadarChartFactory extends EFactory {
	RadarChartFactory eINSTANCE = RadarChartFactoryImpl.init();

	RadarChartInstance createRadarChartInstance();

	RadarChartPackage getRadarChartPackage();

}
