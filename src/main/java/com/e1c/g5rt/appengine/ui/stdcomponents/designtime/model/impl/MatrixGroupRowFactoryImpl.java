/*
 * Builds MatrixGroupRowInstance objects for the MatrixGroupRow package. init prefers the factory
 * registered under the package's namespace URI and otherwise makes a new one, logging any
 * exception from the lookup. create checks the classifier ID and delegates to
 * createMatrixGroupRowInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MatrixGroupRowFactoryImpl extends EFactoryImpl implements MatrixGroupRowFactory {
	public static MatrixGroupRowFactory init() {
		try {
			// When the registry yields null or throws, control reaches the new factory below,
			// which is not registered.
			MatrixGroupRowFactory theFactory = (MatrixGroupRowFactory) EPackage.Registry.INSTANCE.getEFactory(MatrixGroupRowPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MatrixGroupRowFactoryImpl();
	}

	public MatrixGroupRowFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The row EClass must carry MATRIX_GROUP_ROW_INSTANCE as its classifier ID. Every other ID
		// throws IllegalArgumentException with the class name.
		switch (eClass.getClassifierID()) {
		case MatrixGroupRowPackage.MATRIX_GROUP_ROW_INSTANCE:
			return createMatrixGroupRowInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public MatrixGroupRowInstance createMatrixGroupRowInstance() {
		MatrixGroupRowInstanceImpl matrixGroupRowInstance = new MatrixGroupRowInstanceImpl();
		return matrixGroupRowInstance;
	}

	@Override
	public MatrixGroupRowPackage getMatrixGroupRowPackage() {
		return (MatrixGroupRowPackage) getEPackage();
	}
}
