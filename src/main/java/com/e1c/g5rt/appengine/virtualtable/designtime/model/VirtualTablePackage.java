package com.e1c.g5rt.appengine.virtualtable.designtime.model;

import com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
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
 * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableFactory
 * @model kind="package"
 * @generated
 */
public interface VirtualTablePackage extends EPackage {
    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "model";

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://g5.1c.ru/g5rt/appengine/virtualtable";

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "virtualtable";

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    VirtualTablePackage eINSTANCE = VirtualTablePackageImpl.init();

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl <em>Virtual Table Parameter Descriptor Base</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableParameterDescriptorBase()
     * @generated
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE = 0;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__NAME = 0;

    /**
     * The feature id for the '<em><b>Type Names</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_NAMES = 1;

    /**
     * The feature id for the '<em><b>Default Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__DEFAULT_VALUE = 2;

    /**
     * The feature id for the '<em><b>Type Facets</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_FACETS = 3;

    /**
     * The feature id for the '<em><b>Uuid Internal</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL = 4;

    /**
     * The number of structural features of the '<em>Virtual Table Parameter Descriptor Base</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE_FEATURE_COUNT = 5;

    /**
     * The operation id for the '<em>Get Type Names</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_TYPE_NAMES = 0;

    /**
     * The operation id for the '<em>Is Standard</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___IS_STANDARD = 2;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_VISIBILITY_SCOPE = 3;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___TO_STRING = 4;

    /**
     * The operation id for the '<em>Get Default Value</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_DEFAULT_VALUE = 6;

    /**
     * The operation id for the '<em>Get Type Facets</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_TYPE_FACETS = 11;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_NAME_TERM = 13;

    /**
     * The operation id for the '<em>Is Read Only</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___IS_READ_ONLY = 14;

    /**
     * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_USE_IN_FULL_TEXT_SEARCH = 15;

    /**
     * The operation id for the '<em>Get Item Restrictions</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_ITEM_RESTRICTIONS = 16;

    /**
     * The operation id for the '<em>Get Id</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_ID = 17;

    /**
     * The operation id for the '<em>Set Uuid Int</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___SET_UUID_INT__UUID = 18;

    /**
     * The number of operations of the '<em>Virtual Table Parameter Descriptor Base</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE_OPERATION_COUNT = 19;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorImpl <em>Virtual Table Parameter Descriptor</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorImpl
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableParameterDescriptor()
     * @generated
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR__NAME = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__NAME;

    /**
     * The feature id for the '<em><b>Type Names</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR__TYPE_NAMES = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_NAMES;

    /**
     * The feature id for the '<em><b>Default Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR__DEFAULT_VALUE = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__DEFAULT_VALUE;

    /**
     * The feature id for the '<em><b>Type Facets</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR__TYPE_FACETS = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_FACETS;

    /**
     * The feature id for the '<em><b>Uuid Internal</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR__UUID_INTERNAL = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL;

    /**
     * The number of structural features of the '<em>Virtual Table Parameter Descriptor</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_FEATURE_COUNT = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE_FEATURE_COUNT + 0;

    /**
     * The operation id for the '<em>Get Type Names</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___GET_TYPE_NAMES = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_TYPE_NAMES;

    /**
     * The operation id for the '<em>Is Standard</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___IS_STANDARD = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___IS_STANDARD;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___GET_VISIBILITY_SCOPE = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_VISIBILITY_SCOPE;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___TO_STRING = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___TO_STRING;

    /**
     * The operation id for the '<em>Get Default Value</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___GET_DEFAULT_VALUE = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_DEFAULT_VALUE;

    /**
     * The operation id for the '<em>Get Type Facets</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___GET_TYPE_FACETS = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_TYPE_FACETS;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___GET_NAME_TERM = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_NAME_TERM;

    /**
     * The operation id for the '<em>Is Read Only</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___IS_READ_ONLY = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___IS_READ_ONLY;

    /**
     * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_USE_IN_FULL_TEXT_SEARCH;

    /**
     * The operation id for the '<em>Get Item Restrictions</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___GET_ITEM_RESTRICTIONS = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_ITEM_RESTRICTIONS;

    /**
     * The operation id for the '<em>Get Id</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___GET_ID = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_ID;

    /**
     * The operation id for the '<em>Set Uuid Int</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR___SET_UUID_INT__UUID = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___SET_UUID_INT__UUID;

    /**
     * The number of operations of the '<em>Virtual Table Parameter Descriptor</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_OPERATION_COUNT = VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE_OPERATION_COUNT + 0;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableContainerDescriptorImpl <em>Virtual Table Container Descriptor</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableContainerDescriptorImpl
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableContainerDescriptor()
     * @generated
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR = 2;

    /**
     * The feature id for the '<em><b>ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__ID = 0;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__SYNTHETIC = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__NAME = 3;

    /**
     * The feature id for the '<em><b>Ide Project Item</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__NAMESPACE = 5;

    /**
     * The feature id for the '<em><b>Imports</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__IMPORTS = 6;

    /**
     * The feature id for the '<em><b>Query</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY = 7;

    /**
     * The number of structural features of the '<em>Virtual Table Container Descriptor</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_FEATURE_COUNT = 8;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_NAME_TERM = 2;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_QNAMES = 4;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___TO_STRING = 5;

    /**
     * The operation id for the '<em>Get Key Field List</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_KEY_FIELD_LIST = 6;

    /**
     * The operation id for the '<em>Get Parameter List</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_PARAMETER_LIST = 7;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 8;

    /**
     * The number of operations of the '<em>Virtual Table Container Descriptor</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_OPERATION_COUNT = 9;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableDescriptorBaseImpl <em>Virtual Table Descriptor Base</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableDescriptorBaseImpl
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableDescriptorBase()
     * @generated
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE = 3;

    /**
     * The feature id for the '<em><b>ID</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__ID = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__ID;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__VISIBILITY_SCOPE_PROP = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__VISIBILITY_SCOPE_PROP;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__SYNTHETIC = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__SYNTHETIC;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__NAME = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__NAME;

    /**
     * The feature id for the '<em><b>Ide Project Item</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__IDE_PROJECT_ITEM = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__IDE_PROJECT_ITEM;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__NAMESPACE = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__NAMESPACE;

    /**
     * The feature id for the '<em><b>Imports</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__IMPORTS = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__IMPORTS;

    /**
     * The feature id for the '<em><b>Query</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__QUERY = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY;

    /**
     * The feature id for the '<em><b>Key Fields</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__KEY_FIELDS = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_FEATURE_COUNT + 0;

    /**
     * The feature id for the '<em><b>Parameters</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE__PARAMETERS = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_FEATURE_COUNT + 1;

    /**
     * The number of structural features of the '<em>Virtual Table Descriptor Base</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE_FEATURE_COUNT = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_FEATURE_COUNT + 2;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_VISIBILITY_SCOPE = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_VISIBILITY_SCOPE;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_NAME_TERM = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_NAME_TERM;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_QNAMES = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_QNAMES;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE___TO_STRING = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___TO_STRING;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_OPERATION_COUNT + 0;

    /**
     * The operation id for the '<em>Get Key Field List</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_KEY_FIELD_LIST = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_OPERATION_COUNT + 1;

    /**
     * The operation id for the '<em>Get Parameter List</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_PARAMETER_LIST = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_OPERATION_COUNT + 2;

    /**
     * The number of operations of the '<em>Virtual Table Descriptor Base</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int VIRTUAL_TABLE_DESCRIPTOR_BASE_OPERATION_COUNT = VIRTUAL_TABLE_CONTAINER_DESCRIPTOR_OPERATION_COUNT + 3;

    /**
     * The meta object id for the '<em>Virtual Table Parameter Descriptor Base List</em>' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see java.util.List
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableParameterDescriptorBaseList()
     * @generated
     */
    int VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE_LIST = 4;

