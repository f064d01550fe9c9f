/*
 * Resolves a T for SwitcherEditingSettingsInstance objects by walking from the most specific case
 * to the most general: caseSwitcherEditingSettingsInstance, caseBaseObjectInstance, defaultCase.
 * The inherited doSwitch(EObject) checks isSwitchFor first. Any classifier ID other than the
 * switcher editing settings instance goes directly to defaultCase. The base implementations return
 * null, so results come only from subclass overrides.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the SwitcherEditingSettings package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class SwitcherEditingSettingsSwitch<T> extends Switch<T> {
	protected static SwitcherEditingSettingsPackage modelPackage;

	public SwitcherEditingSettingsSwitch() {
		if (modelPackage == null) {
			modelPackage = SwitcherEditingSettingsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// This is an identity comparison: the object's package must be the same instance as
		// modelPackage, not merely an equal one.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SwitcherEditingSettingsPackage.SWITCHER_EDITING_SETTINGS_INSTANCE: {
				SwitcherEditingSettingsInstance switcherEditingSettingsInstance = (SwitcherEditingSettingsInstance) theEObject;
				T result = caseSwitcherEditingSettingsInstance(switcherEditingSettingsInstance);
				if (result == null) result = caseBaseObjectInstance(switcherEditingSettingsInstance);
				// defaultCase receives the same object that was passed in, typed as a plain
				// EObject.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseSwitcherEditingSettingsInstance(SwitcherEditingSettingsInstance object) {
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
