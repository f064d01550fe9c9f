/*
 * Extension point for code that must react to StringInputSettingsInstance objects: subclass it,
 * override the case for the most specific class of interest, and call the inherited
 * doSwitch(EObject). That call sends only objects whose package is modelPackage to the classifier
 * switch here. The switch tries the string input settings case, then the base object case, then
 * defaultCase. With no overrides every call returns null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the StringInputSettings package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class StringInputSettingsSwitch<T> extends Switch<T> {
	protected static StringInputSettingsPackage modelPackage;

	public StringInputSettingsSwitch() {
		// Using a null check instead of a static initializer means the package singleton is
		// touched only when the first switch is built.
		if (modelPackage == null) {
			modelPackage = StringInputSettingsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case StringInputSettingsPackage.STRING_INPUT_SETTINGS_INSTANCE: {
				StringInputSettingsInstance stringInputSettingsInstance = (StringInputSettingsInstance) theEObject;
				T result = caseStringInputSettingsInstance(stringInputSettingsInstance);
				if (result == null) result = caseBaseObjectInstance(stringInputSettingsInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseStringInputSettingsInstance(StringInputSettingsInstance object) {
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
