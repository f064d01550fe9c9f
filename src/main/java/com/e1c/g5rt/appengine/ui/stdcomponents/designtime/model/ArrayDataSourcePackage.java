package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourcePackageImpl;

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
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFactory
 * @generated
 */
public interface ArrayDataSourcePackage extends EPackage
{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/arraydatasource";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	String eNS_PREFIX = "arraydatasource";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	ArrayDataSourcePackage eINSTANCE = ArrayDataSourcePackageImpl
			.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceInstanceImpl <em>Array Data Source Instance</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceInstanceImpl
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourcePackageImpl#getArrayDataSourceInstance()
	 * @generated
	 */
	int ARRAY_DATA_SOURCE_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>G5 Type</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_INSTANCE__G5_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Data</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_INSTANCE__DATA = 1;

	/**
	 * The feature id for the '<em><b>Fields Settings</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_INSTANCE__FIELDS_SETTINGS = 2;

	/**
	 * The number of structural features of the '<em>Array Data Source Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_INSTANCE_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>Array Data Source Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_INSTANCE_OPERATION_COUNT = 0;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance <em>Array Data Source Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Array Data Source Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance
	 * @generated
	 */
	EClass getArrayDataSourceInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance#getData <em>Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Data</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance#getData()
	 * @see #getArrayDataSourceInstance()
	 * @generated
	 */
	EReference getArrayDataSourceInstance_Data();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance#getFieldsSettings <em>Fields Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Fields Settings</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance#getFieldsSettings()
	 * @see #getArrayDataSourceInstance()
	 * @generated
	 */
	EReference getArrayDataSourceInstance_FieldsSettings();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ArrayDataSourceFactory getArrayDataSourceFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals
	{
		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceInstanceImpl <em>Array Data Source Instance</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceInstanceImpl
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourcePackageImpl#getArrayDataSourceInstance()
		 * @generated
		 */
		EClass ARRAY_DATA_SOURCE_INSTANCE = eINSTANCE.getArrayDataSourceInstance();

		/**
		 * The meta object literal for the '<em><b>Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ARRAY_DATA_SOURCE_INSTANCE__DATA = eINSTANCE.getArrayDataSourceInstance_Data();

		/**
		 * The meta object literal for the '<em><b>Fields Settings</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ARRAY_DATA_SOURCE_INSTANCE__FIELDS_SETTINGS = eINSTANCE.getArrayDataSourceInstance_FieldsSettings();

	}

} //ArrayDataSourcePackage
