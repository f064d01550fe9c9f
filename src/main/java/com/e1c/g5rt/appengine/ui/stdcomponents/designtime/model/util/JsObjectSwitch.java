/*
 * Provides hooks to compute a T for JsObject model objects; a JsObjectInstance is offered to
 * caseJsObjectInstance and then to caseBaseObjectInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the JsObject package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class JsObjectSwitch<T> extends Switch<T> {
	/**
	 * Static field set from JsObjectPackage.eINSTANCE the first time a switch is constructed.
	 */
	protected static JsObjectPackage modelPackage;

	public JsObjectSwitch() {
		if (modelPackage == null) {
			modelPackage = JsObjectPackage.eINSTANCE;
		}
	}

	/**
	 * The package match is by identity with the stored singleton.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Only JsObjectInstance has a branch; other IDs in this package go to defaultCase.
			case JsObjectPackage.JS_OBJECT_INSTANCE: {
				JsObjectInstance jsObjectInstance = (JsObjectInstance) theEObject;
				T result = caseJsObjectInstance(jsObjectInstance);
				// For example, with only caseBaseObjectInstance overridden, its value is what
				// every JsObjectInstance receives.
				if (result == null) result = caseBaseObjectInstance(jsObjectInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseJsObjectInstance(JsObjectInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	/**
	 * Returns null unless overridden.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
