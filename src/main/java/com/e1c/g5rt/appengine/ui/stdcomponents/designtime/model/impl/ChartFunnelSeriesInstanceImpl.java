/*
 * A funnel chart series model object that adds no features to ChartSeriesInstanceImpl; it differs
 * from its parent only in the EClass it reports.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartFunnelSeriesPackage literals.
 */
public class ChartFunnelSeriesInstanceImpl extends ChartSeriesInstanceImpl implements ChartFunnelSeriesInstance {

	protected ChartFunnelSeriesInstanceImpl() {
		super();
	}

	/**
	 * Reflective feature lookups go through the EClass returned here, so a funnel series exposes
	 * exactly the inherited series features.
	 */
	@Override
	protected EClass eStaticClass() {
		return ChartFunnelSeriesPackage.Literals.CHART_FUNNEL_SERIES_INSTANCE;
	}

}
