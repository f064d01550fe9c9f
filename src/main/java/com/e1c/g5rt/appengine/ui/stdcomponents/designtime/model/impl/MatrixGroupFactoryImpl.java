/*
 * Builds MatrixGroupInstance objects for the MatrixGroup package. init returns the factory
 * registered under the package namespace URI, or logs any lookup failure and falls back to a new,
 * unregistered factory. create maps a classifier of that package to a fresh instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MatrixGroupFactoryImpl extends EFactoryImpl implements MatrixGroupFactory {
	public static MatrixGroupFactory init() {
		try {
			// A null result and a thrown exception both lead to the new factory below; only the
			// exception is logged.
			MatrixGroupFactory theFactory = (MatrixGroupFactory) EPackage.Registry.INSTANCE.getEFactory(MatrixGroupPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MatrixGroupFactoryImpl();
	}

	public MatrixGroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// Only MATRIX_GROUP_INSTANCE is accepted. Any other classifier ID, including those of the
		// column and row packages, throws IllegalArgumentException naming the class.
		case MatrixGroupPackage.MATRIX_GROUP_INSTANCE:
			return createMatrixGroupInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public MatrixGroupInstance createMatrixGroupInstance() {
		MatrixGroupInstanceImpl matrixGroupInstance = new MatrixGroupInstanceImpl();
		return matrixGroupInstance;
	}

	@Override
	public MatrixGroupPackage getMatrixGroupPackage() {
		return (MatrixGroupPackage) getEPackage();
	}
}
