/*
 * Lets subclasses produce a T for GraphicalSchemaItem objects by overriding case methods;
 * GraphicalSchemaItemInstance is tried first, then BaseObjectInstance, then defaultCase.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the GraphicalSchemaItem package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class GraphicalSchemaItemSwitch<T> extends Switch<T> {
	/**
	 * Lazily set to the package singleton by the first constructor and shared afterwards.
	 */
	protected static GraphicalSchemaItemPackage modelPackage;

	public GraphicalSchemaItemSwitch() {
		if (modelPackage == null) {
			modelPackage = GraphicalSchemaItemPackage.eINSTANCE;
		}
	}

	/**
	 * The base Switch calls this with the package of the object's class; a match sends the
	 * classifier ID to doSwitch below.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case GraphicalSchemaItemPackage.GRAPHICAL_SCHEMA_ITEM_INSTANCE: {
				GraphicalSchemaItemInstance graphicalSchemaItemInstance = (GraphicalSchemaItemInstance) theEObject;
				T result = caseGraphicalSchemaItemInstance(graphicalSchemaItemInstance);
				// Null from the specific case is the signal to try the more general type.
				if (result == null) result = caseBaseObjectInstance(graphicalSchemaItemInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Override to return a non-null value; null means the object is not handled at this level.
	 */
	public T caseGraphicalSchemaItemInstance(GraphicalSchemaItemInstance object) {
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
