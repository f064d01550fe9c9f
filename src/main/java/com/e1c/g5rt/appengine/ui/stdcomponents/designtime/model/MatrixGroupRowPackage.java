/*
 * Supplies the EMF metadata for the matrix group row class: its namespace identity, feature IDs 0
 * to 4 for its five references, no operations, and accessors for the class and each reference.
 * Both eINSTANCE and the Literals constants come from MatrixGroupRowPackageImpl.init(), and
 * getMatrixGroupRowFactory leads to the factory that creates instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupRowPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MatrixGroupRowPackage extends EPackage {

	String eNAME = "model"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgrouprow"; //$NON-NLS-1$
	String eNS_PREFIX = "matrixgrouprow"; //$NON-NLS-1$

	MatrixGroupRowPackage eINSTANCE = MatrixGroupRowPackageImpl.init();

	int MATRIX_GROUP_ROW_INSTANCE = 0;

	/**
	 * IDs follow the getter order in MatrixGroupRowInstance, from vertical stretch at 0 to weight
	 * on stretch at 4, and reflective access dispatches on them.
	 */
	int MATRIX_GROUP_ROW_INSTANCE__VERTICAL_STRETCH = 0;

	int MATRIX_GROUP_ROW_INSTANCE__MIN_HEIGHT = 1;

	int MATRIX_GROUP_ROW_INSTANCE__HEIGHT = 2;

	int MATRIX_GROUP_ROW_INSTANCE__MAX_HEIGHT = 3;

	int MATRIX_GROUP_ROW_INSTANCE__WEIGHT_ON_STRETCH = 4;

	/**
	 * One more than the last feature ID: 4 + 1 = 5.
	 */
	int MATRIX_GROUP_ROW_INSTANCE_FEATURE_COUNT = 5;

	/**
	 * The class declares no operations, so no operation IDs exist.
	 */
	int MATRIX_GROUP_ROW_INSTANCE_OPERATION_COUNT = 0;

	EClass getMatrixGroupRowInstance();

	EReference getMatrixGroupRowInstance_VerticalStretch();

	EReference getMatrixGroupRowInstance_MinHeight();

	EReference getMatrixGroupRowInstance_Height();

	EReference getMatrixGroupRowInstance_MaxHeight();

	EReference getMatrixGroupRowInstance_WeightOnStretch();

	MatrixGroupRowFactory getMatrixGroupRowFactory();

	interface Literals {

		EClass MATRIX_GROUP_ROW_INSTANCE = MatrixGroupRowPackage.eINSTANCE.getMatrixGroupRowInstance();

		EReference MATRIX_GROUP_ROW_INSTANCE__VERTICAL_STRETCH = MatrixGroupRowPackage.eINSTANCE.getMatrixGroupRowInstance_VerticalStretch();

		EReference MATRIX_GROUP_ROW_INSTANCE__MIN_HEIGHT = MatrixGroupRowPackage.eINSTANCE.getMatrixGroupRowInstance_MinHeight();

		EReference MATRIX_GROUP_ROW_INSTANCE__HEIGHT = MatrixGroupRowPackage.eINSTANCE.getMatrixGroupRowInstance_Height();

		EReference MATRIX_GROUP_ROW_INSTANCE__MAX_HEIGHT = MatrixGroupRowPackage.eINSTANCE.getMatrixGroupRowInstance_MaxHeight();

		EReference MATRIX_GROUP_ROW_INSTANCE__WEIGHT_ON_STRETCH = MatrixGroupRowPackage.eINSTANCE.getMatrixGroupRowInstance_WeightOnStretch();

	}

}
