/*
 * Maps ListEmptyStatePresentation objects to a T through case methods a subclass overrides; with
 * none overridden every call yields null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the ListEmptyStatePresentation package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class ListEmptyStatePresentationSwitch<T> extends Switch<T> {
	/**
	 * One reference for all instances, filled from the package singleton at first construction and
	 * never reset.
	 */
	protected static ListEmptyStatePresentationPackage modelPackage;

	public ListEmptyStatePresentationSwitch() {
		if (modelPackage == null) {
			modelPackage = ListEmptyStatePresentationPackage.eINSTANCE;
		}
	}

	/**
	 * Objects whose class comes from another package fail this identity test, and the base Switch
	 * routes them to their supertypes.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ListEmptyStatePresentationPackage.LIST_EMPTY_STATE_PRESENTATION_INSTANCE: {
				// The classifier ID within this package identifies the class, so the cast matches
				// the object.
				ListEmptyStatePresentationInstance listEmptyStatePresentationInstance = (ListEmptyStatePresentationInstance) theEObject;
				T result = caseListEmptyStatePresentationInstance(listEmptyStatePresentationInstance);
				// Falls back to the base type only when the specific case declines with null.
				if (result == null) result = caseBaseObjectInstance(listEmptyStatePresentationInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseListEmptyStatePresentationInstance(ListEmptyStatePresentationInstance object) {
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
