package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupColumnPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnFactory
 * @model kind="package"
 * @generated
 */
public interface MatrixGroupColumnPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroupcolumn"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "matrixgroupcolumn"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	MatrixGroupColumnPackage eINSTANCE = MatrixGroupColumnPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupColumnInstanceImpl <em>Matrix Group Column Instance</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupColumnInstanceImpl
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupColumnPackageImpl#getMatrixGroupColumnInstance()
	 * @generated
	 */
	int MATRIX_GROUP_COLUMN_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>Horizontal Stretch</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATRIX_GROUP_COLUMN_INSTANCE__HORIZONTAL_STRETCH = 0;

	/**
	 * The feature id for the '<em><b>Min Width</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATRIX_GROUP_COLUMN_INSTANCE__MIN_WIDTH = 1;

	/**
	 * The feature id for the '<em><b>Width</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATRIX_GROUP_COLUMN_INSTANCE__WIDTH = 2;

	/**
	 * The feature id for the '<em><b>Max Width</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATRIX_GROUP_COLUMN_INSTANCE__MAX_WIDTH = 3;

	/**
	 * The feature id for the '<em><b>Weight On Stretch</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATRIX_GROUP_COLUMN_INSTANCE__WEIGHT_ON_STRETCH = 4;

	/**
	 * The number of structural features of the '<em>Matrix Group Column Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATRIX_GROUP_COLUMN_INSTANCE_FEATURE_COUNT = 5;

	/**
	 * The number of operations of the '<em>Matrix Group Column Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATRIX_GROUP_COLUMN_INSTANCE_OPERATION_COUNT = 0;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance <em>Matrix Group Column Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Matrix Group Column Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance
	 * @generated
	 */
	EClass getMatrixGroupColumnInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getHorizontalStretch <em>Horizontal Stretch</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Horizontal Stretch</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getHorizontalStretch()
	 * @see #getMatrixGroupColumnInstance()
	 * @generated
	 */
	EReference getMatrixGroupColumnInstance_HorizontalStretch();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getMinWidth <em>Min Width</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Min Width</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getMinWidth()
	 * @see #getMatrixGroupColumnInstance()
	 * @generated
	 */
	EReference getMatrixGroupColumnInstance_MinWidth();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getWidth <em>Width</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Width</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getWidth()
	 * @see #getMatrixGroupColumnInstance()
	 * @generated
	 */
	EReference getMatrixGroupColumnInstance_Width();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getMaxWidth <em>Max Width</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Max Width</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getMaxWidth()
	 * @see #getMatrixGroupColumnInstance()
	 * @generated
	 */
	EReference getMatrixGroupColumnInstance_MaxWidth();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getWeightOnStretch <em>Weight On Stretch</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Weight On Stretch</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getWeightOnStretch()
	 * @see #getMatrixGroupColumnInstance()
	 * @generated
	 */
	EReference getMatrixGroupColumnInstance_WeightOnStretch();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	MatrixGroupColumnFactory getMatrixGroupColumnFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupColumnInstanceImpl <em>Matrix Group Column Instance</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupColumnInstanceImpl
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupColumnPackageImpl#getMatrixGroupColumnInstance()
		 * @generated
		 */
		EClass MATRIX_GROUP_COLUMN_INSTANCE = eINSTANCE.getMatrixGroupColumnInstance();

		/**
		 * The meta object literal for the '<em><b>Horizontal Stretch</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MATRIX_GROUP_COLUMN_INSTANCE__HORIZONTAL_STRETCH = eINSTANCE.getMatrixGroupColumnInstance_HorizontalStretch();

		/**
		 * The meta object literal for the '<em><b>Min Width</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MATRIX_GROUP_COLUMN_INSTANCE__MIN_WIDTH = eINSTANCE.getMatrixGroupColumnInstance_MinWidth();

		/**
		 * The meta object literal for the '<em><b>Width</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MATRIX_GROUP_COLUMN_INSTANCE__WIDTH = eINSTANCE.getMatrixGroupColumnInstance_Width();

		/**
		 * The meta object literal for the '<em><b>Max Width</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MATRIX_GROUP_COLUMN_INSTANCE__MAX_WIDTH = eINSTANCE.getMatrixGroupColumnInstance_MaxWidth();

		/**
		 * The meta object literal for the '<em><b>Weight On Stretch</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MATRIX_GROUP_COLUMN_INSTANCE__WEIGHT_ON_STRETCH = eINSTANCE.getMatrixGroupColumnInstance_WeightOnStretch();

	}

} //MatrixGroupColumnPackage