    /**
     * The meta object id for the '<em>Key Field List</em>' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see java.util.List
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getKeyFieldList()
     * @generated
     */
    int KEY_FIELD_LIST = 5;

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase <em>Virtual Table Parameter Descriptor Base</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Virtual Table Parameter Descriptor Base</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase
     * @generated
     */
    EClass getVirtualTableParameterDescriptorBase();

    /**
     * Returns the meta object for the attribute list '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getTypeNames <em>Type Names</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute list '<em>Type Names</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getTypeNames()
     * @see #getVirtualTableParameterDescriptorBase()
     * @generated
     */
    EAttribute getVirtualTableParameterDescriptorBase_TypeNames();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getDefaultValue <em>Default Value</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Default Value</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getDefaultValue()
     * @see #getVirtualTableParameterDescriptorBase()
     * @generated
     */
    EReference getVirtualTableParameterDescriptorBase_DefaultValue();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getTypeFacets <em>Type Facets</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Type Facets</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getTypeFacets()
     * @see #getVirtualTableParameterDescriptorBase()
     * @generated
     */
    EReference getVirtualTableParameterDescriptorBase_TypeFacets();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getUuidInternal <em>Uuid Internal</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Uuid Internal</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getUuidInternal()
     * @see #getVirtualTableParameterDescriptorBase()
     * @generated
     */
    EAttribute getVirtualTableParameterDescriptorBase_UuidInternal();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#isReadOnly() <em>Is Read Only</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Is Read Only</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#isReadOnly()
     * @generated
     */
    EOperation getVirtualTableParameterDescriptorBase__IsReadOnly();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getUseInFullTextSearch() <em>Get Use In Full Text Search</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Use In Full Text Search</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getUseInFullTextSearch()
     * @generated
     */
    EOperation getVirtualTableParameterDescriptorBase__GetUseInFullTextSearch();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getItemRestrictions() <em>Get Item Restrictions</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Item Restrictions</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getItemRestrictions()
     * @generated
     */
    EOperation getVirtualTableParameterDescriptorBase__GetItemRestrictions();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getId() <em>Get Id</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Id</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#getId()
     * @generated
     */
    EOperation getVirtualTableParameterDescriptorBase__GetId();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#setUuidInt(java.util.UUID) <em>Set Uuid Int</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Set Uuid Int</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase#setUuidInt(java.util.UUID)
     * @generated
     */
    EOperation getVirtualTableParameterDescriptorBase__SetUuidInt__UUID();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor <em>Virtual Table Parameter Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Virtual Table Parameter Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor
     * @generated
     */
    EClass getVirtualTableParameterDescriptor();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor <em>Virtual Table Container Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Virtual Table Container Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor
     * @generated
     */
    EClass getVirtualTableContainerDescriptor();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor#getQuery <em>Query</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Query</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor#getQuery()
     * @see #getVirtualTableContainerDescriptor()
     * @generated
     */
    EReference getVirtualTableContainerDescriptor_Query();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor#getKeyFieldList() <em>Get Key Field List</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Key Field List</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor#getKeyFieldList()
     * @generated
     */
    EOperation getVirtualTableContainerDescriptor__GetKeyFieldList();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor#getParameterList() <em>Get Parameter List</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Parameter List</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor#getParameterList()
     * @generated
     */
    EOperation getVirtualTableContainerDescriptor__GetParameterList();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor#getProjectElementKind()
     * @generated
     */
    EOperation getVirtualTableContainerDescriptor__GetProjectElementKind();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase <em>Virtual Table Descriptor Base</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Virtual Table Descriptor Base</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase
     * @generated
     */
    EClass getVirtualTableDescriptorBase();

