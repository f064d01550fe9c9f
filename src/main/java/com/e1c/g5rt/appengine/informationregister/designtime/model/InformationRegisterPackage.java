package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * 
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 *
 */
public interface InformationRegisterPackage extends EPackage
{
	
	
	/**
	 * The package name.
	 *
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 *
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/informationregister";
	
	/**
	 * The package namespace name.
	 *
	 */
	String eNS_PREFIX = "informationregister";
	
	/**
	 * The singleton instance of the model package.
	 *
	 */
	InformationRegisterPackage eINSTANCE = InformationRegisterPackageImpl
			.init();
			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterTypeOptionsDescriptorImpl <em>Information Register Type Options Descriptor</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR = 0;
			
	/**
	 * The feature id for the '<em><b>Contracts</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS = 0;

				
	/**
	 * The number of structural features of the '<em>Information Register Type Options Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR_FEATURE_COUNT = 1;

			
	/**
	 * The number of operations of the '<em>Information Register Type Options Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR_OPERATION_COUNT = 0;
			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterTypesOptionsDescriptorImpl <em>Information Register Types Options Descriptor</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR = 1;
			
	/**
	 * The feature id for the '<em><b>Manager Options</b></em>' containment reference.
	 *
	 */
	int INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS = 0;

			
	/**
	 * The feature id for the '<em><b>Record Options</b></em>' containment reference.
	 *
	 */
	int INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS = 1;

				
	/**
	 * The number of structural features of the '<em>Information Register Types Options Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR_FEATURE_COUNT = 2;

			
	/**
	 * The number of operations of the '<em>Information Register Types Options Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR_OPERATION_COUNT = 0;
			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDimensionDescriptorImpl <em>Information Register Dimension Descriptor</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR = 2;
			
	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__ID = 0;

			
	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__NAME = 1;

			
	/**
	 * The feature id for the '<em><b>Type Names</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__TYPE_NAMES = 2;

			
	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__DEFAULT_VALUE = 3;

			
	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__READ_ONLY = 4;

			
	/**
	 * The feature id for the '<em><b>On Referenced Object Deletion</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__ON_REFERENCED_OBJECT_DELETION = 5;

			
	/**
	 * The feature id for the '<em><b>Use In Full Text Search</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = 6;

			
	/**
	 * The feature id for the '<em><b>Type Facets</b></em>' reference.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__TYPE_FACETS = 7;

			
	/**
	 * The feature id for the '<em><b>Item Restrictions</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__ITEM_RESTRICTIONS = 8;

			
	/**
	 * The feature id for the '<em><b>Presentation</b></em>' containment reference.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__PRESENTATION = 9;

			
	/**
	 * The feature id for the '<em><b>Fill On Copy</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__FILL_ON_COPY = 10;

			
	/**
	 * The feature id for the '<em><b>Use In Main Filter</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__USE_IN_MAIN_FILTER = 11;

			
	/**
	 * The feature id for the '<em><b>Leading</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__LEADING = 12;

				
	/**
	 * The number of structural features of the '<em>Information Register Dimension Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR_FEATURE_COUNT = 13;

			
	/**
	 * The operation id for the '<em>Get Type Names</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___GET_TYPE_NAMES = 0;

			
	/**
	 * The operation id for the '<em>Is Read Only</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___IS_READ_ONLY = 1;

			
	/**
	 * The operation id for the '<em>Is Standard</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___IS_STANDARD = 2;

			
	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

			
	/**
	 * The operation id for the '<em>To String</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___TO_STRING = 4;

			
	/**
	 * The operation id for the '<em>Get Default Value</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

			
	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___GET_NAME_TERM = 7;

			
	/**
	 * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 8;

			
	/**
	 * The operation id for the '<em>Get Id</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___GET_ID = 9;

			
	/**
	 * The operation id for the '<em>Get Type Facets</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___GET_TYPE_FACETS = 12;

			
	/**
	 * The operation id for the '<em>Get Item Restrictions</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR___GET_ITEM_RESTRICTIONS = 13;

				
	/**
	 * The number of operations of the '<em>Information Register Dimension Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_DIMENSION_DESCRIPTOR_OPERATION_COUNT = 14;

			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterResourceDescriptorImpl <em>Information Register Resource Descriptor</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR = 3;
			
	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__ID = 0;

			
	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__NAME = 1;

			
	/**
	 * The feature id for the '<em><b>Type Names</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__TYPE_NAMES = 2;

			
	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__DEFAULT_VALUE = 3;

			
	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__READ_ONLY = 4;

			
	/**
	 * The feature id for the '<em><b>On Referenced Object Deletion</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__ON_REFERENCED_OBJECT_DELETION = 5;

			
	/**
	 * The feature id for the '<em><b>Use In Full Text Search</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = 6;

			
	/**
	 * The feature id for the '<em><b>Type Facets</b></em>' reference.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__TYPE_FACETS = 7;

			
	/**
	 * The feature id for the '<em><b>Item Restrictions</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__ITEM_RESTRICTIONS = 8;

			
	/**
	 * The feature id for the '<em><b>Presentation</b></em>' containment reference.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__PRESENTATION = 9;

			
	/**
	 * The feature id for the '<em><b>Fill On Copy</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR__FILL_ON_COPY = 10;

				
	/**
	 * The number of structural features of the '<em>Information Register Resource Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR_FEATURE_COUNT = 11;

			
	/**
	 * The operation id for the '<em>Get Type Names</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___GET_TYPE_NAMES = 0;

			
	/**
	 * The operation id for the '<em>Is Read Only</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___IS_READ_ONLY = 1;

			
	/**
	 * The operation id for the '<em>Is Standard</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___IS_STANDARD = 2;

			
	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

			
	/**
	 * The operation id for the '<em>To String</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___TO_STRING = 4;

			
	/**
	 * The operation id for the '<em>Get Default Value</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

			
	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___GET_NAME_TERM = 7;

			
	/**
	 * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 8;

			
	/**
	 * The operation id for the '<em>Get Id</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___GET_ID = 9;

			
	/**
	 * The operation id for the '<em>Get Type Facets</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___GET_TYPE_FACETS = 12;

			
	/**
	 * The operation id for the '<em>Get Item Restrictions</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR___GET_ITEM_RESTRICTIONS = 13;

				
	/**
	 * The number of operations of the '<em>Information Register Resource Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_RESOURCE_DESCRIPTOR_OPERATION_COUNT = 14;

			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAttributeDescriptorImpl <em>Information Register Attribute Descriptor</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR = 4;
			
	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__ID = 0;

			
	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__NAME = 1;

			
	/**
	 * The feature id for the '<em><b>Type Names</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES = 2;

			
	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE = 3;

			
	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__READ_ONLY = 4;

			
	/**
	 * The feature id for the '<em><b>On Referenced Object Deletion</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__ON_REFERENCED_OBJECT_DELETION = 5;

			
	/**
	 * The feature id for the '<em><b>Use In Full Text Search</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = 6;

			
	/**
	 * The feature id for the '<em><b>Type Facets</b></em>' reference.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__TYPE_FACETS = 7;

			
	/**
	 * The feature id for the '<em><b>Item Restrictions</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS = 8;

			
	/**
	 * The feature id for the '<em><b>Presentation</b></em>' containment reference.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__PRESENTATION = 9;

			
	/**
	 * The feature id for the '<em><b>Fill On Copy</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR__FILL_ON_COPY = 10;

				
	/**
	 * The number of structural features of the '<em>Information Register Attribute Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR_FEATURE_COUNT = 11;

			
	/**
	 * The operation id for the '<em>Get Type Names</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = 0;

			
	/**
	 * The operation id for the '<em>Is Read Only</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = 1;

			
	/**
	 * The operation id for the '<em>Is Standard</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___IS_STANDARD = 2;

			
	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

			
	/**
	 * The operation id for the '<em>To String</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___TO_STRING = 4;

			
	/**
	 * The operation id for the '<em>Get Default Value</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

			
	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = 7;

			
	/**
	 * The operation id for the '<em>Get Use In Full Text Search</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 8;

			
	/**
	 * The operation id for the '<em>Get Id</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___GET_ID = 9;

			
	/**
	 * The operation id for the '<em>Get Type Facets</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_FACETS = 12;

			
	/**
	 * The operation id for the '<em>Get Item Restrictions</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR___GET_ITEM_RESTRICTIONS = 13;

				
	/**
	 * The number of operations of the '<em>Information Register Attribute Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT = 14;

			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDescriptorBaseImpl <em>Information Register Descriptor Base</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE = 5;
			
	/**
	 * The feature id for the '<em><b>Synthetic</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__SYNTHETIC = 0;

			
	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__NAME = 1;

			
	/**
	 * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__IDE_PROJECT_ITEM = 2;

			
	/**
	 * The feature id for the '<em><b>Namespace</b></em>' container reference.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__NAMESPACE = 3;

			
	/**
	 * The feature id for the '<em><b>Imports</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__IMPORTS = 4;

			
	/**
	 * The feature id for the '<em><b>Use Period In Main Filter</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__USE_PERIOD_IN_MAIN_FILTER = 5;

			
	/**
	 * The feature id for the '<em><b>Resources</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__RESOURCES = 6;

			
	/**
	 * The feature id for the '<em><b>Attributes</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__ATTRIBUTES = 7;

			
	/**
	 * The feature id for the '<em><b>Indexes</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE__INDEXES = 8;

				
	/**
	 * The number of structural features of the '<em>Information Register Descriptor Base</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT = 9;

			
	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE___GET_NAME_TERM = 0;

			
	/**
	 * The operation id for the '<em>Get QNames</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE___GET_QNAMES = 2;

			
	/**
	 * The operation id for the '<em>To String</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE___TO_STRING = 3;

			
	/**
	 * The operation id for the '<em>Get Project Element Kind</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = 4;

				
	/**
	 * The number of operations of the '<em>Information Register Descriptor Base</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_DESCRIPTOR_BASE_OPERATION_COUNT = 5;

			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterNativeDescriptorImpl <em>Information Register Native Descriptor</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR = 6;
			
	/**
	 * The feature id for the '<em><b>Synthetic</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__SYNTHETIC = INFORMATION_REGISTER_DESCRIPTOR_BASE__SYNTHETIC;

			
	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__NAME = INFORMATION_REGISTER_DESCRIPTOR_BASE__NAME;

			
	/**
	 * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__IDE_PROJECT_ITEM = INFORMATION_REGISTER_DESCRIPTOR_BASE__IDE_PROJECT_ITEM;

			
	/**
	 * The feature id for the '<em><b>Namespace</b></em>' container reference.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__NAMESPACE = INFORMATION_REGISTER_DESCRIPTOR_BASE__NAMESPACE;

			
	/**
	 * The feature id for the '<em><b>Imports</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__IMPORTS = INFORMATION_REGISTER_DESCRIPTOR_BASE__IMPORTS;

			
	/**
	 * The feature id for the '<em><b>Use Period In Main Filter</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__USE_PERIOD_IN_MAIN_FILTER = INFORMATION_REGISTER_DESCRIPTOR_BASE__USE_PERIOD_IN_MAIN_FILTER;

			
	/**
	 * The feature id for the '<em><b>Resources</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__RESOURCES = INFORMATION_REGISTER_DESCRIPTOR_BASE__RESOURCES;

			
	/**
	 * The feature id for the '<em><b>Attributes</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__ATTRIBUTES = INFORMATION_REGISTER_DESCRIPTOR_BASE__ATTRIBUTES;

			
	/**
	 * The feature id for the '<em><b>Indexes</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__INDEXES = INFORMATION_REGISTER_DESCRIPTOR_BASE__INDEXES;

			
	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__ID = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 0;

			
	/**
	 * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 1;

			
	/**
	 * The feature id for the '<em><b>User Interface</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__USER_INTERFACE = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 2;

			
	/**
	 * The feature id for the '<em><b>Type Options</b></em>' containment reference.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 3;

			
	/**
	 * The feature id for the '<em><b>Access Control</b></em>' containment reference.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 4;

			
	/**
	 * The feature id for the '<em><b>Use In Full Text Search</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 5;

			
	/**
	 * The feature id for the '<em><b>Periodicity</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__PERIODICITY = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 6;

			
	/**
	 * The feature id for the '<em><b>Dimensions</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__DIMENSIONS = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 7;

			
	/**
	 * The feature id for the '<em><b>Write Parameters</b></em>' containment reference list.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR__WRITE_PARAMETERS = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 8;

				
	/**
	 * The number of structural features of the '<em>Information Register Native Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR_FEATURE_COUNT = INFORMATION_REGISTER_DESCRIPTOR_BASE_FEATURE_COUNT + 9;

			
	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR___GET_NAME_TERM = INFORMATION_REGISTER_DESCRIPTOR_BASE___GET_NAME_TERM;

			
	/**
	 * The operation id for the '<em>Get QNames</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR___GET_QNAMES = INFORMATION_REGISTER_DESCRIPTOR_BASE___GET_QNAMES;

			
	/**
	 * The operation id for the '<em>To String</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR___TO_STRING = INFORMATION_REGISTER_DESCRIPTOR_BASE___TO_STRING;

			
	/**
	 * The operation id for the '<em>Get Project Element Kind</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = INFORMATION_REGISTER_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND;

			
	/**
	 * The operation id for the '<em>Set Visibility Scope</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = INFORMATION_REGISTER_DESCRIPTOR_BASE_OPERATION_COUNT + 0;

			
	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR___GET_VISIBILITY_SCOPE = INFORMATION_REGISTER_DESCRIPTOR_BASE_OPERATION_COUNT + 1;

			
	/**
	 * The operation id for the '<em>Get User Interface</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR___GET_USER_INTERFACE = INFORMATION_REGISTER_DESCRIPTOR_BASE_OPERATION_COUNT + 2;

			
	/**
	 * The operation id for the '<em>Get Types Supported Options</em>' operation.
	 *
	 */
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = INFORMATION_REGISTER_DESCRIPTOR_BASE_OPERATION_COUNT + 4;

				
	/**
	 * The number of operations of the '<em>Information Register Native Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_NATIVE_DESCRIPTOR_OPERATION_COUNT = INFORMATION_REGISTER_DESCRIPTOR_BASE_OPERATION_COUNT + 5;

			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAccessControlImpl <em>Information Register Access Control</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_ACCESS_CONTROL = 7;
			
	/**
	 * The feature id for the '<em><b>Permissions</b></em>' containment reference.
	 *
	 */
	int INFORMATION_REGISTER_ACCESS_CONTROL__PERMISSIONS = 0;

			
	/**
	 * The feature id for the '<em><b>Compute Permissions By</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY = 1;

				
	/**
	 * The number of structural features of the '<em>Information Register Access Control</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_ACCESS_CONTROL_FEATURE_COUNT = 2;

			
	/**
	 * The number of operations of the '<em>Information Register Access Control</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_ACCESS_CONTROL_OPERATION_COUNT = 0;

			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAccessControlDescriptorImpl <em>Information Register Access Control Descriptor</em>}' class.
	 *
	 */
	int INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR = 8;
			
