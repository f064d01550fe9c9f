/*
 * Builds MatrixGroupColumnInstance objects for the MatrixGroupColumn package. init hands back the
 * factory already registered under the package's namespace URI, or a new one if there is none.
 * create turns a classifier of that package into a fresh instance through
 * createMatrixGroupColumnInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MatrixGroupColumnFactoryImpl extends EFactoryImpl implements MatrixGroupColumnFactory {
	public static MatrixGroupColumnFactory init() {
		try {
			// The registry lookup can return null or throw. In both cases the method ends by
			// building a new factory that is not registered, and a thrown exception is logged
			// first.
			MatrixGroupColumnFactory theFactory = (MatrixGroupColumnFactory) EPackage.Registry.INSTANCE.getEFactory(MatrixGroupColumnPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MatrixGroupColumnFactoryImpl();
	}

	public MatrixGroupColumnFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch uses only the classifier ID, so the column EClass that the package builds must
		// carry the ID MATRIX_GROUP_COLUMN_INSTANCE. Every other ID raises
		// IllegalArgumentException with the class name in the message.
		switch (eClass.getClassifierID()) {
		case MatrixGroupColumnPackage.MATRIX_GROUP_COLUMN_INSTANCE:
			return createMatrixGroupColumnInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public MatrixGroupColumnInstance createMatrixGroupColumnInstance() {
		MatrixGroupColumnInstanceImpl matrixGroupColumnInstance = new MatrixGroupColumnInstanceImpl();
		return matrixGroupColumnInstance;
	}

	@Override
	public MatrixGroupColumnPackage getMatrixGroupColumnPackage() {
		return (MatrixGroupColumnPackage) getEPackage();
	}
}