    /**
     * Returns the meta object for the attribute list '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getKeyFields <em>Key Fields</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute list '<em>Key Fields</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getKeyFields()
     * @see #getVirtualTableDescriptorBase()
     * @generated
     */
    EAttribute getVirtualTableDescriptorBase_KeyFields();

    /**
     * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getParameters <em>Parameters</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Parameters</em>'.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getParameters()
     * @see #getVirtualTableDescriptorBase()
     * @generated
     */
    EReference getVirtualTableDescriptorBase_Parameters();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getProjectElementKind()
     * @generated
     */
    EOperation getVirtualTableDescriptorBase__GetProjectElementKind();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getKeyFieldList() <em>Get Key Field List</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Key Field List</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getKeyFieldList()
     * @generated
     */
    EOperation getVirtualTableDescriptorBase__GetKeyFieldList();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getParameterList() <em>Get Parameter List</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Parameter List</em>' operation.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getParameterList()
     * @generated
     */
    EOperation getVirtualTableDescriptorBase__GetParameterList();

    /**
     * Returns the meta object for data type '{@link java.util.List <em>Virtual Table Parameter Descriptor Base List</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for data type '<em>Virtual Table Parameter Descriptor Base List</em>'.
     * @see java.util.List
     * @model instanceClass="java.util.List&lt;com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase&gt;"
     * @generated
     */
    EDataType getVirtualTableParameterDescriptorBaseList();

    /**
     * Returns the meta object for data type '{@link java.util.List <em>Key Field List</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for data type '<em>Key Field List</em>'.
     * @see java.util.List
     * @model instanceClass="java.util.List&lt;java.lang.String&gt;"
     * @generated
     */
    EDataType getKeyFieldList();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    VirtualTableFactory getVirtualTableFactory();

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
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl <em>Virtual Table Parameter Descriptor Base</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableParameterDescriptorBase()
         * @generated
         */
        EClass VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE = eINSTANCE.getVirtualTableParameterDescriptorBase();

