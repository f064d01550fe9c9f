package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceFieldSettingPackageImpl;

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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingFactory
 * @generated
 */
public interface ArrayDataSourceFieldSettingPackage extends EPackage {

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
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/arraydatasourcefieldsetting";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	String eNS_PREFIX = "arraydatasourcefieldsetting";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	ArrayDataSourceFieldSettingPackage eINSTANCE = ArrayDataSourceFieldSettingPackageImpl
			.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceFieldSettingInstanceImpl <em>Array Data Source Field Setting Instance</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceFieldSettingInstanceImpl
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceFieldSettingPackageImpl#getArrayDataSourceFieldSettingInstance()
	 * @generated
	 */
	int ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>Path To Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE__PATH_TO_FIELD = 0;

	/**
	 * The feature id for the '<em><b>In Search Usage</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE__IN_SEARCH_USAGE = 1;

	/**
	 * The number of structural features of the '<em>Array Data Source Field Setting Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Array Data Source Field Setting Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE_OPERATION_COUNT = 0;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance <em>Array Data Source Field Setting Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Array Data Source Field Setting Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance
	 * @generated
	 */
	EClass getArrayDataSourceFieldSettingInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance#getPathToField <em>Path To Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Path To Field</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance#getPathToField()
	 * @see #getArrayDataSourceFieldSettingInstance()
	 * @generated
	 */
	EReference getArrayDataSourceFieldSettingInstance_PathToField();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance#getInSearchUsage <em>In Search Usage</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>In Search Usage</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance#getInSearchUsage()
	 * @see #getArrayDataSourceFieldSettingInstance()
	 * @generated
	 */
	EReference getArrayDataSourceFieldSettingInstance_InSearchUsage();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ArrayDataSourceFieldSettingFactory getArrayDataSourceFieldSettingFactory();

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
	interface Literals {

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceFieldSettingInstanceImpl <em>Array Data Source Field Setting Instance</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceFieldSettingInstanceImpl
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ArrayDataSourceFieldSettingPackageImpl#getArrayDataSourceFieldSettingInstance()
		 * @generated
		 */
		EClass ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE = eINSTANCE
				.getArrayDataSourceFieldSettingInstance();

		/**
		 * The meta object literal for the '<em><b>Path To Field</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE__PATH_TO_FIELD = eINSTANCE
				.getArrayDataSourceFieldSettingInstance_PathToField();

		/**
		 * The meta object literal for the '<em><b>In Search Usage</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE__IN_SEARCH_USAGE = eINSTANCE
				.getArrayDataSourceFieldSettingInstance_InSearchUsage();

	}

} //ArrayDataSourceFieldSettingPackage
