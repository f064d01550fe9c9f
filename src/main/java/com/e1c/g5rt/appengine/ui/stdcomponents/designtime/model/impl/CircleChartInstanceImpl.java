/*
 * Adds an InnerRadius data binding to CircleChartInstance objects, stored through the reflective
 * feature of the CircleChartPackage class, on top of the state inherited from
 * SerialChartInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CircleChartPackage literals.
 */
public class CircleChartInstanceImpl extends SerialChartInstanceImpl implements CircleChartInstance {

	protected CircleChartInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CircleChartPackage.Literals.CIRCLE_CHART_INSTANCE;
	}

	/**
	 * The cast to DataBinding<EObject> is unchecked because eGet returns Object; the true argument
	 * asks for proxies to be resolved.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInnerRadius() {
		return (DataBinding<EObject>) eGet(CircleChartPackage.Literals.CIRCLE_CHART_INSTANCE__INNER_RADIUS, true);
	}

	@Override
	public void setInnerRadius(DataBinding<EObject> newValue) {
		eSet(CircleChartPackage.Literals.CIRCLE_CHART_INSTANCE__INNER_RADIUS, newValue);
	}
}
