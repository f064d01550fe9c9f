package com.e1c.g5rt.appengine.structure.designtime.model;

import com.e1c.g5rt.appengine.structure.designtime.model.impl.StructurePackageImpl;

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
 * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureFactory
 * @model kind="package"
 * @generated
 */
public interface StructurePackage
    extends EPackage
{
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @SuppressWarnings("nls")
    static final String eNAME = "model"; //$NON-NLS-1$

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @SuppressWarnings("nls")
    static final String eNS_URI = "http://g5.1c.ru/g5rt/appengine/structure"; //$NON-NLS-1$

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @SuppressWarnings("nls")
    static final String eNS_PREFIX = "structure"; //$NON-NLS-1$

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final StructurePackage eINSTANCE = StructurePackageImpl.init();

    /**
     * The meta object id for the '<em>STRUCTURE TYPE OPTIONS DESCRIPTOR</em>' class.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_TYPE_OPTIONS_DESCRIPTOR = 0;

    /**
     * The feature id for the '<em><b>Contracts</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS = 0;

    /**
     * The feature id for the '<em><b>Annotations</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_TYPE_OPTIONS_DESCRIPTOR__ANNOTATIONS = 1;

    /**
     * The number of structural features of the '<em>STRUCTURE TYPE OPTIONS DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_TYPE_OPTIONS_DESCRIPTOR_FEATURE_COUNT = 2;

    /**
     * The number of operations of the '<em>STRUCTURE TYPE OPTIONS DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_TYPE_OPTIONS_DESCRIPTOR_OPERATION_COUNT = 0;

    /**
     * The meta object id for the '<em>STRUCTURE DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR = 1;

    /**
     * The feature id for the '<em><b>ID</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__ID = 0;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__SYNTHETIC = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__NAME = 3;

    /**
     * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__NAMESPACE = 5;

    /**
     * The feature id for the '<em><b>Imports</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__IMPORTS = 6;

    /**
     * The feature id for the '<em><b>Environment</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__ENVIRONMENT = 7;

    /**
     * The feature id for the '<em><b>Type Options</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__TYPE_OPTIONS = 8;

    /**
     * The feature id for the '<em><b>Fields</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR__FIELDS = 9;

    /**
     * The number of structural features of the '<em>STRUCTURE DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR_FEATURE_COUNT = 10;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR___GET_NAME_TERM = 2;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR___GET_QNAMES = 4;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR___TO_STRING = 5;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 8;

    /**
     * The operation id for the '<em>Get Handlers Owner</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR___GET_HANDLERS_OWNER = 9;

    /**
     * The operation id for the '<em>Get Types Supported Options</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 10;

    /**
     * The number of operations of the '<em>STRUCTURE DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STRUCTURE_DESCRIPTOR_OPERATION_COUNT = 11;

    /**
     * The meta object id for the '<em>FIELD DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR__NAME = 0;

    /**
     * The feature id for the '<em><b>Presentation</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR__PRESENTATION = 1;

    /**
     * The feature id for the '<em><b>Type Names</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR__TYPE_NAMES = 2;

    /**
     * The feature id for the '<em><b>Default Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR__DEFAULT_VALUE = 3;

    /**
     * The feature id for the '<em><b>Annotations</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR__ANNOTATIONS = 4;

    /**
     * The feature id for the '<em><b>Required</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR__REQUIRED = 5;

    /**
     * The feature id for the '<em><b>Read Only Flag</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR__READ_ONLY_FLAG = 6;

    /**
     * The number of structural features of the '<em>FIELD DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR_FEATURE_COUNT = 7;

    /**
     * The operation id for the '<em>Get Type Names</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR___GET_TYPE_NAMES = 0;

    /**
     * The operation id for the '<em>Is Standard</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR___IS_STANDARD = 2;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR___TO_STRING = 4;

    /**
     * The operation id for the '<em>Get Default Value</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR___GET_NAME_TERM = 7;

    /**
     * The operation id for the '<em>Is Read Only</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR___IS_READ_ONLY = 8;

    /**
     * The number of operations of the '<em>FIELD DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int FIELD_DESCRIPTOR_OPERATION_COUNT = 9;

    /**
     * The meta object id for the '<em>STORABLE STRUCTURE DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR = 3;

    /**
     * The feature id for the '<em><b>ID</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__ID = 0;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__SYNTHETIC = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__NAME = 3;

    /**
     * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__NAMESPACE = 5;

    /**
     * The feature id for the '<em><b>Imports</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__IMPORTS = 6;

    /**
     * The feature id for the '<em><b>Type Options</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__TYPE_OPTIONS = 7;

    /**
     * The feature id for the '<em><b>Fields</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR__FIELDS = 8;

    /**
     * The number of structural features of the '<em>STORABLE STRUCTURE DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR_FEATURE_COUNT = 9;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR___GET_NAME_TERM = 2;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR___GET_QNAMES = 4;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR___TO_STRING = 5;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 8;

    /**
     * The operation id for the '<em>Get Handlers Owner</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR___GET_HANDLERS_OWNER = 9;

    /**
     * The operation id for the '<em>Get Types Supported Options</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 10;

    /**
     * The number of operations of the '<em>STORABLE STRUCTURE DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_DESCRIPTOR_OPERATION_COUNT = 11;

    /**
     * The meta object id for the '<em>STORABLE STRUCTURE FIELD DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR = 4;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__NAME = 0;

    /**
     * The feature id for the '<em><b>ID</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__ID = 1;

    /**
     * The feature id for the '<em><b>Presentation</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__PRESENTATION = 2;

    /**
     * The feature id for the '<em><b>On Referenced Object Deletion</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__ON_REFERENCED_OBJECT_DELETION = 3;

    /**
     * The feature id for the '<em><b>Type Names</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_NAMES = 4;

    /**
     * The feature id for the '<em><b>Use In Full Text Search</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = 5;

    /**
     * The feature id for the '<em><b>Type Facets</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_FACETS = 6;

    /**
     * The feature id for the '<em><b>Default Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__DEFAULT_VALUE = 7;

    /**
     * The feature id for the '<em><b>Annotations</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__ANNOTATIONS = 8;

    /**
     * The feature id for the '<em><b>Read Only Flag</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR__READ_ONLY_FLAG = 9;

    /**
     * The number of structural features of the '<em>STORABLE STRUCTURE FIELD DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR_FEATURE_COUNT = 10;

    /**
     * The operation id for the '<em>Get Type Names</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_TYPE_NAMES = 0;

    /**
     * The operation id for the '<em>Is Standard</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___IS_STANDARD = 2;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___TO_STRING = 4;

    /**
     * The operation id for the '<em>Get Default Value</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

    /**
     * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 7;

    /**
     * The operation id for the '<em>Get ID</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_ID = 8;

    /**
     * The operation id for the '<em>Get Type Facets</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_TYPE_FACETS = 11;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_NAME_TERM = 13;

    /**
     * The operation id for the '<em>Is Read Only</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___IS_READ_ONLY = 14;

    /**
     * The operation id for the '<em>Is Multiple</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___IS_MULTIPLE = 15;

    /**
     * The operation id for the '<em>Get Item Restrictions</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_ITEM_RESTRICTIONS = 16;

    /**
     * The number of operations of the '<em>STORABLE STRUCTURE FIELD DESCRIPTOR</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    static final int STORABLE_STRUCTURE_FIELD_DESCRIPTOR_OPERATION_COUNT = 17;

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor <em>STRUCTURE TYPE OPTIONS DESCRIPTOR</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>STRUCTURE TYPE OPTIONS DESCRIPTOR</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor
     * @generated NOT
     */
    EClass getStructureTypeOptionsDescriptor();

    /**
     * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor#getContracts <em>Contracts</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Contracts</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor#getContracts()
     * @see #getStructureTypeOptionsDescriptor()
     * @generated NOT
     */
    EReference getStructureTypeOptionsDescriptor_Contracts();

    /**
     * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor#getAnnotations <em>Annotations</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Annotations</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor#getAnnotations()
     * @see #getStructureTypeOptionsDescriptor()
     * @generated NOT
     */
    EReference getStructureTypeOptionsDescriptor_Annotations();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor <em>DESCRIPTOR</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>DESCRIPTOR</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor
     * @generated NOT
     */
    EClass getStructureDescriptor();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getTypeOptions <em>Type Options</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Type Options</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getTypeOptions()
     * @see #getStructureDescriptor()
     * @generated NOT
     */
    EReference getStructureDescriptor_TypeOptions();

    /**
     * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getFields <em>Fields</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Fields</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getFields()
     * @see #getStructureDescriptor()
     * @generated NOT
     */
    EReference getStructureDescriptor_Fields();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getProjectElementKind()
     * @generated NOT
     */
    EOperation getStructureDescriptor__GetProjectElementKind();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getHandlersOwner() <em>Get Handlers Owner</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Handlers Owner</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getHandlersOwner()
     * @generated NOT
     */
    EOperation getStructureDescriptor__GetHandlersOwner();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getTypesSupportedOptions() <em>Get Types Supported Options</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Types Supported Options</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor#getTypesSupportedOptions()
     * @generated NOT
     */
    EOperation getStructureDescriptor__GetTypesSupportedOptions();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor <em>FIELD DESCRIPTOR</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>FIELD DESCRIPTOR</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor
     * @generated NOT
     */
    EClass getFieldDescriptor();

    /**
     * Returns the meta object for the attribute list '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getTypeNames <em>Type Names</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute list '<em>Type Names</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getTypeNames()
     * @see #getFieldDescriptor()
     * @generated NOT
     */
    EAttribute getFieldDescriptor_TypeNames();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getDefaultValue <em>Default Value</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Default Value</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getDefaultValue()
     * @see #getFieldDescriptor()
     * @generated NOT
     */
    EReference getFieldDescriptor_DefaultValue();

    /**
     * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getAnnotations <em>Annotations</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Annotations</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getAnnotations()
     * @see #getFieldDescriptor()
     * @generated NOT
     */
    EReference getFieldDescriptor_Annotations();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#isRequired <em>Required</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Required</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#isRequired()
     * @see #getFieldDescriptor()
     * @generated NOT
     */
    EAttribute getFieldDescriptor_Required();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getReadOnlyFlag <em>Read Only Flag</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Read Only Flag</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getReadOnlyFlag()
     * @see #getFieldDescriptor()
     * @generated NOT
     */
    EAttribute getFieldDescriptor_ReadOnlyFlag();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#isReadOnly() <em>Is Read Only</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Is Read Only</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#isReadOnly()
     * @generated NOT
     */
    EOperation getFieldDescriptor__IsReadOnly();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor <em>STORABLE STRUCTURE DESCRIPTOR</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>STORABLE STRUCTURE DESCRIPTOR</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor
     * @generated NOT
     */
    EClass getStorableStructureDescriptor();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getTypeOptions <em>Type Options</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Type Options</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getTypeOptions()
     * @see #getStorableStructureDescriptor()
     * @generated NOT
     */
    EReference getStorableStructureDescriptor_TypeOptions();

    /**
     * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getFields <em>Fields</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Fields</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getFields()
     * @see #getStorableStructureDescriptor()
     * @generated NOT
     */
    EReference getStorableStructureDescriptor_Fields();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getProjectElementKind()
     * @generated NOT
     */
    EOperation getStorableStructureDescriptor__GetProjectElementKind();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getHandlersOwner() <em>Get Handlers Owner</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Handlers Owner</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getHandlersOwner()
     * @generated NOT
     */
    EOperation getStorableStructureDescriptor__GetHandlersOwner();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getTypesSupportedOptions() <em>Get Types Supported Options</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Types Supported Options</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getTypesSupportedOptions()
     * @generated NOT
     */
    EOperation getStorableStructureDescriptor__GetTypesSupportedOptions();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor <em>STORABLE STRUCTURE FIELD DESCRIPTOR</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>STORABLE STRUCTURE FIELD DESCRIPTOR</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor
     * @generated NOT
     */
    EClass getStorableStructureFieldDescriptor();

    /**
     * Returns the meta object for the attribute list '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getTypeNames <em>Type Names</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute list '<em>Type Names</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getTypeNames()
     * @see #getStorableStructureFieldDescriptor()
     * @generated NOT
     */
    EAttribute getStorableStructureFieldDescriptor_TypeNames();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#isUseInFullTextSearch <em>Use In Full Text Search</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Use In Full Text Search</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#isUseInFullTextSearch()
     * @see #getStorableStructureFieldDescriptor()
     * @generated NOT
     */
    EAttribute getStorableStructureFieldDescriptor_UseInFullTextSearch();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getTypeFacets <em>Type Facets</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Type Facets</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getTypeFacets()
     * @see #getStorableStructureFieldDescriptor()
     * @generated NOT
     */
    EReference getStorableStructureFieldDescriptor_TypeFacets();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getDefaultValue <em>Default Value</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Default Value</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getDefaultValue()
     * @see #getStorableStructureFieldDescriptor()
     * @generated NOT
     */
    EReference getStorableStructureFieldDescriptor_DefaultValue();

    /**
     * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getAnnotations <em>Annotations</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Annotations</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getAnnotations()
     * @see #getStorableStructureFieldDescriptor()
     * @generated NOT
     */
    EReference getStorableStructureFieldDescriptor_Annotations();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getReadOnlyFlag <em>Read Only Flag</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Read Only Flag</em>'.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getReadOnlyFlag()
     * @see #getStorableStructureFieldDescriptor()
     * @generated NOT
     */
    EAttribute getStorableStructureFieldDescriptor_ReadOnlyFlag();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#isReadOnly() <em>Is Read Only</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Is Read Only</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#isReadOnly()
     * @generated NOT
     */
    EOperation getStorableStructureFieldDescriptor__IsReadOnly();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#isMultiple() <em>Is Multiple</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Is Multiple</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#isMultiple()
     * @generated NOT
     */
    EOperation getStorableStructureFieldDescriptor__IsMultiple();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getItemRestrictions() <em>Get Item Restrictions</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Item Restrictions</em>' operation.
     * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getItemRestrictions()
     * @generated NOT
     */
    EOperation getStorableStructureFieldDescriptor__GetItemRestrictions();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated NOT
     */
    StructureFactory getStructureFactory();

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
    static interface Literals
    {
        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor <em>STRUCTURE TYPE OPTIONS DESCRIPTOR</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor
         * @generated NOT
         */
        static final EClass STRUCTURE_TYPE_OPTIONS_DESCRIPTOR = eINSTANCE.getStructureTypeOptionsDescriptor();

        /**
         * The meta object literal for the '<em><b>Contracts</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STRUCTURE_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS = eINSTANCE
            .getStructureTypeOptionsDescriptor_Contracts();

        /**
         * The meta object literal for the '<em><b>Annotations</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STRUCTURE_TYPE_OPTIONS_DESCRIPTOR__ANNOTATIONS = eINSTANCE
            .getStructureTypeOptionsDescriptor_Annotations();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor <em>DESCRIPTOR</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor
         * @generated NOT
         */
        static final EClass STRUCTURE_DESCRIPTOR = eINSTANCE.getStructureDescriptor();

        /**
         * The meta object literal for the '<em><b>Type Options</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STRUCTURE_DESCRIPTOR__TYPE_OPTIONS = eINSTANCE.getStructureDescriptor_TypeOptions();

        /**
         * The meta object literal for the '<em><b>Fields</b></em>' containment reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STRUCTURE_DESCRIPTOR__FIELDS = eINSTANCE.getStructureDescriptor_Fields();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STRUCTURE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE
            .getStructureDescriptor__GetProjectElementKind();

        /**
         * The meta object literal for the '<em><b>Get Handlers Owner</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STRUCTURE_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE
            .getStructureDescriptor__GetHandlersOwner();

        /**
         * The meta object literal for the '<em><b>Get Types Supported Options</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STRUCTURE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE
            .getStructureDescriptor__GetTypesSupportedOptions();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor <em>FIELD DESCRIPTOR</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor
         * @generated NOT
         */
        static final EClass FIELD_DESCRIPTOR = eINSTANCE.getFieldDescriptor();

        /**
         * The meta object literal for the '<em><b>Type Names</b></em>' attribute list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EAttribute FIELD_DESCRIPTOR__TYPE_NAMES = eINSTANCE.getFieldDescriptor_TypeNames();

        /**
         * The meta object literal for the '<em><b>Default Value</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference FIELD_DESCRIPTOR__DEFAULT_VALUE = eINSTANCE.getFieldDescriptor_DefaultValue();

        /**
         * The meta object literal for the '<em><b>Annotations</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference FIELD_DESCRIPTOR__ANNOTATIONS = eINSTANCE.getFieldDescriptor_Annotations();

        /**
         * The meta object literal for the '<em><b>Required</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EAttribute FIELD_DESCRIPTOR__REQUIRED = eINSTANCE.getFieldDescriptor_Required();

        /**
         * The meta object literal for the '<em><b>Read Only Flag</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EAttribute FIELD_DESCRIPTOR__READ_ONLY_FLAG = eINSTANCE.getFieldDescriptor_ReadOnlyFlag();

        /**
         * The meta object literal for the '<em><b>Is Read Only</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation FIELD_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getFieldDescriptor__IsReadOnly();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor <em>STORABLE STRUCTURE DESCRIPTOR</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor
         * @generated NOT
         */
        static final EClass STORABLE_STRUCTURE_DESCRIPTOR = eINSTANCE.getStorableStructureDescriptor();

        /**
         * The meta object literal for the '<em><b>Type Options</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STORABLE_STRUCTURE_DESCRIPTOR__TYPE_OPTIONS = eINSTANCE
            .getStorableStructureDescriptor_TypeOptions();

        /**
         * The meta object literal for the '<em><b>Fields</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STORABLE_STRUCTURE_DESCRIPTOR__FIELDS = eINSTANCE
            .getStorableStructureDescriptor_Fields();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STORABLE_STRUCTURE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE
            .getStorableStructureDescriptor__GetProjectElementKind();

        /**
         * The meta object literal for the '<em><b>Get Handlers Owner</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STORABLE_STRUCTURE_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE
            .getStorableStructureDescriptor__GetHandlersOwner();

        /**
         * The meta object literal for the '<em><b>Get Types Supported Options</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STORABLE_STRUCTURE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE
            .getStorableStructureDescriptor__GetTypesSupportedOptions();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor <em>STORABLE STRUCTURE FIELD DESCRIPTOR</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor
         * @generated NOT
         */
        static final EClass STORABLE_STRUCTURE_FIELD_DESCRIPTOR = eINSTANCE.getStorableStructureFieldDescriptor();

        /**
         * The meta object literal for the '<em><b>Type Names</b></em>' attribute list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EAttribute STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_NAMES = eINSTANCE
            .getStorableStructureFieldDescriptor_TypeNames();

        /**
         * The meta object literal for the '<em><b>Use In Full Text Search</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EAttribute STORABLE_STRUCTURE_FIELD_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE
            .getStorableStructureFieldDescriptor_UseInFullTextSearch();

        /**
         * The meta object literal for the '<em><b>Type Facets</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_FACETS = eINSTANCE
            .getStorableStructureFieldDescriptor_TypeFacets();

        /**
         * The meta object literal for the '<em><b>Default Value</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STORABLE_STRUCTURE_FIELD_DESCRIPTOR__DEFAULT_VALUE = eINSTANCE
            .getStorableStructureFieldDescriptor_DefaultValue();

        /**
         * The meta object literal for the '<em><b>Annotations</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EReference STORABLE_STRUCTURE_FIELD_DESCRIPTOR__ANNOTATIONS = eINSTANCE
            .getStorableStructureFieldDescriptor_Annotations();

        /**
         * The meta object literal for the '<em><b>Read Only Flag</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EAttribute STORABLE_STRUCTURE_FIELD_DESCRIPTOR__READ_ONLY_FLAG = eINSTANCE
            .getStorableStructureFieldDescriptor_ReadOnlyFlag();

        /**
         * The meta object literal for the '<em><b>Is Read Only</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STORABLE_STRUCTURE_FIELD_DESCRIPTOR___IS_READ_ONLY = eINSTANCE
            .getStorableStructureFieldDescriptor__IsReadOnly();

        /**
         * The meta object literal for the '<em><b>Is Multiple</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STORABLE_STRUCTURE_FIELD_DESCRIPTOR___IS_MULTIPLE = eINSTANCE
            .getStorableStructureFieldDescriptor__IsMultiple();

        /**
         * The meta object literal for the '<em><b>Get Item Restrictions</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated NOT
         */
        static final EOperation STORABLE_STRUCTURE_FIELD_DESCRIPTOR___GET_ITEM_RESTRICTIONS = eINSTANCE
            .getStorableStructureFieldDescriptor__GetItemRestrictions();

    }

} //StructurePackage
