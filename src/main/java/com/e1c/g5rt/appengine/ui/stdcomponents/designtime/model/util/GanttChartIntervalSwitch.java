/*
 * Maps GanttChartInterval objects to a T through overridable case methods; a
 * GanttChartIntervalInstance is checked as itself, as a BaseObjectInstance and as an
 * EG5TypedValue, in that order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the GanttChartInterval package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class GanttChartIntervalSwitch<T> extends Switch<T> {
	/**
	 * Filled once from the package singleton and shared by every instance.
	 */
	protected static GanttChartIntervalPackage modelPackage;

	public GanttChartIntervalSwitch() {
		if (modelPackage == null) {
			modelPackage = GanttChartIntervalPackage.eINSTANCE;
		}
	}

	/**
	 * True only for the exact package object held in modelPackage.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case GanttChartIntervalPackage.GANTT_CHART_INTERVAL_INSTANCE: {
				GanttChartIntervalInstance ganttChartIntervalInstance = (GanttChartIntervalInstance) theEObject;
				T result = caseGanttChartIntervalInstance(ganttChartIntervalInstance);
				// BaseObjectInstance is tried before EG5TypedValue, so when both cases are
				// overridden the BaseObjectInstance result wins and caseEG5TypedValue is never
				// called.
				if (result == null) result = caseBaseObjectInstance(ganttChartIntervalInstance);
				if (result == null) result = caseEG5TypedValue(ganttChartIntervalInstance);
				// Reached only if all three typed cases return null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseGanttChartIntervalInstance(GanttChartIntervalInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	/**
	 * The default null keeps the chain moving to defaultCase.
	 */
	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
