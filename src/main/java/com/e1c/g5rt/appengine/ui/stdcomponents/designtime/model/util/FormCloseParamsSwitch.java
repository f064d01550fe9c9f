/*
 * Lets a subclass compute a T for FormCloseParams objects by overriding case methods; unchanged
 * cases return null and pass control to the next broader type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the FormCloseParams package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class FormCloseParamsSwitch<T> extends Switch<T> {
	/**
	 * Shared across instances; the first constructor sets it to FormCloseParamsPackage.eINSTANCE
	 * and later ones leave it as it is.
	 */
	protected static FormCloseParamsPackage modelPackage;

	public FormCloseParamsSwitch() {
		if (modelPackage == null) {
			modelPackage = FormCloseParamsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// A FormCloseParamsInstance is tried as itself, then as a ComponentEventInstance, then
			// as a BaseObjectInstance, then through defaultCase.
			case FormCloseParamsPackage.FORM_CLOSE_PARAMS_INSTANCE: {
				FormCloseParamsInstance formCloseParamsInstance = (FormCloseParamsInstance) theEObject;
				T result = caseFormCloseParamsInstance(formCloseParamsInstance);
				// For example, overriding only caseComponentEventInstance to return "x" makes this
				// switch return "x" for every FormCloseParamsInstance.
				if (result == null) result = caseComponentEventInstance(formCloseParamsInstance);
				if (result == null) result = caseBaseObjectInstance(formCloseParamsInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseFormCloseParamsInstance(FormCloseParamsInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	/**
	 * Returns null so that, unless overridden, the search falls through to caseBaseObjectInstance.
	 */
	public T caseComponentEventInstance(ComponentEventInstance object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
