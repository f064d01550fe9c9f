/*
 * Adds the speedometer chart's Value, DisplayedValue and MinimumValue references on top of what
 * SerialChartInstanceImpl carries. eStaticClass names the EClass that owns the feature literals
 * the accessors pass, so the reflective storage can find these features under that class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the SpeedometerChartPackage literals.
 */
public class SpeedometerChartInstanceImpl extends SerialChartInstanceImpl implements SpeedometerChartInstance {

	protected SpeedometerChartInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		// The true argument asks eGet to resolve the value. The unchecked cast holds because the
		// package types the Value reference as DataBinding with an EObject type argument.
		return (DataBinding<EObject>) eGet(SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE__VALUE, newValue);
	}

	@Override
	public EObject getDisplayedValue() {
		return (EObject) eGet(SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE__DISPLAYED_VALUE, true);
	}

	@Override
	public void setDisplayedValue(EObject newValue) {
		eSet(SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE__DISPLAYED_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMinimumValue() {
		return (DataBinding<EObject>) eGet(SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE__MINIMUM_VALUE, true);
	}

	@Override
	public void setMinimumValue(DataBinding<EObject> newValue) {
		eSet(SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE__MINIMUM_VALUE, newValue);
	}
}
