package com.e1c.g5rt.appengine.accesskeys.designtime.model;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassFactory
 * @model kind="package"
 *
 */
public interface AccessKeysClassPackage extends EPackage {
    /**
     * The package name.
     *
     */
    String eNAME = "model"; //$NON-NLS-1$

    /**
     * The package namespace URI.
     *
     */
    String eNS_URI = "http://g5.1c.ru/g5/runtime/accessKeysClass"; //$NON-NLS-1$

    /**
     * The package namespace name.
     *
     */
    String eNS_PREFIX = "accessKeysClass"; //$NON-NLS-1$

    /**
     * The singleton instance of the package.
     *
     */
    AccessKeysClassPackage eINSTANCE = AccessKeysClassPackageImpl.init();

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassDescriptorImpl <em>Access Keys Class Descriptor</em> } ' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassDescriptorImpl
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getAccessKeysClassDescriptor()
     * @generated
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR = 0;

    /**
     * The feature id for the '<em><b>ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR__ID = 0;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_KEYS_CLASS_DESCRIPTOR__SYNTHETIC = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR__NAME = 3;

    /**
     * The feature id for the '<em><b>IDE Project Item</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' reference.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR__NAMESPACE = 5;

    /**
     * The feature id for the '<em><b>Imports</b></em>' containment reference
     * list.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR__IMPORTS = 6;

    /**
     * The feature id for the '<em><b>Parameters</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR__PARAMETERS = 7;

    /**
     * The number of structural features of the '<em>Access Keys Class Descriptor</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR_FEATURE_COUNT = 8;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_KEYS_CLASS_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_KEYS_CLASS_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_KEYS_CLASS_DESCRIPTOR___GET_NAME_TERM = 2;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_KEYS_CLASS_DESCRIPTOR___GET_QNAMES = 4;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_KEYS_CLASS_DESCRIPTOR___TO_STRING = 5;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_KEYS_CLASS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;

    /**
     * The operation id for the '<em>Get Attributes</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_KEYS_CLASS_DESCRIPTOR___GET_ATTRIBUTES = 7;

    /**
     * The number of operations of the '<em>Access Keys Class Descriptor</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_DESCRIPTOR_OPERATION_COUNT = 8;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.PredefinedAccessKeysClassDescriptorImpl <em>Predefined Access Keys Class Descriptor</em>} ' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.PredefinedAccessKeysClassDescriptorImpl
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getPredefinedAccessKeysClassDescriptor()
     * @generated
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR = 1;

    /**
     * The feature id for the '<em><b>ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__ID = ACCESS_KEYS_CLASS_DESCRIPTOR__ID;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__VISIBILITY_SCOPE_PROP = ACCESS_KEYS_CLASS_DESCRIPTOR__VISIBILITY_SCOPE_PROP;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__SYNTHETIC = ACCESS_KEYS_CLASS_DESCRIPTOR__SYNTHETIC;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__NAME = ACCESS_KEYS_CLASS_DESCRIPTOR__NAME;

    /**
     * The feature id for the '<em><b>IDE Project Item</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__IDE_PROJECT_ITEM = ACCESS_KEYS_CLASS_DESCRIPTOR__IDE_PROJECT_ITEM;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' reference.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__NAMESPACE = ACCESS_KEYS_CLASS_DESCRIPTOR__NAMESPACE;

    /**
     * The feature id for the '<em><b>Imports</b></em>' containment reference
     * list.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__IMPORTS = ACCESS_KEYS_CLASS_DESCRIPTOR__IMPORTS;

    /**
     * The feature id for the '<em><b>Parameters</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__PARAMETERS = ACCESS_KEYS_CLASS_DESCRIPTOR__PARAMETERS;

    /**
     * The feature id for the '<em><b>Predefined Item Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__PREDEFINED_ITEM_TYPE = ACCESS_KEYS_CLASS_DESCRIPTOR_FEATURE_COUNT + 0;

    /**
     * The number of structural features of the '<em>Predefined Access Keys Class Descriptor</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR_FEATURE_COUNT = ACCESS_KEYS_CLASS_DESCRIPTOR_FEATURE_COUNT + 1;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = ACCESS_KEYS_CLASS_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR___GET_NAME_TERM = ACCESS_KEYS_CLASS_DESCRIPTOR___GET_NAME_TERM;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR___GET_QNAMES = ACCESS_KEYS_CLASS_DESCRIPTOR___GET_QNAMES;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR___TO_STRING = ACCESS_KEYS_CLASS_DESCRIPTOR___TO_STRING;

    /**
     * The operation id for the '<em>Get Attributes</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR___GET_ATTRIBUTES = ACCESS_KEYS_CLASS_DESCRIPTOR___GET_ATTRIBUTES;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR___GET_VISIBILITY_SCOPE = ACCESS_KEYS_CLASS_DESCRIPTOR_OPERATION_COUNT + 0;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = ACCESS_KEYS_CLASS_DESCRIPTOR_OPERATION_COUNT + 1;

    /**
     * The number of operations of the '<em>Predefined Access Keys Class Descriptor</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR_OPERATION_COUNT = ACCESS_KEYS_CLASS_DESCRIPTOR_OPERATION_COUNT + 2;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessPrivilegeClassDescriptorImpl <em>Access Privilege Class Descriptor</em>} ' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessPrivilegeClassDescriptorImpl
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getAccessPrivilegeClassDescriptor()
     * @generated
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR = 2;

    /**
     * The feature id for the '<em><b>ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__ID = ACCESS_KEYS_CLASS_DESCRIPTOR__ID;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__VISIBILITY_SCOPE_PROP = ACCESS_KEYS_CLASS_DESCRIPTOR__VISIBILITY_SCOPE_PROP;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__SYNTHETIC = ACCESS_KEYS_CLASS_DESCRIPTOR__SYNTHETIC;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__NAME = ACCESS_KEYS_CLASS_DESCRIPTOR__NAME;

    /**
     * The feature id for the '<em><b>IDE Project Item</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__IDE_PROJECT_ITEM = ACCESS_KEYS_CLASS_DESCRIPTOR__IDE_PROJECT_ITEM;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' reference.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__NAMESPACE = ACCESS_KEYS_CLASS_DESCRIPTOR__NAMESPACE;

    /**
     * The feature id for the '<em><b>Imports</b></em>' containment reference
     * list.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__IMPORTS = ACCESS_KEYS_CLASS_DESCRIPTOR__IMPORTS;

    /**
     * The feature id for the '<em><b>Parameters</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__PARAMETERS = ACCESS_KEYS_CLASS_DESCRIPTOR__PARAMETERS;

    /**
     * The feature id for the '<em><b>Presentation</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR__PRESENTATION = ACCESS_KEYS_CLASS_DESCRIPTOR_FEATURE_COUNT + 0;

    /**
     * The number of structural features of the '<em>Access Privilege Class Descriptor</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR_FEATURE_COUNT = ACCESS_KEYS_CLASS_DESCRIPTOR_FEATURE_COUNT + 1;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = ACCESS_KEYS_CLASS_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR___GET_VISIBILITY_SCOPE = ACCESS_KEYS_CLASS_DESCRIPTOR___GET_VISIBILITY_SCOPE;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR___GET_NAME_TERM = ACCESS_KEYS_CLASS_DESCRIPTOR___GET_NAME_TERM;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR___GET_QNAMES = ACCESS_KEYS_CLASS_DESCRIPTOR___GET_QNAMES;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR___TO_STRING = ACCESS_KEYS_CLASS_DESCRIPTOR___TO_STRING;

    /**
     * The operation id for the '<em>Get Attributes</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR___GET_ATTRIBUTES = ACCESS_KEYS_CLASS_DESCRIPTOR___GET_ATTRIBUTES;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = ACCESS_KEYS_CLASS_DESCRIPTOR_OPERATION_COUNT + 0;

    /**
     * The number of operations of the '<em>Access Privilege Class Descriptor</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_PRIVILEGE_CLASS_DESCRIPTOR_OPERATION_COUNT = ACCESS_KEYS_CLASS_DESCRIPTOR_OPERATION_COUNT + 1;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter
     * <em>IAccess Keys Class Parameter</em>}' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getIAccessKeysClassParameter()
     * @generated
     */
	int IACCESS_KEYS_CLASS_PARAMETER = 3;

    /**
     * The number of structural features of the '<em>IAccess Keys Class Parameter</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER_FEATURE_COUNT = 0;

    /**
     * The operation id for the '<em>Get Type Names</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER___GET_TYPE_NAMES = 0;

    /**
     * The operation id for the '<em>Is Read Only</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER___IS_READ_ONLY = 1;

    /**
     * The operation id for the '<em>Is Standard</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER___IS_STANDARD = 2;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER___GET_VISIBILITY_SCOPE = 3;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER___TO_STRING = 4;

    /**
     * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER___GET_USE_IN_FULL_TEXT_SEARCH = 5;

    /**
     * The operation id for the '<em>Get ID</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER___GET_ID = 6;

    /**
     * The number of operations of the '<em>IAccess Keys Class Parameter</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int IACCESS_KEYS_CLASS_PARAMETER_OPERATION_COUNT = 7;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassRegularParameterImpl
     * <em>Access Keys Class Regular Parameter</em>} ' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassRegularParameterImpl
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getAccessKeysClassRegularParameter()
     * @generated
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER = 4;

    /**
     * The feature id for the '<em><b>ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER__ID = 0;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER__NAME = 1;

    /**
     * The feature id for the '<em><b>Type Names</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER__TYPE_NAMES = 2;

    /**
     * The number of structural features of the '<em>Access Keys Class Regular Parameter</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER_FEATURE_COUNT = 3;

    /**
     * The operation id for the '<em>Get Type Names</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_TYPE_NAMES = 0;

    /**
     * The operation id for the '<em>Is Standard</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___IS_STANDARD = 2;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_VISIBILITY_SCOPE = 3;

    /**
     * The operation id for the '<em>Get ID</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_ID = 8;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_NAME_TERM = 13;

    /**
     * The operation id for the '<em>Is Read Only</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___IS_READ_ONLY = 14;

    /**
     * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_USE_IN_FULL_TEXT_SEARCH = 15;

    /**
     * The operation id for the '<em>Get Default Value</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_DEFAULT_VALUE = 16;

    /**
     * The operation id for the '<em>Get Type Facets</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_TYPE_FACETS = 17;

    /**
     * The operation id for the '<em>Get Item Restrictions</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_ITEM_RESTRICTIONS = 18;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER___TO_STRING = 19;

    /**
     * The number of operations of the '<em>Access Keys Class Regular Parameter</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_REGULAR_PARAMETER_OPERATION_COUNT = 20;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassOwnerParameterImpl
     * <em>Access Keys Class Owner Parameter</em>} ' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassOwnerParameterImpl
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getAccessKeysClassOwnerParameter()
     * @generated
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER = 5;

    /**
     * The feature id for the '<em><b>Type Names</b></em>' attribute.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER__TYPE_NAMES = 0;

    /**
     * The number of structural features of the '<em>Access Keys Class Owner Parameter</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER_FEATURE_COUNT = 1;

    /**
     * The operation id for the '<em>Is Standard</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER___IS_STANDARD = 2;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER___GET_VISIBILITY_SCOPE = 3;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER___TO_STRING = 4;

    /**
     * The operation id for the '<em>Get Type Names</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER___GET_TYPE_NAMES = 7;

    /**
     * The operation id for the '<em>Get ID</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER___GET_ID = 9;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER___GET_NAME_TERM = 10;

    /**
     * The operation id for the '<em>Is Read Only</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER___IS_READ_ONLY = 11;

    /**
     * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER___GET_USE_IN_FULL_TEXT_SEARCH = 12;

    /**
     * The number of operations of the '<em>Access Keys Class Owner Parameter</em>' class.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
	int ACCESS_KEYS_CLASS_OWNER_PARAMETER_OPERATION_COUNT = 13;

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor <em>Access Keys Class Descriptor</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for class '<em>Access Keys Class Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor
     * @generated
     */
	EClass getAccessKeysClassDescriptor();

    /**
     * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor#getParameters
     * <em>Parameters</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the containment reference list '<em>Parameters</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor#getParameters()
     * @see #getAccessKeysClassDescriptor()
     * @generated
     */
	EReference getAccessKeysClassDescriptor_Parameters();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor#getProjectElementKind
     * <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor#getProjectElementKind()
     * @generated
     */
	EOperation getAccessKeysClassDescriptor__GetProjectElementKind();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor#getAttributes
     * <em>Get Attributes</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Attributes</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor#getAttributes()
     * @generated
     */
	EOperation getAccessKeysClassDescriptor__GetAttributes();

    /**
     * Returns the meta object for class
     * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor
     * <em>Predefined Access Keys Class Descriptor</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for class '<em>Predefined Access Keys Class Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor
     * @generated
     */
	EClass getPredefinedAccessKeysClassDescriptor();

    /**
     * Returns the meta object for the attribute
     * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor#getPredefinedItemType
     * <em>Predefined Item Type</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the attribute '<em>Predefined Item Type</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor#getPredefinedItemType()
     * @see #getPredefinedAccessKeysClassDescriptor()
     * @generated
     */
	EAttribute getPredefinedAccessKeysClassDescriptor_PredefinedItemType();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor#getProjectElementKind
     * <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor#getProjectElementKind()
     * @generated
     */
	EOperation getPredefinedAccessKeysClassDescriptor__GetProjectElementKind();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor <em>Access Privilege Class Descriptor</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for class '<em>Access Privilege Class Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor
     * @generated
     */
	EClass getAccessPrivilegeClassDescriptor();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor#getProjectElementKind
     * <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor#getProjectElementKind()
     * @generated
     */
	EOperation getAccessPrivilegeClassDescriptor__GetProjectElementKind();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter <em>IAccess Keys Class Parameter</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for class '<em>IAccess Keys Class Parameter</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter
     * @generated
     */
	EClass getIAccessKeysClassParameter();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter <em>Access Keys Class Regular Parameter</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for class '<em>Access Keys Class Regular Parameter</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter
     * @generated
     */
	EClass getAccessKeysClassRegularParameter();

    /**
     * Returns the meta object for the attribute
     * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getTypeNames <em>Type Names</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the attribute '<em>Type Names</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getTypeNames()
     * @see #getAccessKeysClassRegularParameter()
     * @generated
     */
	EAttribute getAccessKeysClassRegularParameter_TypeNames();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#isReadOnly
     * <em>Is Read Only</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Is Read Only</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#isReadOnly()
     * @generated
     */
	EOperation getAccessKeysClassRegularParameter__IsReadOnly();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getUseInFullTextSearch
     * <em>Get Use In Full Text Search</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Use In Full Text Search</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getUseInFullTextSearch()
     * @generated
     */
	EOperation getAccessKeysClassRegularParameter__GetUseInFullTextSearch();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getDefaultValue
     * <em>Get Default Value</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Default Value</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getDefaultValue()
     * @generated
     */
	EOperation getAccessKeysClassRegularParameter__GetDefaultValue();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getTypeFacets
     * <em>Get Type Facets</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Type Facets</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getTypeFacets()
     * @generated
     */
	EOperation getAccessKeysClassRegularParameter__GetTypeFacets();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getItemRestrictions
     * <em>Get Item Restrictions</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Item Restrictions</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getItemRestrictions()
     * @generated
     */
	EOperation getAccessKeysClassRegularParameter__GetItemRestrictions();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#toString
     * <em>To String</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>To String</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#toString()
     * @generated
     */
	EOperation getAccessKeysClassRegularParameter__ToString();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter <em>Access Keys Class Owner Parameter</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for class '<em>Access Keys Class Owner Parameter</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter
     * @generated
     */
	EClass getAccessKeysClassOwnerParameter();

    /**
     * Returns the meta object for the attribute
     * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter#getTypeNames <em>Type Names</em>}'.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the attribute '<em>Type Names</em>'.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter#getTypeNames()
     * @see #getAccessKeysClassOwnerParameter()
     * @generated
     */
	EAttribute getAccessKeysClassOwnerParameter_TypeNames();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter#isReadOnly
     * <em>Is Read Only</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Is Read Only</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter#isReadOnly()
     * @generated
     */
	EOperation getAccessKeysClassOwnerParameter__IsReadOnly();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter#getUseInFullTextSearch
     * <em>Get Use In Full Text Search</em>}' operation.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Use In Full Text Search</em>' operation.
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter#getUseInFullTextSearch()
     * @generated
     */
	EOperation getAccessKeysClassOwnerParameter__GetUseInFullTextSearch();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     *
     * <!-- end-user-doc -->
     *
     * @return the factory that creates the instances of the model.
     * @generated
     */
	AccessKeysClassFactory getAccessKeysClassFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     * <li>each class,</li>
     * <li>each feature of each class,</li>
     * <li>each enum,</li>
     * <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     *
     * @generated
     */
	interface Literals {
        /**
         * The meta object literal for the
         * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassDescriptorImpl <em>Access Keys Class Descriptor</em>} ' class.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassDescriptorImpl
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getAccessKeysClassDescriptor()
         * @generated
         */
		EClass ACCESS_KEYS_CLASS_DESCRIPTOR = eINSTANCE.getAccessKeysClassDescriptor();

        /**
         * The meta object literal for the '<em><b>Parameters</b></em>' containment reference list feature.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
		EReference ACCESS_KEYS_CLASS_DESCRIPTOR__PARAMETERS = eINSTANCE.getAccessKeysClassDescriptor_Parameters();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getAccessKeysClassDescriptor__GetProjectElementKind();

        /**
         * The meta object literal for the '<em><b>Get Attributes</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_DESCRIPTOR___GET_ATTRIBUTES = eINSTANCE.getAccessKeysClassDescriptor__GetAttributes();

        /**
         * The meta object literal for the
         * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.PredefinedAccessKeysClassDescriptorImpl
         * <em>Predefined Access Keys Class Descriptor</em>} ' class.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.PredefinedAccessKeysClassDescriptorImpl
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getPredefinedAccessKeysClassDescriptor()
         * @generated
         */
		EClass PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR = eINSTANCE.getPredefinedAccessKeysClassDescriptor();

        /**
         * The meta object literal for the '<em><b>Predefined Item Type</b></em>'
         * attribute feature.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
		EAttribute PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__PREDEFINED_ITEM_TYPE = eINSTANCE
                .getPredefinedAccessKeysClassDescriptor_PredefinedItemType();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getPredefinedAccessKeysClassDescriptor__GetProjectElementKind();

        /**
         * The meta object literal for the
         * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessPrivilegeClassDescriptorImpl
         * <em>Access Privilege Class Descriptor</em>} ' class.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessPrivilegeClassDescriptorImpl
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getAccessPrivilegeClassDescriptor()
         * @generated
         */
		EClass ACCESS_PRIVILEGE_CLASS_DESCRIPTOR = eINSTANCE.getAccessPrivilegeClassDescriptor();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_PRIVILEGE_CLASS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getAccessPrivilegeClassDescriptor__GetProjectElementKind();

        /**
         * The meta object literal for the
         * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter
         * <em>IAccess Keys Class Parameter</em>}' class.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getIAccessKeysClassParameter()
         * @generated
         */
		EClass IACCESS_KEYS_CLASS_PARAMETER = eINSTANCE.getIAccessKeysClassParameter();

        /**
         * The meta object literal for the
         * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassRegularParameterImpl
         * <em>Access Keys Class Regular Parameter</em>} ' class.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassRegularParameterImpl
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getAccessKeysClassRegularParameter()
         * @generated
         */
		EClass ACCESS_KEYS_CLASS_REGULAR_PARAMETER = eINSTANCE.getAccessKeysClassRegularParameter();

        /**
         * The meta object literal for the '<em><b>Type Names</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
		EAttribute ACCESS_KEYS_CLASS_REGULAR_PARAMETER__TYPE_NAMES = eINSTANCE
                .getAccessKeysClassRegularParameter_TypeNames();

        /**
         * The meta object literal for the '<em><b>Is Read Only</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_REGULAR_PARAMETER___IS_READ_ONLY = eINSTANCE.getAccessKeysClassRegularParameter__IsReadOnly();

        /**
         * The meta object literal for the '<em><b>Get Use In Full Text Search</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_USE_IN_FULL_TEXT_SEARCH = eINSTANCE
                .getAccessKeysClassRegularParameter__GetUseInFullTextSearch();

        /**
         * The meta object literal for the '<em><b>Get Default Value</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_DEFAULT_VALUE = eINSTANCE.getAccessKeysClassRegularParameter__GetDefaultValue();

        /**
         * The meta object literal for the '<em><b>Get Type Facets</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_TYPE_FACETS = eINSTANCE.getAccessKeysClassRegularParameter__GetTypeFacets();

        /**
         * The meta object literal for the '<em><b>Get Item Restrictions</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_REGULAR_PARAMETER___GET_ITEM_RESTRICTIONS = eINSTANCE
                .getAccessKeysClassRegularParameter__GetItemRestrictions();

        /**
         * The meta object literal for the '<em><b>To String</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
		EOperation ACCESS_KEYS_CLASS_REGULAR_PARAMETER___TO_STRING = eINSTANCE.getAccessKeysClassRegularParameter__ToString();

        /**
         * The meta object literal for the
         * '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassOwnerParameterImpl
         * <em>Access Keys Class Owner Parameter</em>} ' class.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassOwnerParameterImpl
         * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassPackageImpl#getAccessKeysClassOwnerParameter()
         * @generated
         */
		EClass ACCESS_KEYS_CLASS_OWNER_PARAMETER = eINSTANCE.getAccessKeysClassOwnerParameter();

        /**
         * The meta object literal for the '<em><b>Type Names</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
		EAttribute ACCESS_KEYS_CLASS_OWNER_PARAMETER__TYPE_NAMES = eINSTANCE
                .getAccessKeysClassOwnerParameter_TypeNames();

        /**
         * The meta object literal for the '<em><b>Is Read Only</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_OWNER_PARAMETER___IS_READ_ONLY = eINSTANCE.getAccessKeysClassOwnerParameter__IsReadOnly();

        /**
         * The meta object literal for the '<em><b>Get Use In Full Text Search</b></em>' operation.
         * <!-- begin-user-doc -->
         *
         * <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation ACCESS_KEYS_CLASS_OWNER_PARAMETER___GET_USE_IN_FULL_TEXT_SEARCH = eINSTANCE
                .getAccessKeysClassOwnerParameter__GetUseInFullTextSearch();

    }

}
