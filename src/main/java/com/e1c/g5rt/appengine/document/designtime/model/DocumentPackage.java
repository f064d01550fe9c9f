/*
 * Declares the EMF package of the document design-time model: one accessor per meta object, that
 * is per class, structural feature, operation and data type, plus the package's name, namespace
 * and prefix and its factory. eINSTANCE is set by DocumentPackageImpl.init when the interface is
 * initialized, and the Literals constants are read from it. Accessor names follow the EMF scheme:
 * Class_Feature for a feature and Class__Operation for an operation.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.document.designtime.model.impl.DocumentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the model: the meta objects of its classes, features, operations and data
 * types.
 *
 * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentFactory
 */
public interface DocumentPackage extends EPackage
{
	/**
	 * Name, namespace URI and prefix identify the package; the namespace URI is the key under
	 * which EMF registries find the package.
	 */
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/document";

	String eNS_PREFIX = "document";

	/**
	 * Set when the interface is initialized. The three strings above are compile-time constants
	 * and can be read without running DocumentPackageImpl.init, whereas eINSTANCE and every
	 * Literals field need it.
	 */
	DocumentPackage eINSTANCE = DocumentPackageImpl.init();

	EClass getDocumentDescriptorBase();

	EReference getDocumentDescriptorBase_Indexes();

	EOperation getDocumentDescriptorBase__GetProjectElementKind();

	EOperation getDocumentDescriptorBase__GetAttributes();

	EClass getDocumentTypesOptionsDescriptor();

	EReference getDocumentTypesOptionsDescriptor_ManagerOptions();

	EReference getDocumentTypesOptionsDescriptor_ObjectOptions();

	/**
	 * DocumentAttributes splits its content over two references: plain attributes and tabular
	 * parts.
	 */
	EClass getDocumentAttributes();

	EReference getDocumentAttributes_Attributes();

	EReference getDocumentAttributes_TabularParts();

	/**
	 * DocumentNativeDescriptorBase mixes kinds: UseInFullTextSearch is an EAttribute, the other
	 * four features are EReferences, and GetTypesSupportedOptions is an operation.
	 */
	EClass getDocumentNativeDescriptorBase();

	EReference getDocumentNativeDescriptorBase_TypeOptions();

	EReference getDocumentNativeDescriptorBase_AccessControl();

	EAttribute getDocumentNativeDescriptorBase_UseInFullTextSearch();

	EReference getDocumentNativeDescriptorBase_InputByString();

	EReference getDocumentNativeDescriptorBase_Presentation();

	EOperation getDocumentNativeDescriptorBase__GetTypesSupportedOptions();

	EClass getDocumentNativeDescriptor();

	EReference getDocumentNativeDescriptor_WriteParameters();

	EReference getDocumentNativeDescriptor_DeleteParameters();

	/**
	 * Access control spans two classes: DocumentAccessControl with the Permissions and
	 * ComputePermissionsBy references, and DocumentAccessControlDescriptor with four attributes,
	 * one each for create, read, update and delete.
	 */
	EClass getDocumentAccessControl();

	EReference getDocumentAccessControl_Permissions();

	EReference getDocumentAccessControl_ComputePermissionsBy();

	EClass getDocumentAccessControlDescriptor();

	EAttribute getDocumentAccessControlDescriptor_Create();

	EAttribute getDocumentAccessControlDescriptor_Read();

	EAttribute getDocumentAccessControlDescriptor_Update();

	EAttribute getDocumentAccessControlDescriptor_Delete();

	/**
	 * NumberAutoNumbering has a class accessor but no feature or operation accessors.
	 */
	EClass getNumberAutoNumbering();

	/**
	 * The date and number attribute descriptors both list GetTypeNames, GetId,
	 * GetUseInFullTextSearch and GetNameTerm, each reached through an accessor of its own class.
	 */
	EClass getDateAttributeDescriptor();

	EAttribute getDateAttributeDescriptor_DateType();

	EOperation getDateAttributeDescriptor__GetTypeNames();

	EOperation getDateAttributeDescriptor__GetId();

	EOperation getDateAttributeDescriptor__GetUseInFullTextSearch();

	EOperation getDateAttributeDescriptor__GetNameTerm();

	EClass getNumberAttributeDescriptor();

	EAttribute getNumberAttributeDescriptor_NumberTypeName();

	EAttribute getNumberAttributeDescriptor_Length();

	EAttribute getNumberAttributeDescriptor_Periodicity();

