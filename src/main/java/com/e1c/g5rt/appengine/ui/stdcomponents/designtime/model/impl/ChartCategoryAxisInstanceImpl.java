/*
 * Category axis object: a chart axis with an extra DataField binding to a chart data field. It
 * inherits Title, InvertPosition and Display from ChartAxisInstanceImpl, and its own accessors use
 * the same reflective eGet/eSet path with the category axis literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldInstance;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartCategoryAxisPackage literals.
 */
public class ChartCategoryAxisInstanceImpl extends ChartAxisInstanceImpl implements ChartCategoryAxisInstance {

	protected ChartCategoryAxisInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ChartCategoryAxisPackage.Literals.CHART_CATEGORY_AXIS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ChartDataFieldInstance> getDataField() {
		// The cast relies on the package typing DataField as DataBinding of
		// ChartDataFieldInstance. An unset field reads as null.
		return (DataBinding<ChartDataFieldInstance>) eGet(ChartCategoryAxisPackage.Literals.CHART_CATEGORY_AXIS_INSTANCE__DATA_FIELD, true);
	}

	@Override
	public void setDataField(DataBinding<ChartDataFieldInstance> newValue) {
		// DataField is composite, so the binding set here becomes contained by this axis.
		eSet(ChartCategoryAxisPackage.Literals.CHART_CATEGORY_AXIS_INSTANCE__DATA_FIELD, newValue);
	}
}
