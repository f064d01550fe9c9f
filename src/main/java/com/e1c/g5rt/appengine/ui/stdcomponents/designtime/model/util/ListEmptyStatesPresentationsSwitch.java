/*
 * Maps ListEmptyStatesPresentations objects to a T through overridable case methods, checking
 * ListEmptyStatesPresentationsInstance before BaseObjectInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the ListEmptyStatesPresentations package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class ListEmptyStatesPresentationsSwitch<T> extends Switch<T> {
	/**
	 * Static package reference, assigned lazily by the first constructor and shared by all
	 * instances.
	 */
	protected static ListEmptyStatesPresentationsPackage modelPackage;

	public ListEmptyStatesPresentationsSwitch() {
		if (modelPackage == null) {
			modelPackage = ListEmptyStatesPresentationsPackage.eINSTANCE;
		}
	}

	/**
	 * Returns true only for the same object as ListEmptyStatesPresentationsPackage.eINSTANCE.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// This is the single branch of the switch; the steps below stop at the first non-null
			// result.
			case ListEmptyStatesPresentationsPackage.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE: {
				ListEmptyStatesPresentationsInstance listEmptyStatesPresentationsInstance = (ListEmptyStatesPresentationsInstance) theEObject;
				T result = caseListEmptyStatesPresentationsInstance(listEmptyStatesPresentationsInstance);
				if (result == null) result = caseBaseObjectInstance(listEmptyStatesPresentationsInstance);
				// defaultCase receives the original EObject rather than the cast reference.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Classifier IDs without a branch skip the typed cases entirely.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns null so the base-type case is consulted next.
	 */
	public T caseListEmptyStatesPresentationsInstance(ListEmptyStatesPresentationsInstance object) {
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
