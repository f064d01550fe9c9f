/*
 * Adds a radius binding to the XY chart data fields, reading and writing it reflectively through
 * the EClass that the package defines.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the BubbleChartDataFieldsPackage literals.
 */
public class BubbleChartDataFieldsInstanceImpl extends XYChartDataFieldsInstanceImpl implements BubbleChartDataFieldsInstance {

	protected BubbleChartDataFieldsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective calls below resolve the Radius feature against this EClass, which also
		// inherits the XY chart features.
		return BubbleChartDataFieldsPackage.Literals.BUBBLE_CHART_DATA_FIELDS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getRadius() {
		// Only DataBinding is checked at run time; its String type argument is erased, which is
		// why the warning is suppressed. Passing true asks the get to resolve proxies.
		return (DataBinding<String>) eGet(BubbleChartDataFieldsPackage.Literals.BUBBLE_CHART_DATA_FIELDS_INSTANCE__RADIUS, true);
	}

	@Override
	public void setRadius(DataBinding<String> newValue) {
		eSet(BubbleChartDataFieldsPackage.Literals.BUBBLE_CHART_DATA_FIELDS_INSTANCE__RADIUS, newValue);
	}
}
