/*
 * Dispatches Chart model objects to overridable case methods, returning a T from whichever
 * override answers first; the ChartInstance chain runs through ComponentInstance and
 * UiComponentInstance up to two named-element types and EG5TypedValue.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the Chart package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class ChartSwitch<T> extends Switch<T> {
	/**
	 * One package reference shared by all ChartSwitch instances, set by the first constructor
	 * call.
	 */
	protected static ChartPackage modelPackage;

	public ChartSwitch() {
		if (modelPackage == null) {
			modelPackage = ChartPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// The order of calls below sets priority: with caseComponentInstance and
			// caseUiComponentInstance both overridden, a ChartInstance gets the
			// caseComponentInstance result, since it is tried first.
			case ChartPackage.CHART_INSTANCE: {
				ChartInstance chartInstance = (ChartInstance) theEObject;
				T result = caseChartInstance(chartInstance);
				if (result == null) result = caseComponentInstance(chartInstance);
				if (result == null) result = caseUiComponentInstance(chartInstance);
				if (result == null) result = caseINamedElement(chartInstance);
				if (result == null) result = caseEG5TypedValue(chartInstance);
				if (result == null) result = caseENamedElement(chartInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseChartInstance(ChartInstance object) {
		return null;
	}

	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

	/**
	 * Takes the INamedElement from com.e1c.g5rt.utils.common, not the one used by
	 * caseINamedElement; both types share a simple name, so one is written fully qualified.
	 */
	public T caseENamedElement(INamedElement object) {
		return null;
	}

	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	public T caseUiComponentInstance(UiComponentInstance object) {
		return null;
	}

	public T caseComponentInstance(ComponentInstance object) {
		return null;
	}

	/**
	 * Last resort for every branch; returning null here makes the whole switch return null.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
