/*
 * Dispatches MatrixGroup objects to overridable case methods yielding a T; a MatrixGroupInstance
 * walks the longest chain here, through GroupInstance, ComponentInstance and UiComponentInstance
 * before the named-element and typed-value cases.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the MatrixGroup package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class MatrixGroupSwitch<T> extends Switch<T> {
	/**
	 * Static package reference, set once by the first constructor and shared by every instance.
	 */
	protected static MatrixGroupPackage modelPackage;

	public MatrixGroupSwitch() {
		if (modelPackage == null) {
			modelPackage = MatrixGroupPackage.eINSTANCE;
		}
	}

	/**
	 * Identity test against the stored package singleton.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Priority follows the order below: with caseGroupInstance and caseUiComponentInstance
			// both overridden, a MatrixGroupInstance gets the caseGroupInstance value, and later
			// cases are never called.
			case MatrixGroupPackage.MATRIX_GROUP_INSTANCE: {
				MatrixGroupInstance matrixGroupInstance = (MatrixGroupInstance) theEObject;
				T result = caseMatrixGroupInstance(matrixGroupInstance);
				if (result == null) result = caseGroupInstance(matrixGroupInstance);
				if (result == null) result = caseComponentInstance(matrixGroupInstance);
				if (result == null) result = caseUiComponentInstance(matrixGroupInstance);
				// caseINamedElement takes the core designtime INamedElement and is tried before
				// caseEG5TypedValue; caseENamedElement, which takes the utils.common
				// INamedElement, comes last.
				if (result == null) result = caseINamedElement(matrixGroupInstance);
				if (result == null) result = caseEG5TypedValue(matrixGroupInstance);
				if (result == null) result = caseENamedElement(matrixGroupInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Other classifier IDs go straight to defaultCase without any typed case.
			default: return defaultCase(theEObject);
		}
	}

	public T caseMatrixGroupInstance(MatrixGroupInstance object) {
		return null;
	}

	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

	public T caseENamedElement(INamedElement object) {
		return null;
	}

	/**
	 * Written fully qualified because the imported INamedElement is the utils.common type used by
	 * caseENamedElement.
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	public T caseUiComponentInstance(UiComponentInstance object) {
		return null;
	}

	public T caseComponentInstance(ComponentInstance object) {
		return null;
	}

	public T caseGroupInstance(GroupInstance object) {
		return null;
	}

	/**
	 * Returning null here makes the whole switch return null when no case answers.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
