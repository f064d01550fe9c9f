/*
 * Subclasses override caseTextPositionModel to compute a result of type T. A TextPositionModel
 * goes to its own case and, if that gives null, to defaultCase; any other classifier goes straight
 * to defaultCase. Every default returns null.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.util;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TextPositionModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the CoreUiShared package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class CoreUiSharedSwitch<T> extends Switch<T> {
	/**
	 * Static, so it is shared by every instance; the first constructor call sets it.
	 */
	protected static CoreUiSharedPackage modelPackage;

	public CoreUiSharedSwitch() {
		if (modelPackage == null) {
			modelPackage = CoreUiSharedPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison against the package singleton.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case CoreUiSharedPackage.TEXT_POSITION_MODEL: {
				TextPositionModel textPositionModel = (TextPositionModel) theEObject;
				T result = caseTextPositionModel(textPositionModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseTextPositionModel(TextPositionModel object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
