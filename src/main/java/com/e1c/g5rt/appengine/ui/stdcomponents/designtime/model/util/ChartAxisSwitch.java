/*
 * Provides overridable per-type hooks for ChartAxis model objects, returning a T chosen by the
 * subclass; with no overrides every object yields null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the ChartAxis package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class ChartAxisSwitch<T> extends Switch<T> {
	/**
	 * Assigned from ChartAxisPackage.eINSTANCE the first time any ChartAxisSwitch is built, then
	 * reused.
	 */
	protected static ChartAxisPackage modelPackage;

	public ChartAxisSwitch() {
		if (modelPackage == null) {
			modelPackage = ChartAxisPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// The cast matches the object because only objects whose class has this classifier ID
			// reach it.
			case ChartAxisPackage.CHART_AXIS_INSTANCE: {
				ChartAxisInstance chartAxisInstance = (ChartAxisInstance) theEObject;
				T result = caseChartAxisInstance(chartAxisInstance);
				// Runs only when caseChartAxisInstance returns null, so the more specific override
				// wins.
				if (result == null) result = caseBaseObjectInstance(chartAxisInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Other IDs in this package have no branch and fall straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseChartAxisInstance(ChartAxisInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
