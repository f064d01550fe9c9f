/*
 * Dispatches CircleChartDataFields objects to overridable case methods that yield a T; a
 * CircleChartDataFieldsInstance is offered first as itself, then as a
 * SerialChartDataFieldsInstance, then as a BaseObjectInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsInstance;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the CircleChartDataFields package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class CircleChartDataFieldsSwitch<T> extends Switch<T> {
	/**
	 * Static and lazily filled from the package singleton by the first constructor call.
	 */
	protected static CircleChartDataFieldsPackage modelPackage;

	public CircleChartDataFieldsSwitch() {
		if (modelPackage == null) {
			modelPackage = CircleChartDataFieldsPackage.eINSTANCE;
		}
	}

	/**
	 * The base Switch compares an object's package with this one by identity to decide whether
	 * doSwitch(int, EObject) handles it.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case CircleChartDataFieldsPackage.CIRCLE_CHART_DATA_FIELDS_INSTANCE: {
				CircleChartDataFieldsInstance circleChartDataFieldsInstance = (CircleChartDataFieldsInstance) theEObject;
				T result = caseCircleChartDataFieldsInstance(circleChartDataFieldsInstance);
				// Sits between the specific and the base case, so an override for serial chart
				// data fields also serves circle chart data fields unless
				// caseCircleChartDataFieldsInstance answers first.
				if (result == null) result = caseSerialChartDataFieldsInstance(circleChartDataFieldsInstance);
				if (result == null) result = caseBaseObjectInstance(circleChartDataFieldsInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other classifier ID goes directly to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseCircleChartDataFieldsInstance(CircleChartDataFieldsInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	public T caseSerialChartDataFieldsInstance(SerialChartDataFieldsInstance object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