        /**
         * The meta object literal for the '<em><b>Type Names</b></em>' attribute list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_NAMES = eINSTANCE.getVirtualTableParameterDescriptorBase_TypeNames();

        /**
         * The meta object literal for the '<em><b>Default Value</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__DEFAULT_VALUE = eINSTANCE.getVirtualTableParameterDescriptorBase_DefaultValue();

        /**
         * The meta object literal for the '<em><b>Type Facets</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_FACETS = eINSTANCE.getVirtualTableParameterDescriptorBase_TypeFacets();

        /**
         * The meta object literal for the '<em><b>Uuid Internal</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL = eINSTANCE.getVirtualTableParameterDescriptorBase_UuidInternal();

        /**
         * The meta object literal for the '<em><b>Is Read Only</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___IS_READ_ONLY = eINSTANCE.getVirtualTableParameterDescriptorBase__IsReadOnly();

        /**
         * The meta object literal for the '<em><b>Get Use In Full Text Search</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getVirtualTableParameterDescriptorBase__GetUseInFullTextSearch();

        /**
         * The meta object literal for the '<em><b>Get Item Restrictions</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_ITEM_RESTRICTIONS = eINSTANCE.getVirtualTableParameterDescriptorBase__GetItemRestrictions();

        /**
         * The meta object literal for the '<em><b>Get Id</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___GET_ID = eINSTANCE.getVirtualTableParameterDescriptorBase__GetId();

        /**
         * The meta object literal for the '<em><b>Set Uuid Int</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE___SET_UUID_INT__UUID = eINSTANCE.getVirtualTableParameterDescriptorBase__SetUuidInt__UUID();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorImpl <em>Virtual Table Parameter Descriptor</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorImpl
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableParameterDescriptor()
         * @generated
         */
        EClass VIRTUAL_TABLE_PARAMETER_DESCRIPTOR = eINSTANCE.getVirtualTableParameterDescriptor();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableContainerDescriptorImpl <em>Virtual Table Container Descriptor</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableContainerDescriptorImpl
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableContainerDescriptor()
         * @generated
         */
        EClass VIRTUAL_TABLE_CONTAINER_DESCRIPTOR = eINSTANCE.getVirtualTableContainerDescriptor();

        /**
         * The meta object literal for the '<em><b>Query</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY = eINSTANCE.getVirtualTableContainerDescriptor_Query();

        /**
         * The meta object literal for the '<em><b>Get Key Field List</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_KEY_FIELD_LIST = eINSTANCE.getVirtualTableContainerDescriptor__GetKeyFieldList();

        /**
         * The meta object literal for the '<em><b>Get Parameter List</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_PARAMETER_LIST = eINSTANCE.getVirtualTableContainerDescriptor__GetParameterList();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_CONTAINER_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getVirtualTableContainerDescriptor__GetProjectElementKind();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableDescriptorBaseImpl <em>Virtual Table Descriptor Base</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableDescriptorBaseImpl
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableDescriptorBase()
         * @generated
         */
        EClass VIRTUAL_TABLE_DESCRIPTOR_BASE = eINSTANCE.getVirtualTableDescriptorBase();

        /**
         * The meta object literal for the '<em><b>Key Fields</b></em>' attribute list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute VIRTUAL_TABLE_DESCRIPTOR_BASE__KEY_FIELDS = eINSTANCE.getVirtualTableDescriptorBase_KeyFields();

        /**
         * The meta object literal for the '<em><b>Parameters</b></em>' containment reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference VIRTUAL_TABLE_DESCRIPTOR_BASE__PARAMETERS = eINSTANCE.getVirtualTableDescriptorBase_Parameters();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getVirtualTableDescriptorBase__GetProjectElementKind();

        /**
         * The meta object literal for the '<em><b>Get Key Field List</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_KEY_FIELD_LIST = eINSTANCE.getVirtualTableDescriptorBase__GetKeyFieldList();

        /**
         * The meta object literal for the '<em><b>Get Parameter List</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation VIRTUAL_TABLE_DESCRIPTOR_BASE___GET_PARAMETER_LIST = eINSTANCE.getVirtualTableDescriptorBase__GetParameterList();

        /**
         * The meta object literal for the '<em>Virtual Table Parameter Descriptor Base List</em>' data type.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see java.util.List
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getVirtualTableParameterDescriptorBaseList()
         * @generated
         */
        EDataType VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE_LIST = eINSTANCE.getVirtualTableParameterDescriptorBaseList();

        /**
         * The meta object literal for the '<em>Key Field List</em>' data type.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see java.util.List
         * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTablePackageImpl#getKeyFieldList()
         * @generated
         */
        EDataType KEY_FIELD_LIST = eINSTANCE.getKeyFieldList();

    }

} // VirtualTablePackage
