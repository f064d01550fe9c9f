package com.e1c.g5rt.appengine.core.designtime.model;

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
 * @generated
 */
public interface ProjectPackage
	extends org.eclipse.emf.ecore.EPackage
{
	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ProjectPackage eINSTANCE = com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl.init();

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
	interface Literals
	{
		/**
		 * The meta object literal for the '<em><b>Item Restrictions</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS = eINSTANCE.getRegularStorableAttributeDescriptor_ItemRestrictions();

		/**
		 * The meta object literal for the '<em>IType Facets</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getITypeFacets()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass ITYPE_FACETS = eINSTANCE.getITypeFacets();

		/**
		 * The meta object literal for the '<em><b>Get Common Facet</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getITypeFacets__GetCommonFacet()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation ITYPE_FACETS___GET_COMMON_FACET = eINSTANCE.getITypeFacets__GetCommonFacet();

		/**
		 * The meta object literal for the '<em><b>Get Number Facet</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getITypeFacets__GetNumberFacet()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation ITYPE_FACETS___GET_NUMBER_FACET = eINSTANCE.getITypeFacets__GetNumberFacet();

		/**
		 * The meta object literal for the '<em><b>Get String Facet</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getITypeFacets__GetStringFacet()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation ITYPE_FACETS___GET_STRING_FACET = eINSTANCE.getITypeFacets__GetStringFacet();

		/**
		 * The meta object literal for the '<em>Type Facets</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getTypeFacets()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass TYPE_FACETS = eINSTANCE.getTypeFacets();

		/**
		 * The meta object literal for the '<em><b>Common Facet</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference TYPE_FACETS__COMMON_FACET = eINSTANCE.getTypeFacets_CommonFacet();

		/**
		 * The meta object literal for the '<em><b>Number Facet</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference TYPE_FACETS__NUMBER_FACET = eINSTANCE.getTypeFacets_NumberFacet();

		/**
		 * The meta object literal for the '<em><b>String Facet</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference TYPE_FACETS__STRING_FACET = eINSTANCE.getTypeFacets_StringFacet();

		/**
		 * The meta object literal for the '<em>Type Base Facets</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getTypeBaseFacets()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass TYPE_BASE_FACETS = eINSTANCE.getTypeBaseFacets();

		/**
		 * The meta object literal for the '<em><b>Number Facet</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference TYPE_BASE_FACETS__NUMBER_FACET = eINSTANCE.getTypeBaseFacets_NumberFacet();

		/**
		 * The meta object literal for the '<em><b>String Facet</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference TYPE_BASE_FACETS__STRING_FACET = eINSTANCE.getTypeBaseFacets_StringFacet();

		/**
		 * The meta object literal for the '<em><b>Get Common Facet</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getTypeBaseFacets__GetCommonFacet()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation TYPE_BASE_FACETS___GET_COMMON_FACET = eINSTANCE.getTypeBaseFacets__GetCommonFacet();

		/**
		 * The meta object literal for the '<em>IType Facets Holder</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getITypeFacetsHolder()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass ITYPE_FACETS_HOLDER = eINSTANCE.getITypeFacetsHolder();

		/**
		 * The meta object literal for the '<em><b>Get Type Facets</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getITypeFacetsHolder__GetTypeFacets()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation ITYPE_FACETS_HOLDER___GET_TYPE_FACETS = eINSTANCE.getITypeFacetsHolder__GetTypeFacets();

		/**
		 * The meta object literal for the '<em><b>Get Item Restrictions</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getITypeFacetsHolder__GetItemRestrictions()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation ITYPE_FACETS_HOLDER___GET_ITEM_RESTRICTIONS = eINSTANCE.getITypeFacetsHolder__GetItemRestrictions();

		/**
		 * The meta object literal for the '<em>Regular Attribute Descriptor</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getRegularAttributeDescriptor()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass REGULAR_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getRegularAttributeDescriptor();

		/**
		 * The meta object literal for the '<em><b>Type Names</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES = eINSTANCE.getRegularAttributeDescriptor_TypeNames();

		/**
		 * The meta object literal for the '<em><b>Default Value</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE = eINSTANCE.getRegularAttributeDescriptor_DefaultValue();

		/**
		 * The meta object literal for the '<em><b>Read Only</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute REGULAR_ATTRIBUTE_DESCRIPTOR__READ_ONLY = eINSTANCE.getRegularAttributeDescriptor_ReadOnly();

		/**
		 * The meta object literal for the '<em>IOwner Attribute Descriptor</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIOwnerAttributeDescriptor()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass IOWNER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getIOwnerAttributeDescriptor();

		/**
		 * The meta object literal for the '<em><b>Get Type Names</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIOwnerAttributeDescriptor__GetTypeNames()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation IOWNER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getIOwnerAttributeDescriptor__GetTypeNames();

		/**
		 * The meta object literal for the '<em><b>Is Read Only</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIOwnerAttributeDescriptor__IsReadOnly()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation IOWNER_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getIOwnerAttributeDescriptor__IsReadOnly();

		/**
		 * The meta object literal for the '<em><b>Get Id</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIOwnerAttributeDescriptor__GetId()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation IOWNER_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getIOwnerAttributeDescriptor__GetId();

		/**
		 * The meta object literal for the '<em><b>Get Name Term</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIOwnerAttributeDescriptor__GetNameTerm()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation IOWNER_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getIOwnerAttributeDescriptor__GetNameTerm();

		/**
		 * The meta object literal for the '<em>IRecorder Attribute Descriptor</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIRecorderAttributeDescriptor()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass IRECORDER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getIRecorderAttributeDescriptor();

		/**
		 * The meta object literal for the '<em><b>Get Type Names</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIRecorderAttributeDescriptor__GetTypeNames()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation IRECORDER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getIRecorderAttributeDescriptor__GetTypeNames();

		/**
		 * The meta object literal for the '<em><b>Is Read Only</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIRecorderAttributeDescriptor__IsReadOnly()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation IRECORDER_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getIRecorderAttributeDescriptor__IsReadOnly();

		/**
		 * The meta object literal for the '<em><b>Get Id</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIRecorderAttributeDescriptor__GetId()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation IRECORDER_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getIRecorderAttributeDescriptor__GetId();

		/**
		 * The meta object literal for the '<em><b>Get Name Term</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIRecorderAttributeDescriptor__GetNameTerm()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation IRECORDER_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getIRecorderAttributeDescriptor__GetNameTerm();

		/**
		 * The meta object literal for the '<em>Name Attribute Descriptor</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNameAttributeDescriptor()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass NAME_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getNameAttributeDescriptor();

		/**
		 * The meta object literal for the '<em><b>Length</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute NAME_ATTRIBUTE_DESCRIPTOR__LENGTH = eINSTANCE.getNameAttributeDescriptor_Length();

		/**
		 * The meta object literal for the '<em><b>Empty Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE = eINSTANCE.getNameAttributeDescriptor_EmptyValue();

		/**
		 * The meta object literal for the '<em><b>Use In Full Text Search</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute NAME_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getNameAttributeDescriptor_UseInFullTextSearch();

		/**
		 * The meta object literal for the '<em><b>Get Type Names</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNameAttributeDescriptor__GetTypeNames()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation NAME_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getNameAttributeDescriptor__GetTypeNames();

		/**
		 * The meta object literal for the '<em><b>Is Read Only</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNameAttributeDescriptor__IsReadOnly()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation NAME_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getNameAttributeDescriptor__IsReadOnly();

		/**
		 * The meta object literal for the '<em><b>Get Id</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNameAttributeDescriptor__GetId()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation NAME_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getNameAttributeDescriptor__GetId();

		/**
		 * The meta object literal for the '<em><b>Get Name Term</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNameAttributeDescriptor__GetNameTerm()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation NAME_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getNameAttributeDescriptor__GetNameTerm();

		/**
		 * The meta object literal for the '<em>Access Control Descriptor</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getAccessControlDescriptor()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass ACCESS_CONTROL_DESCRIPTOR = eINSTANCE.getAccessControlDescriptor();

		/**
		 * The meta object literal for the '<em><b>Default</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ACCESS_CONTROL_DESCRIPTOR__DEFAULT = eINSTANCE.getAccessControlDescriptor_Default();

		/**
		 * The meta object literal for the '<em><b>User Privileges</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference ACCESS_CONTROL_DESCRIPTOR__USER_PRIVILEGES = eINSTANCE.getAccessControlDescriptor_UserPrivileges();

		/**
		 * The meta object literal for the '<em>Element Descriptor Header</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getElementDescriptorHeader()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass ELEMENT_DESCRIPTOR_HEADER = eINSTANCE.getElementDescriptorHeader();

		/**
		 * The meta object literal for the '<em><b>Element Kind</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ELEMENT_DESCRIPTOR_HEADER__ELEMENT_KIND = eINSTANCE.getElementDescriptorHeader_ElementKind();

		/**
		 * The meta object literal for the '<em><b>External</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ELEMENT_DESCRIPTOR_HEADER__EXTERNAL = eINSTANCE.getElementDescriptorHeader_External();

		/**
		 * The meta object literal for the '<em><b>Imports</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference ELEMENT_DESCRIPTOR_HEADER__IMPORTS = eINSTANCE.getElementDescriptorHeader_Imports();

		/**
		 * The meta object literal for the '<em><b>Native Package</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ELEMENT_DESCRIPTOR_HEADER__NATIVE_PACKAGE = eINSTANCE.getElementDescriptorHeader_NativePackage();

		/**
		 * The meta object literal for the '<em><b>Native Package Resolved</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ELEMENT_DESCRIPTOR_HEADER__NATIVE_PACKAGE_RESOLVED = eINSTANCE.getElementDescriptorHeader_NativePackageResolved();

		/**
		 * The meta object literal for the '<em>Auto Numbering</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getAutoNumbering()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass AUTO_NUMBERING = eINSTANCE.getAutoNumbering();

		/**
		 * The meta object literal for the '<em><b>Numbering Length</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute AUTO_NUMBERING__NUMBERING_LENGTH = eINSTANCE.getAutoNumbering_NumberingLength();

		/**
		 * The meta object literal for the '<em><b>Format</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference AUTO_NUMBERING__FORMAT = eINSTANCE.getAutoNumbering_Format();

		/**
		 * The meta object literal for the '<em><b>Prefix</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute AUTO_NUMBERING__PREFIX = eINSTANCE.getAutoNumbering_Prefix();

		/**
		 * The meta object literal for the '<em><b>Postfix</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute AUTO_NUMBERING__POSTFIX = eINSTANCE.getAutoNumbering_Postfix();

		/**
		 * The meta object literal for the '<em>Numbering Format</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNumberingFormat()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass NUMBERING_FORMAT = eINSTANCE.getNumberingFormat();

		/**
		 * The meta object literal for the '<em><b>Prefix Delimiter</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute NUMBERING_FORMAT__PREFIX_DELIMITER = eINSTANCE.getNumberingFormat_PrefixDelimiter();

		/**
		 * The meta object literal for the '<em><b>Postfix Delimiter</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute NUMBERING_FORMAT__POSTFIX_DELIMITER = eINSTANCE.getNumberingFormat_PostfixDelimiter();

		/**
		 * The meta object literal for the '<em><b>Prefix Length</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute NUMBERING_FORMAT__PREFIX_LENGTH = eINSTANCE.getNumberingFormat_PrefixLength();

		/**
		 * The meta object literal for the '<em><b>Postfix Length</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute NUMBERING_FORMAT__POSTFIX_LENGTH = eINSTANCE.getNumberingFormat_PostfixLength();

		/**
		 * The meta object literal for the '<em><b>Symbols Restriction</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute NUMBERING_FORMAT__SYMBOLS_RESTRICTION = eINSTANCE.getNumberingFormat_SymbolsRestriction();

		/**
		 * The meta object literal for the '<em>Project Version Reference</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getProjectVersionReference()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass PROJECT_VERSION_REFERENCE = eINSTANCE.getProjectVersionReference();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_VERSION_REFERENCE__NAME = eINSTANCE.getProjectVersionReference_Name();

		/**
		 * The meta object literal for the '<em><b>Vendor</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_VERSION_REFERENCE__VENDOR = eINSTANCE.getProjectVersionReference_Vendor();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_VERSION_REFERENCE__VERSION = eINSTANCE.getProjectVersionReference_Version();

		/**
		 * The meta object literal for the '<em><b>Namespace</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_VERSION_REFERENCE__NAMESPACE = eINSTANCE.getProjectVersionReference_Namespace();

		/**
		 * The meta object literal for the '<em>Attribute Auto Numbering</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getAttributeAutoNumbering()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass ATTRIBUTE_AUTO_NUMBERING = eINSTANCE.getAttributeAutoNumbering();

		/**
		 * The meta object literal for the '<em><b>Use</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ATTRIBUTE_AUTO_NUMBERING__USE = eINSTANCE.getAttributeAutoNumbering_Use();

		/**
		 * The meta object literal for the '<em><b>Format Control</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ATTRIBUTE_AUTO_NUMBERING__FORMAT_CONTROL = eINSTANCE.getAttributeAutoNumbering_FormatControl();

		/**
		 * The meta object literal for the '<em>Entity Operation Parameter</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getEntityOperationParameter()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass ENTITY_OPERATION_PARAMETER = eINSTANCE.getEntityOperationParameter();

		/**
		 * The meta object literal for the '<em><b>Type Names</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ENTITY_OPERATION_PARAMETER__TYPE_NAMES = eINSTANCE.getEntityOperationParameter_TypeNames();

		/**
		 * The meta object literal for the '<em>Project Descriptor</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getProjectDescriptor()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass PROJECT_DESCRIPTOR = eINSTANCE.getProjectDescriptor();

		/**
		 * The meta object literal for the '<em><b>Vendor</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__VENDOR = eINSTANCE.getProjectDescriptor_Vendor();

		/**
		 * The meta object literal for the '<em><b>Vendor Presentation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__VENDOR_PRESENTATION = eINSTANCE.getProjectDescriptor_VendorPresentation();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__NAME = eINSTANCE.getProjectDescriptor_Name();

		/**
		 * The meta object literal for the '<em><b>Presentation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__PRESENTATION = eINSTANCE.getProjectDescriptor_Presentation();

		/**
		 * The meta object literal for the '<em><b>Project Kind Prop</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__PROJECT_KIND_PROP = eINSTANCE.getProjectDescriptor_ProjectKindProp();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__VERSION = eINSTANCE.getProjectDescriptor_Version();

		/**
		 * The meta object literal for the '<em><b>Update From Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION = eINSTANCE.getProjectDescriptor_UpdateFromVersion();

		/**
		 * The meta object literal for the '<em><b>Compatibility Mode</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__COMPATIBILITY_MODE = eINSTANCE.getProjectDescriptor_CompatibilityMode();

		/**
		 * The meta object literal for the '<em><b>Development Language Prop</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__DEVELOPMENT_LANGUAGE_PROP = eINSTANCE.getProjectDescriptor_DevelopmentLanguageProp();

		/**
		 * The meta object literal for the '<em><b>Default Language</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__DEFAULT_LANGUAGE = eINSTANCE.getProjectDescriptor_DefaultLanguage();

		/**
		 * The meta object literal for the '<em><b>Localization Languages</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__LOCALIZATION_LANGUAGES = eINSTANCE.getProjectDescriptor_LocalizationLanguages();

		/**
		 * The meta object literal for the '<em><b>Self Registration Client Application</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION = eINSTANCE.getProjectDescriptor_SelfRegistrationClientApplication();

		/**
		 * The meta object literal for the '<em><b>Libraries</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference PROJECT_DESCRIPTOR__LIBRARIES = eINSTANCE.getProjectDescriptor_Libraries();

		/**
		 * The meta object literal for the '<em><b>Based On Project</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference PROJECT_DESCRIPTOR__BASED_ON_PROJECT = eINSTANCE.getProjectDescriptor_BasedOnProject();

		/**
		 * The meta object literal for the '<em><b>Assembly Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__ASSEMBLY_VERSION = eINSTANCE.getProjectDescriptor_AssemblyVersion();

		/**
		 * The meta object literal for the '<em><b>Namespace</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute PROJECT_DESCRIPTOR__NAMESPACE = eINSTANCE.getProjectDescriptor_Namespace();

		/**
		 * The meta object literal for the '<em><b>Get Project Kind</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getProjectDescriptor__GetProjectKind()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation PROJECT_DESCRIPTOR___GET_PROJECT_KIND = eINSTANCE.getProjectDescriptor__GetProjectKind();

		/**
		 * The meta object literal for the '<em><b>Get Development Language</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getProjectDescriptor__GetDevelopmentLanguage()
		 * @generated
		 */
		org.eclipse.emf.ecore.EOperation PROJECT_DESCRIPTOR___GET_DEVELOPMENT_LANGUAGE = eINSTANCE.getProjectDescriptor__GetDevelopmentLanguage();

		/**
		 * The meta object literal for the '<em>IHave Environment</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIHaveEnvironment()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass IHAVE_ENVIRONMENT = eINSTANCE.getIHaveEnvironment();

		/**
		 * The meta object literal for the '<em><b>Environment</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute IHAVE_ENVIRONMENT__ENVIRONMENT = eINSTANCE.getIHaveEnvironment_Environment();

		/**
		 * The meta object literal for the '<em>Base Object Instance</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getBaseObjectInstance()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass BASE_OBJECT_INSTANCE = eINSTANCE.getBaseObjectInstance();

		/**
		 * The meta object literal for the '<em>ILocalized Strings Descriptor</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getILocalizedStringsDescriptor()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass ILOCALIZED_STRINGS_DESCRIPTOR = eINSTANCE.getILocalizedStringsDescriptor();

		/**
		 * The meta object literal for the '<em><b>Strings</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference ILOCALIZED_STRINGS_DESCRIPTOR__STRINGS = eINSTANCE.getILocalizedStringsDescriptor_Strings();

		/**
		 * The meta object literal for the '<em><b>Templates</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference ILOCALIZED_STRINGS_DESCRIPTOR__TEMPLATES = eINSTANCE.getILocalizedStringsDescriptor_Templates();

		/**
		 * The meta object literal for the '<em>Localized Strings Localization Descriptor</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLocalizedStringsLocalizationDescriptor()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR = eINSTANCE.getLocalizedStringsLocalizationDescriptor();

		/**
		 * The meta object literal for the '<em><b>Localized Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR__LOCALIZED_ID = eINSTANCE.getLocalizedStringsLocalizationDescriptor_LocalizedId();

		/**
		 * The meta object literal for the '<em>ICreate On Basis Target</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getICreateOnBasisTarget()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass ICREATE_ON_BASIS_TARGET = eINSTANCE.getICreateOnBasisTarget();

		/**
		 * The meta object literal for the '<em><b>Create On Basis</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS = eINSTANCE.getICreateOnBasisTarget_CreateOnBasis();

		/**
		 * The meta object literal for the '<em>IFill On Copy Item</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIFillOnCopyItem()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass IFILL_ON_COPY_ITEM = eINSTANCE.getIFillOnCopyItem();

		/**
		 * The meta object literal for the '<em><b>Fill On Copy</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EAttribute IFILL_ON_COPY_ITEM__FILL_ON_COPY = eINSTANCE.getIFillOnCopyItem_FillOnCopy();

		/**
		 * The meta object literal for the '<em>IHave Ide Project Item</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIHaveIdeProjectItem()
		 * @generated
		 */
		org.eclipse.emf.ecore.EClass IHAVE_IDE_PROJECT_ITEM = eINSTANCE.getIHaveIdeProjectItem();

		/**
		 * The meta object literal for the '<em><b>Ide Project Item</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		org.eclipse.emf.ecore.EReference IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM = eINSTANCE.getIHaveIdeProjectItem_IdeProjectItem();

		/**
		 * The meta object literal for the '<em>Visibility Scope Enum</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getVisibilityScopeEnum()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum VISIBILITY_SCOPE_ENUM = eINSTANCE.getVisibilityScopeEnum();

		/**
		 * The meta object literal for the '<em>Deletion Mode</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getDeletionMode()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum DELETION_MODE = eINSTANCE.getDeletionMode();

		/**
		 * The meta object literal for the '<em>Referenced Object Deletion Action</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getReferencedObjectDeletionAction()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum REFERENCED_OBJECT_DELETION_ACTION = eINSTANCE.getReferencedObjectDeletionAction();

		/**
		 * The meta object literal for the '<em>Limits Control</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLimitsControl()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum LIMITS_CONTROL = eINSTANCE.getLimitsControl();

		/**
		 * The meta object literal for the '<em>Check Policy</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getCheckPolicy()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum CHECK_POLICY = eINSTANCE.getCheckPolicy();

		/**
		 * The meta object literal for the '<em>Access Control</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getAccessControl()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum ACCESS_CONTROL = eINSTANCE.getAccessControl();

		/**
		 * The meta object literal for the '<em>Auto Numbering Format Control</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getAutoNumberingFormatControl()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum AUTO_NUMBERING_FORMAT_CONTROL = eINSTANCE.getAutoNumberingFormatControl();

		/**
		 * The meta object literal for the '<em>Auto Numbering Periodicity</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getAutoNumberingPeriodicity()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum AUTO_NUMBERING_PERIODICITY = eINSTANCE.getAutoNumberingPeriodicity();

		/**
		 * The meta object literal for the '<em>Code Numbering Series</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getCodeNumberingSeries()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum CODE_NUMBERING_SERIES = eINSTANCE.getCodeNumberingSeries();

		/**
		 * The meta object literal for the '<em>Number Numbering Series</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNumberNumberingSeries()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum NUMBER_NUMBERING_SERIES = eINSTANCE.getNumberNumberingSeries();

		/**
		 * The meta object literal for the '<em>Project Kind Enum</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getProjectKindEnum()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum PROJECT_KIND_ENUM = eINSTANCE.getProjectKindEnum();

		/**
		 * The meta object literal for the '<em>Lang Alias Enum</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLangAliasEnum()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum LANG_ALIAS_ENUM = eINSTANCE.getLangAliasEnum();

		/**
		 * The meta object literal for the '<em>EEnvironment Kind</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getEEnvironmentKind()
		 * @generated
		 */
		org.eclipse.emf.ecore.EEnum EENVIRONMENT_KIND = eINSTANCE.getEEnvironmentKind();

		/**
		 * The meta object literal for the '<em>IG5 Extendable Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIG5ExtendableType()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType IG5_EXTENDABLE_TYPE = eINSTANCE.getIG5ExtendableType();

		/**
		 * The meta object literal for the '<em>Project Type Class</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getProjectTypeClass()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType PROJECT_TYPE_CLASS = eINSTANCE.getProjectTypeClass();

		/**
		 * The meta object literal for the '<em>Project Type Class List</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getProjectTypeClassList()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType PROJECT_TYPE_CLASS_LIST = eINSTANCE.getProjectTypeClassList();

		/**
		 * The meta object literal for the '<em>Module Info</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getModuleInfo()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType MODULE_INFO = eINSTANCE.getModuleInfo();

		/**
		 * The meta object literal for the '<em>List</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getList()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType LIST = eINSTANCE.getList();

		/**
		 * The meta object literal for the '<em>Attributes List</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getAttributesList()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType ATTRIBUTES_LIST = eINSTANCE.getAttributesList();

		/**
		 * The meta object literal for the '<em>Regular Storable Attributes List</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getRegularStorableAttributesList()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType REGULAR_STORABLE_ATTRIBUTES_LIST = eINSTANCE.getRegularStorableAttributesList();

		/**
		 * The meta object literal for the '<em>Key Value List</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getKeyValueList()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType KEY_VALUE_LIST = eINSTANCE.getKeyValueList();

		/**
		 * The meta object literal for the '<em>Instant</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getInstant()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType INSTANT = eINSTANCE.getInstant();

		/**
		 * The meta object literal for the '<em>Local Date Time</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLocalDateTime()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType LOCAL_DATE_TIME = eINSTANCE.getLocalDateTime();

		/**
		 * The meta object literal for the '<em>Local Time</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLocalTime()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType LOCAL_TIME = eINSTANCE.getLocalTime();

		/**
		 * The meta object literal for the '<em>Local Date</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLocalDate()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType LOCAL_DATE = eINSTANCE.getLocalDate();

		/**
		 * The meta object literal for the '<em>Duration</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getDuration()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType DURATION = eINSTANCE.getDuration();

		/**
		 * The meta object literal for the '<em>Time Unit G5 Enum</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getTimeUnitG5Enum()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType TIME_UNIT_G5_ENUM = eINSTANCE.getTimeUnitG5Enum();

		/**
		 * The meta object literal for the '<em>UUID</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getUUID()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType UUID = eINSTANCE.getUUID();

		/**
		 * The meta object literal for the '<em>G5 Null</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getG5Null()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType G5_NULL = eINSTANCE.getG5Null();

		/**
		 * The meta object literal for the '<em>IPrivilege</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getIPrivilege()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType IPRIVILEGE = eINSTANCE.getIPrivilege();

		/**
		 * The meta object literal for the '<em>Namespace</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNamespace()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType NAMESPACE = eINSTANCE.getNamespace();

		/**
		 * The meta object literal for the '<em>Namespace Term</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getNamespaceTerm()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType NAMESPACE_TERM = eINSTANCE.getNamespaceTerm();

		/**
		 * The meta object literal for the '<em>PNamespace</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getPNamespace()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType PNAMESPACE = eINSTANCE.getPNamespace();

		/**
		 * The meta object literal for the '<em>Term</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getTerm()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType TERM = eINSTANCE.getTerm();

		/**
		 * The meta object literal for the '<em>QName</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getQName()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType QNAME = eINSTANCE.getQName();

		/**
		 * The meta object literal for the '<em>QNames</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getQNames()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType QNAMES = eINSTANCE.getQNames();

		/**
		 * The meta object literal for the '<em>Visibility Scope</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getVisibilityScope()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType VISIBILITY_SCOPE = eINSTANCE.getVisibilityScope();

		/**
		 * The meta object literal for the '<em>Language G5 Enum</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLanguageG5Enum()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType LANGUAGE_G5_ENUM = eINSTANCE.getLanguageG5Enum();

		/**
		 * The meta object literal for the '<em>Localized Id</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLocalizedId()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType LOCALIZED_ID = eINSTANCE.getLocalizedId();

		/**
		 * The meta object literal for the '<em>Project Kind</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getProjectKind()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType PROJECT_KIND = eINSTANCE.getProjectKind();

		/**
		 * The meta object literal for the '<em>Lang Alias</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getLangAlias()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType LANG_ALIAS = eINSTANCE.getLangAlias();

		/**
		 * The meta object literal for the '<em>G5 Version</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getG5Version()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType G5_VERSION = eINSTANCE.getG5Version();

		/**
		 * The meta object literal for the '<em>EObject List</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getEObjectList()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType EOBJECT_LIST = eINSTANCE.getEObjectList();

		/**
		 * The meta object literal for the '<em>Byte Size</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getByteSize()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType BYTE_SIZE = eINSTANCE.getByteSize();

		/**
		 * The meta object literal for the '<em>Header Read Result</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getHeaderReadResult()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType HEADER_READ_RESULT = eINSTANCE.getHeaderReadResult();

		/**
		 * The meta object literal for the '<em>Source Files Collection</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl#getSourceFilesCollection()
		 * @generated
		 */
		org.eclipse.emf.ecore.EDataType SOURCE_FILES_COLLECTION = eINSTANCE.getSourceFilesCollection();

	}

} // ProjectPackage
