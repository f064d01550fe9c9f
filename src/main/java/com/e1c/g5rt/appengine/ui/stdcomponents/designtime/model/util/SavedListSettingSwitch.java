/*
 * Routes SavedListSettingInstance objects through caseSavedListSettingInstance, then
 * caseBaseObjectInstance, then defaultCase. isSwitchFor matches only the package held in
 * modelPackage, compared by identity, so a different package object with the same classes is not
 * handled here. Any other classifier ID of the package goes straight to defaultCase.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the SavedListSetting package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class SavedListSettingSwitch<T> extends Switch<T> {
	protected static SavedListSettingPackage modelPackage;

	public SavedListSettingSwitch() {
		if (modelPackage == null) {
			modelPackage = SavedListSettingPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SavedListSettingPackage.SAVED_LIST_SETTING_INSTANCE: {
				SavedListSettingInstance savedListSettingInstance = (SavedListSettingInstance) theEObject;
				T result = caseSavedListSettingInstance(savedListSettingInstance);
				// Reached only when the specific case returns null, so a subclass overriding both
				// cases gets the specific result for saved list settings.
				if (result == null) result = caseBaseObjectInstance(savedListSettingInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseSavedListSettingInstance(SavedListSettingInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		// Returning null here means an object that no case handles produces null rather than an
		// exception.
		return null;
	}
}
