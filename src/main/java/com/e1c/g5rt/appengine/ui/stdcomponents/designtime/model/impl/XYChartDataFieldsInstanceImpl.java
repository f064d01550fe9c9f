/*
 * Adds the Marker reference to the serial chart data fields that SerialChartDataFieldsInstanceImpl
 * provides. Marker is read and written through EMF's reflective storage, keyed by the package
 * literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the XYChartDataFieldsPackage literals.
 */
public class XYChartDataFieldsInstanceImpl extends SerialChartDataFieldsInstanceImpl implements XYChartDataFieldsInstance {

	protected XYChartDataFieldsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return XYChartDataFieldsPackage.Literals.XY_CHART_DATA_FIELDS_INSTANCE;
	}

	/**
	 * Returns the single contained Marker object, or null while none has been set.
	 */
	@Override
	public EObject getMarker() {
		return (EObject) eGet(XYChartDataFieldsPackage.Literals.XY_CHART_DATA_FIELDS_INSTANCE__MARKER, true);
	}

	/**
	 * Marker is a containment reference, so setting an object makes this instance its container.
	 */
	@Override
	public void setMarker(EObject newValue) {
		eSet(XYChartDataFieldsPackage.Literals.XY_CHART_DATA_FIELDS_INSTANCE__MARKER, newValue);
	}
}
