/*
 * Dispatch for the XYChartDataFields package, whose instance class has a longer chain:
 * XYChartDataFieldsInstance, then SerialChartDataFieldsInstance, then BaseObjectInstance, then
 * defaultCase. The inherited doSwitch(EObject) hands objects of this package, as checked by
 * isSwitchFor, to the classifier switch. That switch returns the first non-null case result. All
 * cases return null here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the XYChartDataFields package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class XYChartDataFieldsSwitch<T> extends Switch<T> {
	protected static XYChartDataFieldsPackage modelPackage;

	public XYChartDataFieldsSwitch() {
		if (modelPackage == null) {
			modelPackage = XYChartDataFieldsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case XYChartDataFieldsPackage.XY_CHART_DATA_FIELDS_INSTANCE: {
				XYChartDataFieldsInstance xYChartDataFieldsInstance = (XYChartDataFieldsInstance) theEObject;
				T result = caseXYChartDataFieldsInstance(xYChartDataFieldsInstance);
				// Serial chart data fields are tried before the base case, so a subclass can share
				// one handler for XY and serial chart fields by overriding
				// caseSerialChartDataFieldsInstance.
				if (result == null) result = caseSerialChartDataFieldsInstance(xYChartDataFieldsInstance);
				if (result == null) result = caseBaseObjectInstance(xYChartDataFieldsInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseXYChartDataFieldsInstance(XYChartDataFieldsInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	/**
	 * This method belongs to this switch and is separate from the one in
	 * SerialChartDataFieldsSwitch; overriding that switch's method does not affect this one.
	 */
	public T caseSerialChartDataFieldsInstance(SerialChartDataFieldsInstance object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