	/**
	 * The feature id for the '<em><b>Default</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__DEFAULT = 0;

			
	/**
	 * The feature id for the '<em><b>User Privileges</b></em>' reference list.
	 *
	 */
	int INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__USER_PRIVILEGES = 1;

			
	/**
	 * The feature id for the '<em><b>Read</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ = 2;

			
	/**
	 * The feature id for the '<em><b>Update</b></em>' attribute.
	 *
	 */
	int INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE = 3;

				
	/**
	 * The number of structural features of the '<em>Information Register Access Control Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR_FEATURE_COUNT = 4;

			
	/**
	 * The number of operations of the '<em>Information Register Access Control Descriptor</em>' class.
	 *
	 */
	@SuppressWarnings("javadoc")
	int INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR_OPERATION_COUNT = 0;

			
	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity <em>Information Register Periodicity</em>}' enum.
	 *
	 */
	int INFORMATION_REGISTER_PERIODICITY = 9;


	
	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor <em>Information Register Type Options Descriptor</em>}'.
	 *
	 * @return the meta object for class 'Information Register Type Options Descriptor'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterTypeOptionsDescriptor();

	/**
	 * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor#getContracts <em>Contracts</em>}'.
	 *
	 * @return the meta object for the reference list 'Contracts'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterTypeOptionsDescriptor_Contracts();



	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor <em>Information Register Types Options Descriptor</em>}'.
	 *
	 * @return the meta object for class 'Information Register Types Options Descriptor'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterTypesOptionsDescriptor();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}'.
	 *
	 * @return the meta object for the containment reference 'Manager Options'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterTypesOptionsDescriptor_ManagerOptions();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getRecordOptions <em>Record Options</em>}'.
	 *
	 * @return the meta object for the containment reference 'Record Options'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterTypesOptionsDescriptor_RecordOptions();



	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor <em>Information Register Dimension Descriptor</em>}'.
	 *
	 * @return the meta object for class 'Information Register Dimension Descriptor'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterDimensionDescriptor();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor#isUseInMainFilter <em>Use In Main Filter</em>}'.
	 *
	 * @return the meta object for the attribute 'Use In Main Filter'
	 */
	@SuppressWarnings("javadoc")
	EAttribute getInformationRegisterDimensionDescriptor_UseInMainFilter();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor#isLeading <em>Leading</em>}'.
	 *
	 * @return the meta object for the attribute 'Leading'
	 */
	@SuppressWarnings("javadoc")
	EAttribute getInformationRegisterDimensionDescriptor_Leading();



	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor <em>Information Register Resource Descriptor</em>}'.
	 *
	 * @return the meta object for class 'Information Register Resource Descriptor'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterResourceDescriptor();



	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor <em>Information Register Attribute Descriptor</em>}'.
	 *
	 * @return the meta object for class 'Information Register Attribute Descriptor'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterAttributeDescriptor();



	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase <em>Information Register Descriptor Base</em>}'.
	 *
	 * @return the meta object for class 'Information Register Descriptor Base'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterDescriptorBase();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#isUsePeriodInMainFilter <em>Use Period In Main Filter</em>}'.
	 *
	 * @return the meta object for the attribute 'Use Period In Main Filter'
	 */
	@SuppressWarnings("javadoc")
	EAttribute getInformationRegisterDescriptorBase_UsePeriodInMainFilter();

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getResources <em>Resources</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Resources'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterDescriptorBase_Resources();

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getAttributes <em>Attributes</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Attributes'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterDescriptorBase_Attributes();

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getIndexes <em>Indexes</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Indexes'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterDescriptorBase_Indexes();

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
	 *
	 * @return the meta object for the 'Get Project Element Kind' operation
	 */
	@SuppressWarnings("javadoc")
	EOperation getInformationRegisterDescriptorBase__GetProjectElementKind();



	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor <em>Information Register Native Descriptor</em>}'.
	 *
	 * @return the meta object for class 'Information Register Native Descriptor'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterNativeDescriptor();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getTypeOptions <em>Type Options</em>}'.
	 *
	 * @return the meta object for the containment reference 'Type Options'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterNativeDescriptor_TypeOptions();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getAccessControl <em>Access Control</em>}'.
	 *
	 * @return the meta object for the containment reference 'Access Control'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterNativeDescriptor_AccessControl();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#isUseInFullTextSearch <em>Use In Full Text Search</em>}'.
	 *
	 * @return the meta object for the attribute 'Use In Full Text Search'
	 */
	@SuppressWarnings("javadoc")
	EAttribute getInformationRegisterNativeDescriptor_UseInFullTextSearch();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getPeriodicity <em>Periodicity</em>}'.
	 *
	 * @return the meta object for the attribute 'Periodicity'
	 */
	@SuppressWarnings("javadoc")
	EAttribute getInformationRegisterNativeDescriptor_Periodicity();

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getDimensions <em>Dimensions</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Dimensions'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterNativeDescriptor_Dimensions();

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getWriteParameters <em>Write Parameters</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Write Parameters'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterNativeDescriptor_WriteParameters();

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getTypesSupportedOptions() <em>Get Types Supported Options</em>}' operation.
	 *
	 * @return the meta object for the 'Get Types Supported Options' operation
	 */
	@SuppressWarnings("javadoc")
	EOperation getInformationRegisterNativeDescriptor__GetTypesSupportedOptions();



	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl <em>Information Register Access Control</em>}'.
	 *
	 * @return the meta object for class 'Information Register Access Control'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterAccessControl();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl#getPermissions <em>Permissions</em>}'.
	 *
	 * @return the meta object for the containment reference 'Permissions'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterAccessControl_Permissions();

	/**
	 * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl#getComputePermissionsBy <em>Compute Permissions By</em>}'.
	 *
	 * @return the meta object for the reference list 'Compute Permissions By'
	 */
	@SuppressWarnings("javadoc")
	EReference getInformationRegisterAccessControl_ComputePermissionsBy();



	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor <em>Information Register Access Control Descriptor</em>}'.
	 *
	 * @return the meta object for class 'Information Register Access Control Descriptor'
	 */
	@SuppressWarnings("javadoc")
	EClass getInformationRegisterAccessControlDescriptor();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getRead <em>Read</em>}'.
	 *
	 * @return the meta object for the attribute 'Read'
	 */
	@SuppressWarnings("javadoc")
	EAttribute getInformationRegisterAccessControlDescriptor_Read();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getUpdate <em>Update</em>}'.
	 *
	 * @return the meta object for the attribute 'Update'
	 */
	@SuppressWarnings("javadoc")
	EAttribute getInformationRegisterAccessControlDescriptor_Update();



	/**
	 * Returns the meta object for enum '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity <em>Information Register Periodicity</em>}'.
	 *
	 * @return the meta object for enum 'Information Register Periodicity'
	 */
	@SuppressWarnings("javadoc")
	EEnum getInformationRegisterPeriodicity();



	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model
	 */
	@SuppressWarnings("javadoc")
	InformationRegisterFactory getInformationRegisterFactory();
	
	/**
	 * 
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 *
	 */
	interface Literals
	{

		
		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterTypeOptionsDescriptorImpl <em>Information Register Type Options Descriptor</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR = eINSTANCE
				.getInformationRegisterTypeOptionsDescriptor();

		/**
		 * The meta object literal for the '<em><b>Contracts</b></em>' reference list feature.
		 *
		 */
		EReference INFORMATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS = eINSTANCE
				.getInformationRegisterTypeOptionsDescriptor_Contracts();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterTypesOptionsDescriptorImpl <em>Information Register Types Options Descriptor</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR = eINSTANCE
				.getInformationRegisterTypesOptionsDescriptor();

		/**
		 * The meta object literal for the '<em><b>Manager Options</b></em>' containment reference feature.
		 *
		 */
		EReference INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS = eINSTANCE
				.getInformationRegisterTypesOptionsDescriptor_ManagerOptions();

		/**
		 * The meta object literal for the '<em><b>Record Options</b></em>' containment reference feature.
		 *
		 */
		EReference INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS = eINSTANCE
				.getInformationRegisterTypesOptionsDescriptor_RecordOptions();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDimensionDescriptorImpl <em>Information Register Dimension Descriptor</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_DIMENSION_DESCRIPTOR = eINSTANCE
				.getInformationRegisterDimensionDescriptor();

		/**
		 * The meta object literal for the '<em><b>Use In Main Filter</b></em>' attribute feature.
		 *
		 */
		EAttribute INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__USE_IN_MAIN_FILTER = eINSTANCE
				.getInformationRegisterDimensionDescriptor_UseInMainFilter();

		/**
		 * The meta object literal for the '<em><b>Leading</b></em>' attribute feature.
		 *
		 */
		EAttribute INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__LEADING = eINSTANCE
				.getInformationRegisterDimensionDescriptor_Leading();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterResourceDescriptorImpl <em>Information Register Resource Descriptor</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_RESOURCE_DESCRIPTOR = eINSTANCE
				.getInformationRegisterResourceDescriptor();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAttributeDescriptorImpl <em>Information Register Attribute Descriptor</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_ATTRIBUTE_DESCRIPTOR = eINSTANCE
				.getInformationRegisterAttributeDescriptor();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDescriptorBaseImpl <em>Information Register Descriptor Base</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_DESCRIPTOR_BASE = eINSTANCE
				.getInformationRegisterDescriptorBase();

		/**
		 * The meta object literal for the '<em><b>Use Period In Main Filter</b></em>' attribute feature.
		 *
		 */
		EAttribute INFORMATION_REGISTER_DESCRIPTOR_BASE__USE_PERIOD_IN_MAIN_FILTER = eINSTANCE
				.getInformationRegisterDescriptorBase_UsePeriodInMainFilter();

		/**
		 * The meta object literal for the '<em><b>Resources</b></em>' containment reference list feature.
		 *
		 */
		EReference INFORMATION_REGISTER_DESCRIPTOR_BASE__RESOURCES = eINSTANCE
				.getInformationRegisterDescriptorBase_Resources();

		/**
		 * The meta object literal for the '<em><b>Attributes</b></em>' containment reference list feature.
		 *
		 */
		EReference INFORMATION_REGISTER_DESCRIPTOR_BASE__ATTRIBUTES = eINSTANCE
				.getInformationRegisterDescriptorBase_Attributes();

		/**
		 * The meta object literal for the '<em><b>Indexes</b></em>' containment reference list feature.
		 *
		 */
		EReference INFORMATION_REGISTER_DESCRIPTOR_BASE__INDEXES = eINSTANCE
				.getInformationRegisterDescriptorBase_Indexes();

		/**
		 * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
		 *
		 */
		EOperation INFORMATION_REGISTER_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = eINSTANCE
				.getInformationRegisterDescriptorBase__GetProjectElementKind();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterNativeDescriptorImpl <em>Information Register Native Descriptor</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_NATIVE_DESCRIPTOR = eINSTANCE
				.getInformationRegisterNativeDescriptor();

		/**
		 * The meta object literal for the '<em><b>Type Options</b></em>' containment reference feature.
		 *
		 */
		EReference INFORMATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS = eINSTANCE
				.getInformationRegisterNativeDescriptor_TypeOptions();

		/**
		 * The meta object literal for the '<em><b>Access Control</b></em>' containment reference feature.
		 *
		 */
		EReference INFORMATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL = eINSTANCE
				.getInformationRegisterNativeDescriptor_AccessControl();

		/**
		 * The meta object literal for the '<em><b>Use In Full Text Search</b></em>' attribute feature.
		 *
		 */
		EAttribute INFORMATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE
				.getInformationRegisterNativeDescriptor_UseInFullTextSearch();

		/**
		 * The meta object literal for the '<em><b>Periodicity</b></em>' attribute feature.
		 *
		 */
		EAttribute INFORMATION_REGISTER_NATIVE_DESCRIPTOR__PERIODICITY = eINSTANCE
				.getInformationRegisterNativeDescriptor_Periodicity();

		/**
		 * The meta object literal for the '<em><b>Dimensions</b></em>' containment reference list feature.
		 *
		 */
		EReference INFORMATION_REGISTER_NATIVE_DESCRIPTOR__DIMENSIONS = eINSTANCE
				.getInformationRegisterNativeDescriptor_Dimensions();

		/**
		 * The meta object literal for the '<em><b>Write Parameters</b></em>' containment reference list feature.
		 *
		 */
		EReference INFORMATION_REGISTER_NATIVE_DESCRIPTOR__WRITE_PARAMETERS = eINSTANCE
				.getInformationRegisterNativeDescriptor_WriteParameters();

		/**
		 * The meta object literal for the '<em><b>Get Types Supported Options</b></em>' operation.
		 *
		 */
		EOperation INFORMATION_REGISTER_NATIVE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE
				.getInformationRegisterNativeDescriptor__GetTypesSupportedOptions();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAccessControlImpl <em>Information Register Access Control</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_ACCESS_CONTROL = eINSTANCE.getInformationRegisterAccessControl();

		/**
		 * The meta object literal for the '<em><b>Permissions</b></em>' containment reference feature.
		 *
		 */
		EReference INFORMATION_REGISTER_ACCESS_CONTROL__PERMISSIONS = eINSTANCE
				.getInformationRegisterAccessControl_Permissions();

		/**
		 * The meta object literal for the '<em><b>Compute Permissions By</b></em>' reference list feature.
		 *
		 */
		EReference INFORMATION_REGISTER_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY = eINSTANCE
				.getInformationRegisterAccessControl_ComputePermissionsBy();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAccessControlDescriptorImpl <em>Information Register Access Control Descriptor</em>}' class.
		 *
		 */
		EClass INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR = eINSTANCE
				.getInformationRegisterAccessControlDescriptor();

		/**
		 * The meta object literal for the '<em><b>Read</b></em>' attribute feature.
		 *
		 */
		EAttribute INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ = eINSTANCE
				.getInformationRegisterAccessControlDescriptor_Read();

		/**
		 * The meta object literal for the '<em><b>Update</b></em>' attribute feature.
		 *
		 */
		EAttribute INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE = eINSTANCE
				.getInformationRegisterAccessControlDescriptor_Update();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity <em>Information Register Periodicity</em>}' enum.
		 *
		 */
		EEnum INFORMATION_REGISTER_PERIODICITY = eINSTANCE.getInformationRegisterPeriodicity();

	}

}
