/*
 * Maps GanttChartItem objects to a T through overridable case methods, tried as
 * GanttChartItemInstance, then BaseObjectInstance, then EG5TypedValue.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the GanttChartItem package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class GanttChartItemSwitch<T> extends Switch<T> {
	/**
	 * One static reference for all instances, set from GanttChartItemPackage.eINSTANCE at the
	 * first construction.
	 */
	protected static GanttChartItemPackage modelPackage;

	public GanttChartItemSwitch() {
		if (modelPackage == null) {
			modelPackage = GanttChartItemPackage.eINSTANCE;
		}
	}

	/**
	 * Identity comparison; for an EPackage other than this singleton, the base Switch walks to
	 * supertypes or to defaultCase.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Classifier ID 0 is the only branch here and leads to a GanttChartItemInstance cast;
			// any other ID skips the typed cases.
			case 0: {
				GanttChartItemInstance ganttChartItemInstance = (GanttChartItemInstance) theEObject;
				T result = caseGanttChartItemInstance(ganttChartItemInstance);
				// Runs only when caseGanttChartItemInstance returned null.
				if (result == null) result = caseBaseObjectInstance(ganttChartItemInstance);
				if (result == null) result = caseEG5TypedValue(ganttChartItemInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseGanttChartItemInstance(GanttChartItemInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

	/**
	 * Returning null here means the switch as a whole returns null for unmatched objects.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
