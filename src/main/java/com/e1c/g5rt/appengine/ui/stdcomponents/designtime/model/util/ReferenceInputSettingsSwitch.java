/*
 * Gives subclasses one hook per class in the chain ReferenceInputSettingsInstance, then
 * BaseObjectInstance, then defaultCase. The inherited doSwitch(EObject) of the EMF Switch asks
 * isSwitchFor whether the object's class belongs to this package. If it does, it passes the
 * classifier ID to the int overload below; objects of other packages go up their supertypes or
 * straight to defaultCase. Every case returns null here, so an instance that is not subclassed
 * always returns null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the ReferenceInputSettings package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class ReferenceInputSettingsSwitch<T> extends Switch<T> {
	/**
	 * Static, so one package reference is shared by every switch of this class.
	 */
	protected static ReferenceInputSettingsPackage modelPackage;

	public ReferenceInputSettingsSwitch() {
		if (modelPackage == null) {
			modelPackage = ReferenceInputSettingsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ReferenceInputSettingsPackage.REFERENCE_INPUT_SETTINGS_INSTANCE: {
				ReferenceInputSettingsInstance referenceInputSettingsInstance = (ReferenceInputSettingsInstance) theEObject;
				T result = caseReferenceInputSettingsInstance(referenceInputSettingsInstance);
				if (result == null) result = caseBaseObjectInstance(referenceInputSettingsInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseReferenceInputSettingsInstance(ReferenceInputSettingsInstance object) {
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
