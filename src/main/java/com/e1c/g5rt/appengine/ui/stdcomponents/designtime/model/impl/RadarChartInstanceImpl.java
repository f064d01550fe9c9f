/*
 * Adds no properties of its own; everything comes from the XY chart instance, and only the class
 * literal differs.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the RadarChartPackage literals.
 */
public class RadarChartInstanceImpl extends XYChartInstanceImpl implements RadarChartInstance {

	protected RadarChartInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RadarChartPackage.Literals.RADAR_CHART_INSTANCE;
	}

}
