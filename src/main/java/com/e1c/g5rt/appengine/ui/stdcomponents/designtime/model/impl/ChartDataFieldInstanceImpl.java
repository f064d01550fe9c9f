/*
 * A chart data field model object, based on BaseObjectInstanceImpl, with two string bindings:
 * ValueField and DisplayedValue. Each getter and setter pair goes through eGet and eSet with the
 * ChartDataFieldPackage literal, so no field is declared here and the object's state lives in the
 * reflective store.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartDataFieldPackage literals.
 */
public class ChartDataFieldInstanceImpl extends BaseObjectInstanceImpl implements ChartDataFieldInstance {

	protected ChartDataFieldInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ChartDataFieldPackage.Literals.CHART_DATA_FIELD_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getValueField() {
		// The unchecked cast holds because the package types ValueField as DataBinding<String>
		// with at most one value; the result is null until a binding is set.
		return (DataBinding<String>) eGet(ChartDataFieldPackage.Literals.CHART_DATA_FIELD_INSTANCE__VALUE_FIELD, true);
	}

	@Override
	public void setValueField(DataBinding<String> newValue) {
		// ValueField is a containment reference, so the binding passed in becomes owned by this
		// object.
		eSet(ChartDataFieldPackage.Literals.CHART_DATA_FIELD_INSTANCE__VALUE_FIELD, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getDisplayedValue() {
		// The same reflective pattern as ValueField, but with the DISPLAYED_VALUE literal; the two
		// features are independent.
		return (DataBinding<String>) eGet(ChartDataFieldPackage.Literals.CHART_DATA_FIELD_INSTANCE__DISPLAYED_VALUE, true);
	}

	@Override
	public void setDisplayedValue(DataBinding<String> newValue) {
		// DisplayedValue is also contained, so one binding object cannot serve as both ValueField
		// and DisplayedValue at once.
		eSet(ChartDataFieldPackage.Literals.CHART_DATA_FIELD_INSTANCE__DISPLAYED_VALUE, newValue);
	}
}
