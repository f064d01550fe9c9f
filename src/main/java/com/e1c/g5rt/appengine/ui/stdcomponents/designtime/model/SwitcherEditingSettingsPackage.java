package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SwitcherEditingSettingsPackageImpl;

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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsFactory
 * @generated
 */
public interface SwitcherEditingSettingsPackage extends EPackage{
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
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/switchereditingsettings";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "switchereditingsettings";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SwitcherEditingSettingsPackage eINSTANCE = SwitcherEditingSettingsPackageImpl.init();

	/**
	 * The meta object id for the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SwitcherEditingSettingsPackageImpl#getSwitcherEditingSettingsInstance()
	 * @generated
	 */
	int SWITCHER_EDITING_SETTINGS_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>On Change</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SWITCHER_EDITING_SETTINGS_INSTANCE__ON_CHANGE= 0;

	/**
	 * The number of structural features of the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SWITCHER_EDITING_SETTINGS_INSTANCE_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SWITCHER_EDITING_SETTINGS_INSTANCE_OPERATION_COUNT = 0;


	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance <em>Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance
	 * @generated
	 */
	EClass getSwitcherEditingSettingsInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance#getOnChange <em>On Change</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>On Change</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance#getOnChange()
	 * @see #getSwitcherEditingSettingsInstance()
	 * @generated
	 */
	EReference getSwitcherEditingSettingsInstance_OnChange();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SwitcherEditingSettingsFactory getSwitcherEditingSettingsFactory();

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
		 * The meta object literal for the '<em>Instance</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SwitcherEditingSettingsPackageImpl#getSwitcherEditingSettingsInstance()
		 * @generated
		 */
		EClass SWITCHER_EDITING_SETTINGS_INSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsPackage.eINSTANCE.getSwitcherEditingSettingsInstance();

		/**
		 * The meta object literal for the '<em><b>On Change</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SWITCHER_EDITING_SETTINGS_INSTANCE__ON_CHANGE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsPackage.eINSTANCE.getSwitcherEditingSettingsInstance_OnChange();

	}

}
