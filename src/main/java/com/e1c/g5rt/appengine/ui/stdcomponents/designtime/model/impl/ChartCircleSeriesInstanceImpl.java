/*
 * A circle chart series model object that declares no features of its own, so all of its state and
 * accessors come from ChartSeriesInstanceImpl and only its EClass differs.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartCircleSeriesPackage literals.
 */
public class ChartCircleSeriesInstanceImpl extends ChartSeriesInstanceImpl implements ChartCircleSeriesInstance {

	protected ChartCircleSeriesInstanceImpl() {
		super();
	}

	/**
	 * Reflective eGet and eSet look up features in the EClass returned here, so a circle series
	 * exposes exactly the ChartSeriesInstance features.
	 */
	@Override
	protected EClass eStaticClass() {
		return ChartCircleSeriesPackage.Literals.CHART_CIRCLE_SERIES_INSTANCE;
	}

}
