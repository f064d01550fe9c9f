/*
 * Lets a subclass compute a T for a ReferencesInputSettingsInstance by overriding
 * caseReferencesInputSettingsInstance, the more general caseBaseObjectInstance, or defaultCase.
 * Control enters through the inherited doSwitch(EObject), which uses isSwitchFor to route objects
 * of this package to the classifier-ID switch below. The first non-null case result wins. Since
 * each method here returns null, the base class yields null for every object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the ReferencesInputSettings package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class ReferencesInputSettingsSwitch<T> extends Switch<T> {
	protected static ReferencesInputSettingsPackage modelPackage;

	public ReferencesInputSettingsSwitch() {
		// Filled on first construction from the package singleton and then kept; later
		// constructors leave it as it is.
		if (modelPackage == null) {
			modelPackage = ReferencesInputSettingsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ReferencesInputSettingsPackage.REFERENCES_INPUT_SETTINGS_INSTANCE: {
				ReferencesInputSettingsInstance referencesInputSettingsInstance = (ReferencesInputSettingsInstance) theEObject;
				T result = caseReferencesInputSettingsInstance(referencesInputSettingsInstance);
				if (result == null) result = caseBaseObjectInstance(referencesInputSettingsInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseReferencesInputSettingsInstance(ReferencesInputSettingsInstance object) {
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
