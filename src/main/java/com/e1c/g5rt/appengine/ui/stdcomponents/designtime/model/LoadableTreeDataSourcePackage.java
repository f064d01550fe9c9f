package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.LoadableTreeDataSourcePackageImpl;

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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceFactory
 * @model kind="package"
 * @generated
 */
public interface LoadableTreeDataSourcePackage extends EPackage {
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
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/loadabletreedatasource"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "loadabletreedatasource"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	LoadableTreeDataSourcePackage eINSTANCE = LoadableTreeDataSourcePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.LoadableTreeDataSourceInstanceImpl <em>Loadable Tree Data Source Instance</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.LoadableTreeDataSourceInstanceImpl
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.LoadableTreeDataSourcePackageImpl#getLoadableTreeDataSourceInstance()
	 * @generated
	 */
	int LOADABLE_TREE_DATA_SOURCE_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>G5 Type</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LOADABLE_TREE_DATA_SOURCE_INSTANCE__G5_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Data</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LOADABLE_TREE_DATA_SOURCE_INSTANCE__DATA = 1;

	/**
	 * The feature id for the '<em><b>On Fill Child Items</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LOADABLE_TREE_DATA_SOURCE_INSTANCE__ON_FILL_CHILD_ITEMS = 2;

	/**
	 * The number of structural features of the '<em>Loadable Tree Data Source Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LOADABLE_TREE_DATA_SOURCE_INSTANCE_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>Loadable Tree Data Source Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LOADABLE_TREE_DATA_SOURCE_INSTANCE_OPERATION_COUNT = 0;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance <em>Loadable Tree Data Source Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Loadable Tree Data Source Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance
	 * @generated
	 */
	EClass getLoadableTreeDataSourceInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance#getData <em>Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Data</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance#getData()
	 * @see #getLoadableTreeDataSourceInstance()
	 * @generated
	 */
	EReference getLoadableTreeDataSourceInstance_Data();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance#getOnFillChildItems <em>On Fill Child Items</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>On Fill Child Items</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance#getOnFillChildItems()
	 * @see #getLoadableTreeDataSourceInstance()
	 * @generated
	 */
	EReference getLoadableTreeDataSourceInstance_OnFillChildItems();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	LoadableTreeDataSourceFactory getLoadableTreeDataSourceFactory();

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
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.LoadableTreeDataSourceInstanceImpl <em>Loadable Tree Data Source Instance</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.LoadableTreeDataSourceInstanceImpl
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.LoadableTreeDataSourcePackageImpl#getLoadableTreeDataSourceInstance()
		 * @generated
		 */
		EClass LOADABLE_TREE_DATA_SOURCE_INSTANCE = eINSTANCE.getLoadableTreeDataSourceInstance();

		/**
		 * The meta object literal for the '<em><b>Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LOADABLE_TREE_DATA_SOURCE_INSTANCE__DATA = eINSTANCE.getLoadableTreeDataSourceInstance_Data();

		/**
		 * The meta object literal for the '<em><b>On Fill Child Items</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LOADABLE_TREE_DATA_SOURCE_INSTANCE__ON_FILL_CHILD_ITEMS = eINSTANCE.getLoadableTreeDataSourceInstance_OnFillChildItems();

	}

} //LoadableTreeDataSourcePackage
