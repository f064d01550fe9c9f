/*
 * Lets subclasses compute a T for MatrixGroupColumn objects; MatrixGroupColumnInstance is tried
 * before BaseObjectInstance, and a null from a case passes control on.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the MatrixGroupColumn package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class MatrixGroupColumnSwitch<T> extends Switch<T> {
	/**
	 * Shared static, set to MatrixGroupColumnPackage.eINSTANCE at first construction.
	 */
	protected static MatrixGroupColumnPackage modelPackage;

	public MatrixGroupColumnSwitch() {
		if (modelPackage == null) {
			modelPackage = MatrixGroupColumnPackage.eINSTANCE;
		}
	}

	/**
	 * The base Switch asks this with the object's package; only the stored singleton matches.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case MatrixGroupColumnPackage.MATRIX_GROUP_COLUMN_INSTANCE: {
				MatrixGroupColumnInstance matrixGroupColumnInstance = (MatrixGroupColumnInstance) theEObject;
				T result = caseMatrixGroupColumnInstance(matrixGroupColumnInstance);
				// For example, if caseMatrixGroupColumnInstance returns null and
				// caseBaseObjectInstance returns a value, that value is the result.
				if (result == null) result = caseBaseObjectInstance(matrixGroupColumnInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// No other classifier ID in this package gets typed handling.
			default: return defaultCase(theEObject);
		}
	}

	public T caseMatrixGroupColumnInstance(MatrixGroupColumnInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	/**
	 * Final fallback for both branches.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
