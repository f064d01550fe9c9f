/*
 * A column chart series model object that inherits the XY series features and adds one, Stacked, a
 * DataBinding over EObject. Its accessors hold no field and work through eGet and eSet with the
 * package literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartColumnSeriesPackage literals.
 */
public class ChartColumnSeriesInstanceImpl extends ChartXYSeriesInstanceImpl implements ChartColumnSeriesInstance {

	protected ChartColumnSeriesInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ChartColumnSeriesPackage.Literals.CHART_COLUMN_SERIES_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getStacked() {
		// The cast is unchecked because eGet returns Object; the package declares Stacked as a
		// single DataBinding<EObject>, so the result is that binding, or null while none is set.
		return (DataBinding<EObject>) eGet(ChartColumnSeriesPackage.Literals.CHART_COLUMN_SERIES_INSTANCE__STACKED, true);
	}

	@Override
	public void setStacked(DataBinding<EObject> newValue) {
		// Stacked is a containment reference, so the binding passed in becomes owned by this
		// object.
		eSet(ChartColumnSeriesPackage.Literals.CHART_COLUMN_SERIES_INSTANCE__STACKED, newValue);
	}
}
