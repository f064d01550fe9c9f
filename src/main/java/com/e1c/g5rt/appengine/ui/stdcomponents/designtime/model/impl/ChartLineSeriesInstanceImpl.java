/*
 * Gives a line series model object its own class and two optional DataBinding properties,
 * Interpolation and Color, on top of what ChartXYSeriesInstanceImpl holds. Each accessor passes
 * the matching ChartLineSeriesPackage feature to the inherited reflective eGet or eSet, so no
 * field backs them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartLineSeriesPackage literals.
 */
public class ChartLineSeriesInstanceImpl extends ChartXYSeriesInstanceImpl implements ChartLineSeriesInstance {

	protected ChartLineSeriesInstanceImpl() {
		super();
	}

	/**
	 * This must return the line series class, because the reflective calls locate Interpolation
	 * and Color through it.
	 */
	@Override
	protected EClass eStaticClass() {
		return ChartLineSeriesPackage.Literals.CHART_LINE_SERIES_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInterpolation() {
		// eGet is called with resolve set to true, and the unchecked cast covers its Object
		// result. The result is null while Interpolation is unset.
		return (DataBinding<EObject>) eGet(ChartLineSeriesPackage.Literals.CHART_LINE_SERIES_INSTANCE__INTERPOLATION, true);
	}

	@Override
	public void setInterpolation(DataBinding<EObject> newValue) {
		eSet(ChartLineSeriesPackage.Literals.CHART_LINE_SERIES_INSTANCE__INTERPOLATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getColor() {
		return (DataBinding<EObject>) eGet(ChartLineSeriesPackage.Literals.CHART_LINE_SERIES_INSTANCE__COLOR, true);
	}

	@Override
	public void setColor(DataBinding<EObject> newValue) {
		eSet(ChartLineSeriesPackage.Literals.CHART_LINE_SERIES_INSTANCE__COLOR, newValue);
	}
}