	EAttribute getNumberAttributeDescriptor_Uniqueness();

	/**
	 * NumberAttributeDescriptor has UseInFullTextSearch both as this attribute and, further down,
	 * as the operation GetUseInFullTextSearch; the two are separate meta objects with separate
	 * accessors.
	 */
	EAttribute getNumberAttributeDescriptor_UseInFullTextSearch();

	EReference getNumberAttributeDescriptor_Autonumbering();

	EAttribute getNumberAttributeDescriptor_NumberingSeries();

	EOperation getNumberAttributeDescriptor__GetTypeNames();

	EOperation getNumberAttributeDescriptor__GetId();

	EOperation getNumberAttributeDescriptor__GetUseInFullTextSearch();

	EOperation getNumberAttributeDescriptor__GetNameTerm();

	/**
	 * IDocumentAttributeDescriptor is modelled as an EClass whose only accessor below is the
	 * operation IsReadOnly.
	 */
	EClass getIDocumentAttributeDescriptor();

	EOperation getIDocumentAttributeDescriptor__IsReadOnly();

	EClass getDocumentRegularAttributeDescriptor();

	/**
	 * The three data types are EDataType meta objects: model values that EMF carries without
	 * features of their own.
	 */
	EDataType getDocumentReferenceG5ProjectType();

	EDataType getDocumentObjectG5ProjectType();

	EDataType getProjectItemTabularSectionRowG5ProjectType();

	/**
	 * Typed as DocumentFactory, so callers get the document factory without casting from EFactory.
	 */
	DocumentFactory getDocumentFactory();

	/**
	 * The meta objects of the package, one constant for each class, feature, operation and data type.
	 */
	interface Literals
	{
		/**
		 * Each constant copies the result of an accessor once, when Literals is first initialized.
		 * That reads eINSTANCE and so needs DocumentPackageImpl.init. Names follow CLASS,
		 * CLASS__FEATURE and CLASS___OPERATION, so two underscores mark a feature and three an
		 * operation.
		 */
		EClass DOCUMENT_DESCRIPTOR_BASE = eINSTANCE.getDocumentDescriptorBase();

		EReference DOCUMENT_DESCRIPTOR_BASE__INDEXES = eINSTANCE.getDocumentDescriptorBase_Indexes();

		/**
		 * Three underscores: this constant is the operation returned by
		 * getDocumentDescriptorBase__GetProjectElementKind.
		 */
		EOperation DOCUMENT_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getDocumentDescriptorBase__GetProjectElementKind();

		EOperation DOCUMENT_DESCRIPTOR_BASE___GET_ATTRIBUTES = eINSTANCE.getDocumentDescriptorBase__GetAttributes();

		EClass DOCUMENT_TYPES_OPTIONS_DESCRIPTOR = eINSTANCE.getDocumentTypesOptionsDescriptor();

		EReference DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS = eINSTANCE.getDocumentTypesOptionsDescriptor_ManagerOptions();

		EReference DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS = eINSTANCE.getDocumentTypesOptionsDescriptor_ObjectOptions();

		EClass DOCUMENT_ATTRIBUTES = eINSTANCE.getDocumentAttributes();

		EReference DOCUMENT_ATTRIBUTES__ATTRIBUTES = eINSTANCE.getDocumentAttributes_Attributes();

		EReference DOCUMENT_ATTRIBUTES__TABULAR_PARTS = eINSTANCE.getDocumentAttributes_TabularParts();

		EClass DOCUMENT_NATIVE_DESCRIPTOR_BASE = eINSTANCE.getDocumentNativeDescriptorBase();

		EReference DOCUMENT_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS = eINSTANCE.getDocumentNativeDescriptorBase_TypeOptions();

		EReference DOCUMENT_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL = eINSTANCE.getDocumentNativeDescriptorBase_AccessControl();

		EAttribute DOCUMENT_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getDocumentNativeDescriptorBase_UseInFullTextSearch();

		EReference DOCUMENT_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING = eINSTANCE.getDocumentNativeDescriptorBase_InputByString();

		EReference DOCUMENT_NATIVE_DESCRIPTOR_BASE__PRESENTATION = eINSTANCE.getDocumentNativeDescriptorBase_Presentation();

		EOperation DOCUMENT_NATIVE_DESCRIPTOR_BASE___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE.getDocumentNativeDescriptorBase__GetTypesSupportedOptions();

