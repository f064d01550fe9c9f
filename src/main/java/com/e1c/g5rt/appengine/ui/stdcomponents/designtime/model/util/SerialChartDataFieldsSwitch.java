/*
 * Case dispatch for the SerialChartDataFields package: for a SerialChartDataFieldsInstance the
 * switch below tries the specific case, then BaseObjectInstance, then defaultCase, and returns the
 * first non-null value. The inherited doSwitch(EObject) reaches that switch only after isSwitchFor
 * accepts the object's package. XYChartDataFieldsInstance extends this class and is dispatched by
 * XYChartDataFieldsSwitch.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the SerialChartDataFields package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class SerialChartDataFieldsSwitch<T> extends Switch<T> {
	protected static SerialChartDataFieldsPackage modelPackage;

	public SerialChartDataFieldsSwitch() {
		if (modelPackage == null) {
			modelPackage = SerialChartDataFieldsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SerialChartDataFieldsPackage.SERIAL_CHART_DATA_FIELDS_INSTANCE: {
				// The classifier ID was taken from the object's own class, so this cast matches
				// it.
				SerialChartDataFieldsInstance serialChartDataFieldsInstance = (SerialChartDataFieldsInstance) theEObject;
				T result = caseSerialChartDataFieldsInstance(serialChartDataFieldsInstance);
				if (result == null) result = caseBaseObjectInstance(serialChartDataFieldsInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseSerialChartDataFieldsInstance(SerialChartDataFieldsInstance object) {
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
