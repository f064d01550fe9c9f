/*
 * Gives a numeric chart axis model object its own class and three optional DataBinding properties,
 * Integer, Minimum and Maximum, added to those of ChartAxisInstanceImpl. No field stores them.
 * Each accessor hands the matching ChartNumericAxisPackage feature to the inherited reflective
 * eGet or eSet, so values live where the superclass keeps reflective features.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartNumericAxisPackage literals.
 */
public class ChartNumericAxisInstanceImpl extends ChartAxisInstanceImpl implements ChartNumericAxisInstance {

	protected ChartNumericAxisInstanceImpl() {
		super();
	}

	/**
	 * This must return the numeric axis class, because the three features are looked up on it by
	 * the reflective calls.
	 */
	@Override
	protected EClass eStaticClass() {
		return ChartNumericAxisPackage.Literals.CHART_NUMERIC_AXIS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInteger() {
		// eGet is called with resolve set to true. The unchecked cast narrows its Object result,
		// and the result is null while Integer is unset.
		return (DataBinding<EObject>) eGet(ChartNumericAxisPackage.Literals.CHART_NUMERIC_AXIS_INSTANCE__INTEGER, true);
	}

	@Override
	public void setInteger(DataBinding<EObject> newValue) {
		eSet(ChartNumericAxisPackage.Literals.CHART_NUMERIC_AXIS_INSTANCE__INTEGER, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMinimum() {
		// Minimum and Maximum are stored independently: nothing here checks how one relates to the
		// other.
		return (DataBinding<EObject>) eGet(ChartNumericAxisPackage.Literals.CHART_NUMERIC_AXIS_INSTANCE__MINIMUM, true);
	}

	@Override
	public void setMinimum(DataBinding<EObject> newValue) {
		eSet(ChartNumericAxisPackage.Literals.CHART_NUMERIC_AXIS_INSTANCE__MINIMUM, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaximum() {
		return (DataBinding<EObject>) eGet(ChartNumericAxisPackage.Literals.CHART_NUMERIC_AXIS_INSTANCE__MAXIMUM, true);
	}

	@Override
	public void setMaximum(DataBinding<EObject> newValue) {
		eSet(ChartNumericAxisPackage.Literals.CHART_NUMERIC_AXIS_INSTANCE__MAXIMUM, newValue);
	}
}
