/*
 * Maps objects of the ArrayDataSourceFieldSetting package to a result of type T: subclasses
 * override the case methods they need, and each default case returns null so the search moves on.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the ArrayDataSourceFieldSetting package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class ArrayDataSourceFieldSettingSwitch<T> extends Switch<T> {
	/**
	 * Shared by all instances and set once, by the first constructor call, to the package
	 * singleton.
	 */
	protected static ArrayDataSourceFieldSettingPackage modelPackage;

	public ArrayDataSourceFieldSettingSwitch() {
		if (modelPackage == null) {
			modelPackage = ArrayDataSourceFieldSettingPackage.eINSTANCE;
		}
	}

	/**
	 * The base Switch calls this to decide whether an object's class belongs here; the test is by
	 * identity, so only the eINSTANCE object matches.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// For example, if only caseBaseObjectInstance is overridden,
			// caseArrayDataSourceFieldSettingInstance returns null and the BaseObjectInstance
			// result is returned.
			case ArrayDataSourceFieldSettingPackage.ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE: {
				ArrayDataSourceFieldSettingInstance arrayDataSourceFieldSettingInstance = (ArrayDataSourceFieldSettingInstance) theEObject;
				T result = caseArrayDataSourceFieldSettingInstance(arrayDataSourceFieldSettingInstance);
				if (result == null) result = caseBaseObjectInstance(arrayDataSourceFieldSettingInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseArrayDataSourceFieldSettingInstance(ArrayDataSourceFieldSettingInstance object) {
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
