/*
 * Subclasses override the case methods to compute a result of type T for an object. For a
 * ComponentEventInstance the chain tries caseComponentEventInstance, then caseBaseObjectInstance,
 * then defaultCase, stopping at the first non-null value. All defaults return null, so a switch
 * with no overrides yields null.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the ComponentEvent package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class ComponentEventSwitch<T> extends Switch<T> {
	/**
	 * Static, so it is shared by every switch instance; the first constructor call fills it.
	 */
	protected static ComponentEventPackage modelPackage;

	public ComponentEventSwitch() {
		if (modelPackage == null) {
			modelPackage = ComponentEventPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ComponentEventPackage.COMPONENT_EVENT_INSTANCE: {
				ComponentEventInstance componentEventInstance = (ComponentEventInstance) theEObject;
				T result = caseComponentEventInstance(componentEventInstance);
				if (result == null) result = caseBaseObjectInstance(componentEventInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Return non-null here to stop the chain before caseBaseObjectInstance.
	 */
	public T caseComponentEventInstance(ComponentEventInstance object) {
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
