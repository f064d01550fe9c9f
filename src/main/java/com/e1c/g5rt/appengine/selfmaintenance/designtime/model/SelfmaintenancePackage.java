package com.e1c.g5rt.appengine.selfmaintenance.designtime.model;

import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.SelfmaintenancePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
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
 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenanceFactory
 * @model kind="package"
 * @generated
 */
public interface SelfmaintenancePackage extends EPackage
{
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
	String eNS_URI = "http://platform.example/g5/runtime/selfmaintenance";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "selfmaintenance";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SelfmaintenancePackage eINSTANCE = SelfmaintenancePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.UserSelfRegistrationParameterFieldImpl <em>User Self Registration Parameter Field</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.UserSelfRegistrationParameterFieldImpl
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.SelfmaintenancePackageImpl#getUserSelfRegistrationParameterField()
	 * @generated
	 */
	int USER_SELF_REGISTRATION_PARAMETER_FIELD = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_FIELD__NAME = 0;

	/**
	 * The feature id for the '<em><b>Type Names</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_FIELD__TYPE_NAMES = 1;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_FIELD__DEFAULT_VALUE = 2;

	/**
	 * The number of structural features of the '<em>User Self Registration Parameter Field</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_FIELD_FEATURE_COUNT = 3;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_FIELD___GET_NAME_TERM = 0;

	/**
	 * The number of operations of the '<em>User Self Registration Parameter Field</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_FIELD_OPERATION_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.UserSelfRegistrationParameterDescriptorImpl <em>User Self Registration Parameter Descriptor</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.UserSelfRegistrationParameterDescriptorImpl
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.SelfmaintenancePackageImpl#getUserSelfRegistrationParameterDescriptor()
	 * @generated
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__ID = 0;

	/**
	 * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	/**
	 * The feature id for the '<em><b>Synthetic</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__SYNTHETIC = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__NAME = 3;

	/**
	 * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	/**
	 * The feature id for the '<em><b>Namespace</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__NAMESPACE = 5;

	/**
	 * The feature id for the '<em><b>Imports</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__IMPORTS = 6;

	/**
	 * The feature id for the '<em><b>Fields</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__FIELDS = 7;

	/**
	 * The number of structural features of the '<em>User Self Registration Parameter Descriptor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR_FEATURE_COUNT = 8;

	/**
	 * The operation id for the '<em>Set Visibility Scope</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_NAME_TERM = 2;

	/**
	 * The operation id for the '<em>Get QNames</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_QNAMES = 4;

	/**
	 * The operation id for the '<em>To String</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___TO_STRING = 5;

	/**
	 * The operation id for the '<em>Get Project Element Kind</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;

	/**
	 * The operation id for the '<em>Get Handlers Owner</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_HANDLERS_OWNER = 7;

	/**
	 * The number of operations of the '<em>User Self Registration Parameter Descriptor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR_OPERATION_COUNT = 8;


	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField <em>User Self Registration Parameter Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>User Self Registration Parameter Field</em>'.
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField
	 * @generated
	 */
	EClass getUserSelfRegistrationParameterField();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField#getTypeNames <em>Type Names</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type Names</em>'.
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField#getTypeNames()
	 * @see #getUserSelfRegistrationParameterField()
	 * @generated
	 */
	EAttribute getUserSelfRegistrationParameterField_TypeNames();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField#getDefaultValue <em>Default Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Default Value</em>'.
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField#getDefaultValue()
	 * @see #getUserSelfRegistrationParameterField()
	 * @generated
	 */
	EReference getUserSelfRegistrationParameterField_DefaultValue();

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor <em>User Self Registration Parameter Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>User Self Registration Parameter Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor
	 * @generated
	 */
	EClass getUserSelfRegistrationParameterDescriptor();

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor#getFields <em>Fields</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Fields</em>'.
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor#getFields()
	 * @see #getUserSelfRegistrationParameterDescriptor()
	 * @generated
	 */
	EReference getUserSelfRegistrationParameterDescriptor_Fields();

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor#getProjectElementKind()
	 * @generated
	 */
	EOperation getUserSelfRegistrationParameterDescriptor__GetProjectElementKind();

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor#getHandlersOwner() <em>Get Handlers Owner</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Get Handlers Owner</em>' operation.
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor#getHandlersOwner()
	 * @generated
	 */
	EOperation getUserSelfRegistrationParameterDescriptor__GetHandlersOwner();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SelfmaintenanceFactory getSelfmaintenanceFactory();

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
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.UserSelfRegistrationParameterFieldImpl <em>User Self Registration Parameter Field</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.UserSelfRegistrationParameterFieldImpl
		 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.SelfmaintenancePackageImpl#getUserSelfRegistrationParameterField()
		 * @generated
		 */
		EClass USER_SELF_REGISTRATION_PARAMETER_FIELD = eINSTANCE.getUserSelfRegistrationParameterField();

		/**
		 * The meta object literal for the '<em><b>Type Names</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute USER_SELF_REGISTRATION_PARAMETER_FIELD__TYPE_NAMES = eINSTANCE.getUserSelfRegistrationParameterField_TypeNames();

		/**
		 * The meta object literal for the '<em><b>Default Value</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference USER_SELF_REGISTRATION_PARAMETER_FIELD__DEFAULT_VALUE = eINSTANCE.getUserSelfRegistrationParameterField_DefaultValue();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.UserSelfRegistrationParameterDescriptorImpl <em>User Self Registration Parameter Descriptor</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.UserSelfRegistrationParameterDescriptorImpl
		 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.SelfmaintenancePackageImpl#getUserSelfRegistrationParameterDescriptor()
		 * @generated
		 */
		EClass USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR = eINSTANCE.getUserSelfRegistrationParameterDescriptor();

		/**
		 * The meta object literal for the '<em><b>Fields</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__FIELDS = eINSTANCE.getUserSelfRegistrationParameterDescriptor_Fields();

		/**
		 * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EOperation USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getUserSelfRegistrationParameterDescriptor__GetProjectElementKind();

		/**
		 * The meta object literal for the '<em><b>Get Handlers Owner</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EOperation USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE.getUserSelfRegistrationParameterDescriptor__GetHandlersOwner();

	}

} //SelfmaintenancePackage
