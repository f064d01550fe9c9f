/*
 * Lets callers compute a value of type T for BadgeDescription model objects by subclassing and
 * overriding case methods; the switch itself computes nothing, since every case returns null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the BadgeDescription package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class BadgeDescriptionSwitch<T> extends Switch<T> {
	/**
	 * Static, so one package reference serves every instance; the constructor fills it lazily.
	 */
	protected static BadgeDescriptionPackage modelPackage;

	public BadgeDescriptionSwitch() {
		if (modelPackage == null) {
			modelPackage = BadgeDescriptionPackage.eINSTANCE;
		}
	}

	/**
	 * Identity check against the package singleton; the base Switch routes objects of other
	 * packages to their supertypes or to defaultCase.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case BadgeDescriptionPackage.BADGE_DESCRIPTION_INSTANCE: {
				BadgeDescriptionInstance badgeDescriptionInstance = (BadgeDescriptionInstance) theEObject;
				T result = caseBadgeDescriptionInstance(badgeDescriptionInstance);
				if (result == null) result = caseBaseObjectInstance(badgeDescriptionInstance);
				// Reached only when both typed cases return null; defaultCase also returns null
				// unless overridden.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseBadgeDescriptionInstance(BadgeDescriptionInstance object) {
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
