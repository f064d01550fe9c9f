package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.BeforeChangeEventPackageImpl;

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
 * @see BeforeChangeEventFactory
 * @model kind="package"
 * @generated
 */
public interface BeforeChangeEventPackage extends EPackage {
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
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/beforechangeevent";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "beforechangeevent";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BeforeChangeEventPackage eINSTANCE = BeforeChangeEventPackageImpl.init();

	/**
	 * The meta object id for the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.BeforeChangeEventPackageImpl#getBeforeChangeEventInstance()
	 * @generated
	 */
	int BEFORE_CHANGE_EVENT_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>G5 Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BEFORE_CHANGE_EVENT_INSTANCE__G5_TYPE = 0;

	/**
	 * The feature id for the '<em><b>New Value</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BEFORE_CHANGE_EVENT_INSTANCE__NEW_VALUE = 1;

	/**
	 * The feature id for the '<em><b>Old Value</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BEFORE_CHANGE_EVENT_INSTANCE__OLD_VALUE = 2;

	/**
	 * The feature id for the '<em><b>Rejection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BEFORE_CHANGE_EVENT_INSTANCE__REJECTION = 3;

	/**
	 * The number of structural features of the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BEFORE_CHANGE_EVENT_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * The number of operations of the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BEFORE_CHANGE_EVENT_INSTANCE_OPERATION_COUNT = 0;


	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance <em>Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Instance</em>'.
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance
	 * @generated
	 */
	EClass getBeforeChangeEventInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getNewValue <em>New Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>New Value</em>'.
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getNewValue()
	 * @see #getBeforeChangeEventInstance()
	 * @generated
	 */
	EReference getBeforeChangeEventInstance_NewValue();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getOldValue <em>Old Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Old Value</em>'.
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getOldValue()
	 * @see #getBeforeChangeEventInstance()
	 * @generated
	 */
	EReference getBeforeChangeEventInstance_OldValue();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getRejection <em>Rejection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Rejection</em>'.
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getRejection()
	 * @see #getBeforeChangeEventInstance()
	 * @generated
	 */
	EReference getBeforeChangeEventInstance_Rejection();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	BeforeChangeEventFactory getBeforeChangeEventFactory();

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
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.BeforeChangeEventPackageImpl#getBeforeChangeEventInstance()
		 * @generated
		 */
		EClass BEFORE_CHANGE_EVENT_INSTANCE = eINSTANCE.getBeforeChangeEventInstance();

		/**
		 * The meta object literal for the '<em><b>New Value</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BEFORE_CHANGE_EVENT_INSTANCE__NEW_VALUE = eINSTANCE.getBeforeChangeEventInstance_NewValue();

		/**
		 * The meta object literal for the '<em><b>Old Value</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BEFORE_CHANGE_EVENT_INSTANCE__OLD_VALUE = eINSTANCE.getBeforeChangeEventInstance_OldValue();

		/**
		 * The meta object literal for the '<em><b>Rejection</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BEFORE_CHANGE_EVENT_INSTANCE__REJECTION = eINSTANCE.getBeforeChangeEventInstance_Rejection();

	}

} //BeforeChangeEventPackage