		EClass DOCUMENT_NATIVE_DESCRIPTOR = eINSTANCE.getDocumentNativeDescriptor();

		EReference DOCUMENT_NATIVE_DESCRIPTOR__WRITE_PARAMETERS = eINSTANCE.getDocumentNativeDescriptor_WriteParameters();

		EReference DOCUMENT_NATIVE_DESCRIPTOR__DELETE_PARAMETERS = eINSTANCE.getDocumentNativeDescriptor_DeleteParameters();

		EClass DOCUMENT_ACCESS_CONTROL = eINSTANCE.getDocumentAccessControl();

		EReference DOCUMENT_ACCESS_CONTROL__PERMISSIONS = eINSTANCE.getDocumentAccessControl_Permissions();

		EReference DOCUMENT_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY = eINSTANCE.getDocumentAccessControl_ComputePermissionsBy();

		EClass DOCUMENT_ACCESS_CONTROL_DESCRIPTOR = eINSTANCE.getDocumentAccessControlDescriptor();

		EAttribute DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__CREATE = eINSTANCE.getDocumentAccessControlDescriptor_Create();

		EAttribute DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__READ = eINSTANCE.getDocumentAccessControlDescriptor_Read();

		EAttribute DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__UPDATE = eINSTANCE.getDocumentAccessControlDescriptor_Update();

		EAttribute DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__DELETE = eINSTANCE.getDocumentAccessControlDescriptor_Delete();

		EClass NUMBER_AUTO_NUMBERING = eINSTANCE.getNumberAutoNumbering();

		EClass DATE_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getDateAttributeDescriptor();

		EAttribute DATE_ATTRIBUTE_DESCRIPTOR__DATE_TYPE = eINSTANCE.getDateAttributeDescriptor_DateType();

		EOperation DATE_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getDateAttributeDescriptor__GetTypeNames();

		EOperation DATE_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getDateAttributeDescriptor__GetId();

		EOperation DATE_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getDateAttributeDescriptor__GetUseInFullTextSearch();

		EOperation DATE_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getDateAttributeDescriptor__GetNameTerm();

		EClass NUMBER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getNumberAttributeDescriptor();

		EAttribute NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBER_TYPE_NAME = eINSTANCE.getNumberAttributeDescriptor_NumberTypeName();

		EAttribute NUMBER_ATTRIBUTE_DESCRIPTOR__LENGTH = eINSTANCE.getNumberAttributeDescriptor_Length();

		EAttribute NUMBER_ATTRIBUTE_DESCRIPTOR__PERIODICITY = eINSTANCE.getNumberAttributeDescriptor_Periodicity();

		EAttribute NUMBER_ATTRIBUTE_DESCRIPTOR__UNIQUENESS = eINSTANCE.getNumberAttributeDescriptor_Uniqueness();

		EAttribute NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getNumberAttributeDescriptor_UseInFullTextSearch();

		EReference NUMBER_ATTRIBUTE_DESCRIPTOR__AUTONUMBERING = eINSTANCE.getNumberAttributeDescriptor_Autonumbering();

		EAttribute NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES = eINSTANCE.getNumberAttributeDescriptor_NumberingSeries();

		EOperation NUMBER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getNumberAttributeDescriptor__GetTypeNames();

		EOperation NUMBER_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getNumberAttributeDescriptor__GetId();

		EOperation NUMBER_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getNumberAttributeDescriptor__GetUseInFullTextSearch();

		EOperation NUMBER_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getNumberAttributeDescriptor__GetNameTerm();

		EClass I_DOCUMENT_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getIDocumentAttributeDescriptor();

		EOperation I_DOCUMENT_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getIDocumentAttributeDescriptor__IsReadOnly();

		EClass DOCUMENT_REGULAR_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getDocumentRegularAttributeDescriptor();

		/**
		 * The data type constants close Literals; getDocumentFactory has no constant, as it
		 * returns a factory rather than a meta object.
		 */
		EDataType DOCUMENT_REFERENCE_G5_PROJECT_TYPE = eINSTANCE.getDocumentReferenceG5ProjectType();

		EDataType DOCUMENT_OBJECT_G5_PROJECT_TYPE = eINSTANCE.getDocumentObjectG5ProjectType();

		EDataType PROJECT_ITEM_TABULAR_SECTION_ROW_G5_PROJECT_TYPE = eINSTANCE.getProjectItemTabularSectionRowG5ProjectType();
	}
}
