/*
 * Gives CircleChartDataFieldsInstance objects their Ecore class and a Marker accessor, on top of
 * everything inherited from SerialChartDataFieldsInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CircleChartDataFieldsPackage literals.
 */
public class CircleChartDataFieldsInstanceImpl extends SerialChartDataFieldsInstanceImpl implements CircleChartDataFieldsInstance {

	protected CircleChartDataFieldsInstanceImpl() {
		super();
	}

	/**
	 * Returning this literal makes reflective eGet and eSet look features up in the
	 * CircleChartDataFieldsInstance class, so Marker and the inherited features both resolve.
	 */
	@Override
	protected EClass eStaticClass() {
		return CircleChartDataFieldsPackage.Literals.CIRCLE_CHART_DATA_FIELDS_INSTANCE;
	}

	@Override
	public EObject getMarker() {
		// Passing true asks eGet to resolve proxies, and the cast expects an EObject or null.
		return (EObject) eGet(CircleChartDataFieldsPackage.Literals.CIRCLE_CHART_DATA_FIELDS_INSTANCE__MARKER, true);
	}

	@Override
	public void setMarker(EObject newValue) {
		eSet(CircleChartDataFieldsPackage.Literals.CIRCLE_CHART_DATA_FIELDS_INSTANCE__MARKER, newValue);
	}
}
