/*
 * Adds the Axis data binding to a chart series and inherits the Name, DisplayInLegend, DataFields
 * and G5 type accessors. The inherited eGet calls still work because eStaticClass returns
 * CHART_XY_SERIES_INSTANCE, which ChartXYSeriesPackageImpl gives ChartSeriesInstance as its
 * supertype.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartXYSeriesPackage literals.
 */
public class ChartXYSeriesInstanceImpl extends ChartSeriesInstanceImpl implements ChartXYSeriesInstance {

	protected ChartXYSeriesInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ChartXYSeriesPackage.Literals.CHART_XY_SERIES_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAxis() {
		// Unchecked cast: the DataBinding type argument is erased at run time.
		return (DataBinding<EObject>) eGet(ChartXYSeriesPackage.Literals.CHART_XY_SERIES_INSTANCE__AXIS, true);
	}

	@Override
	public void setAxis(DataBinding<EObject> newValue) {
		eSet(ChartXYSeriesPackage.Literals.CHART_XY_SERIES_INSTANCE__AXIS, newValue);
	}
}
