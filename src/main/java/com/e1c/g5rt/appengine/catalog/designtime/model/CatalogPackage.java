/*
 * Declares the EMF package interface of the catalog design-time model: one accessor for each
 * modeled class, feature, operation and data type, plus the package's name, namespace and prefix
 * constants. Callers reach everything through eINSTANCE, which the implementation's init() builds.
 * The nested Literals interface caches the same meta objects as constants, so code can refer to
 * them without calling the accessors. The getter names map to the constant names: a single
 * underscore before a feature becomes a double one, and a double underscore before an operation
 * becomes a triple one.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogPackageImpl;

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
 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogFactory
 */
public interface CatalogPackage extends EPackage
{
	/**
	 * The package name recorded in the model; together with the namespace URI and prefix, it
	 * identifies the package when model resources are serialized.
	 */
	String eNAME = "model";

	/**
	 * The namespace under which EMF registers and resolves this package; serialized catalog models
	 * refer to their types through it, so changing it stops existing resources from resolving.
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/catalog";

	/**
	 * The prefix used for this package's namespace in the XML serialization of models.
	 */
	String eNS_PREFIX = "catalog";

	/**
	 * Initialized by the implementation's init() on first use of the interface. Every accessor and
	 * every Literals constant goes through this one instance, so it must exist before Literals is
	 * initialized.
	 */
	CatalogPackage eINSTANCE = CatalogPackageImpl.init();

	/**
	 * Meta class holding separate option sets for a catalog type's manager and object, reached
	 * through the two references below.
	 */
	EClass getCatalogTypesOptionsDescriptor();

	EReference getCatalogTypesOptionsDescriptor_ManagerOptions();

	EReference getCatalogTypesOptionsDescriptor_ObjectOptions();

	/**
	 * Meta class shared by catalog descriptors; it holds the indexes and declares operations for
	 * the project element kind and the attributes.
	 */
	EClass getCatalogDescriptorBase();

	EReference getCatalogDescriptorBase_Indexes();

	EOperation getCatalogDescriptorBase__GetProjectElementKind();

	/**
	 * An operation, not a stored feature: it has no value in the model, so EMF reflection invokes
	 * it rather than reading or setting it.
	 */
	EOperation getCatalogDescriptorBase__GetAttributes();

	/**
	 * Meta class grouping a catalog's attributes and its tabular parts as two references.
	 */
	EClass getCatalogAttributes();

	EReference getCatalogAttributes_Attributes();

	EReference getCatalogAttributes_TabularParts();

	/**
	 * Declares no features of its own here, unlike the native base below, which carries the type
	 * options, access control, full-text search use, input by string and presentation.
	 */
	EClass getCatalogExternalDescriptor();

	EClass getCatalogNativeDescriptorBase();

	EReference getCatalogNativeDescriptorBase_TypeOptions();

	EReference getCatalogNativeDescriptorBase_AccessControl();

	/**
	 * The only plain data-valued feature of the native base; the other four are references to
	 * objects.
	 */
	EAttribute getCatalogNativeDescriptorBase_UseInFullTextSearch();

	EReference getCatalogNativeDescriptorBase_InputByString();

	EReference getCatalogNativeDescriptorBase_Presentation();

	/**
	 * Yields the supported type options as an operation result, which, unlike the references
	 * above, is not kept in the model.
	 */
	EOperation getCatalogNativeDescriptorBase__GetTypesSupportedOptions();

	/**
	 * The native descriptor adds references to its write parameters and delete parameters.
	 */
	EClass getCatalogNativeDescriptor();

	EReference getCatalogNativeDescriptor_WriteParameters();

	EReference getCatalogNativeDescriptor_DeleteParameters();

	/**
	 * A catalog's access control: references to its permissions and to what the permissions are
	 * computed by.
	 */
	EClass getCatalogAccessControl();

	EReference getCatalogAccessControl_Permissions();

	EReference getCatalogAccessControl_ComputePermissionsBy();

	/**
	 * The create, read, update and delete settings of access control, each held as an attribute
	 * rather than a reference.
	 */
	EClass getCatalogAccessControlDescriptor();

	EAttribute getCatalogAccessControlDescriptor_Create();

	EAttribute getCatalogAccessControlDescriptor_Read();

	EAttribute getCatalogAccessControlDescriptor_Update();

	EAttribute getCatalogAccessControlDescriptor_Delete();

	/**
	 * Meta class of code autonumbering; it declares no features or operations of its own here.
	 */
	EClass getCodeAutoNumbering();

	/**
	 * The code attribute descriptor: code type name, length, uniqueness, full-text search use and
	 * numbering series as attributes, autonumbering as a reference, plus operations for its type
	 * names, id and name term.
	 */
	EClass getCodeAttributeDescriptor();

	EAttribute getCodeAttributeDescriptor_CodeTypeName();

	EAttribute getCodeAttributeDescriptor_Length();

	EAttribute getCodeAttributeDescriptor_Uniqueness();

	EAttribute getCodeAttributeDescriptor_UseInFullTextSearch();

	EReference getCodeAttributeDescriptor_Autonumbering();

	EAttribute getCodeAttributeDescriptor_NumberingSeries();

	EOperation getCodeAttributeDescriptor__GetTypeNames();

	EOperation getCodeAttributeDescriptor__GetId();

	EOperation getCodeAttributeDescriptor__GetNameTerm();

	/**
	 * The owner attribute descriptor keeps the owner's type names and its own full-text search
	 * setting.
	 */
	EClass getOwnerAttributeDescriptor();

	EAttribute getOwnerAttributeDescriptor_TypeNames();

	EAttribute getOwnerAttributeDescriptor_UseInFullTextSearch();

	/**
	 * Meta class for catalog attribute descriptors in general; its only member is the read-only
	 * operation.
	 */
	EClass getICatalogAttributeDescriptor();

	EOperation getICatalogAttributeDescriptor__IsReadOnly();

	/**
	 * Meta classes of regular catalog attributes and of the name attribute, with no members of
	 * their own listed here.
	 */
	EClass getCatalogRegularAttributeDescriptor();

	EClass getCatalogNameAttribute();

	/**
	 * Data types for the project types of a catalog reference, a catalog object and a tabular
	 * section row; they type values that are not EMF objects.
	 */
	EDataType getCatalogReferenceG5ProjectType();

	EDataType getCatalogObjectG5ProjectType();

	EDataType getProjectItemTabularSectionRowG5ProjectType();

	/**
	 * Creates instances of this package's classes; EMF pairs each generated package with its
	 * factory.
	 */
	CatalogFactory getCatalogFactory();

	/**
	 * The meta objects of the package, one constant for each class, feature, operation and data type.
	 */
	interface Literals
	{
		/**
		 * Each constant is read from eINSTANCE when Literals is first initialized, so it holds the
		 * same object the accessor returns and can be compared by identity.
		 */
		EClass CATALOG_TYPES_OPTIONS_DESCRIPTOR = eINSTANCE.getCatalogTypesOptionsDescriptor();

		EReference CATALOG_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS = eINSTANCE.getCatalogTypesOptionsDescriptor_ManagerOptions();

		EReference CATALOG_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS = eINSTANCE.getCatalogTypesOptionsDescriptor_ObjectOptions();

		EClass CATALOG_DESCRIPTOR_BASE = eINSTANCE.getCatalogDescriptorBase();

		EReference CATALOG_DESCRIPTOR_BASE__INDEXES = eINSTANCE.getCatalogDescriptorBase_Indexes();

		EOperation CATALOG_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getCatalogDescriptorBase__GetProjectElementKind();

		EOperation CATALOG_DESCRIPTOR_BASE___GET_ATTRIBUTES = eINSTANCE.getCatalogDescriptorBase__GetAttributes();

		EClass CATALOG_ATTRIBUTES = eINSTANCE.getCatalogAttributes();

		EReference CATALOG_ATTRIBUTES__ATTRIBUTES = eINSTANCE.getCatalogAttributes_Attributes();

		EReference CATALOG_ATTRIBUTES__TABULAR_PARTS = eINSTANCE.getCatalogAttributes_TabularParts();

		EClass CATALOG_EXTERNAL_DESCRIPTOR = eINSTANCE.getCatalogExternalDescriptor();

		EClass CATALOG_NATIVE_DESCRIPTOR_BASE = eINSTANCE.getCatalogNativeDescriptorBase();

		EReference CATALOG_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS = eINSTANCE.getCatalogNativeDescriptorBase_TypeOptions();

		EReference CATALOG_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL = eINSTANCE.getCatalogNativeDescriptorBase_AccessControl();

		EAttribute CATALOG_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getCatalogNativeDescriptorBase_UseInFullTextSearch();

		EReference CATALOG_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING = eINSTANCE.getCatalogNativeDescriptorBase_InputByString();

		EReference CATALOG_NATIVE_DESCRIPTOR_BASE__PRESENTATION = eINSTANCE.getCatalogNativeDescriptorBase_Presentation();

		EOperation CATALOG_NATIVE_DESCRIPTOR_BASE___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE.getCatalogNativeDescriptorBase__GetTypesSupportedOptions();

		EClass CATALOG_NATIVE_DESCRIPTOR = eINSTANCE.getCatalogNativeDescriptor();

		EReference CATALOG_NATIVE_DESCRIPTOR__WRITE_PARAMETERS = eINSTANCE.getCatalogNativeDescriptor_WriteParameters();

		EReference CATALOG_NATIVE_DESCRIPTOR__DELETE_PARAMETERS = eINSTANCE.getCatalogNativeDescriptor_DeleteParameters();

		EClass CATALOG_ACCESS_CONTROL = eINSTANCE.getCatalogAccessControl();

		EReference CATALOG_ACCESS_CONTROL__PERMISSIONS = eINSTANCE.getCatalogAccessControl_Permissions();

		EReference CATALOG_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY = eINSTANCE.getCatalogAccessControl_ComputePermissionsBy();

		EClass CATALOG_ACCESS_CONTROL_DESCRIPTOR = eINSTANCE.getCatalogAccessControlDescriptor();

		EAttribute CATALOG_ACCESS_CONTROL_DESCRIPTOR__CREATE = eINSTANCE.getCatalogAccessControlDescriptor_Create();

		EAttribute CATALOG_ACCESS_CONTROL_DESCRIPTOR__READ = eINSTANCE.getCatalogAccessControlDescriptor_Read();

		EAttribute CATALOG_ACCESS_CONTROL_DESCRIPTOR__UPDATE = eINSTANCE.getCatalogAccessControlDescriptor_Update();

		EAttribute CATALOG_ACCESS_CONTROL_DESCRIPTOR__DELETE = eINSTANCE.getCatalogAccessControlDescriptor_Delete();

		EClass CODE_AUTO_NUMBERING = eINSTANCE.getCodeAutoNumbering();

		EClass CODE_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getCodeAttributeDescriptor();

		EAttribute CODE_ATTRIBUTE_DESCRIPTOR__CODE_TYPE_NAME = eINSTANCE.getCodeAttributeDescriptor_CodeTypeName();

		EAttribute CODE_ATTRIBUTE_DESCRIPTOR__LENGTH = eINSTANCE.getCodeAttributeDescriptor_Length();

		EAttribute CODE_ATTRIBUTE_DESCRIPTOR__UNIQUENESS = eINSTANCE.getCodeAttributeDescriptor_Uniqueness();

		EAttribute CODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getCodeAttributeDescriptor_UseInFullTextSearch();

		EReference CODE_ATTRIBUTE_DESCRIPTOR__AUTONUMBERING = eINSTANCE.getCodeAttributeDescriptor_Autonumbering();

		EAttribute CODE_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES = eINSTANCE.getCodeAttributeDescriptor_NumberingSeries();

		EOperation CODE_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getCodeAttributeDescriptor__GetTypeNames();

		EOperation CODE_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getCodeAttributeDescriptor__GetId();

		EOperation CODE_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getCodeAttributeDescriptor__GetNameTerm();

		EClass OWNER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getOwnerAttributeDescriptor();

		EAttribute OWNER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES = eINSTANCE.getOwnerAttributeDescriptor_TypeNames();

		EAttribute OWNER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getOwnerAttributeDescriptor_UseInFullTextSearch();

		EClass I_CATALOG_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getICatalogAttributeDescriptor();

		EOperation I_CATALOG_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getICatalogAttributeDescriptor__IsReadOnly();

		EClass CATALOG_REGULAR_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getCatalogRegularAttributeDescriptor();

		EClass CATALOG_NAME_ATTRIBUTE = eINSTANCE.getCatalogNameAttribute();

		EDataType CATALOG_REFERENCE_G5_PROJECT_TYPE = eINSTANCE.getCatalogReferenceG5ProjectType();

		EDataType CATALOG_OBJECT_G5_PROJECT_TYPE = eINSTANCE.getCatalogObjectG5ProjectType();

		EDataType PROJECT_ITEM_TABULAR_SECTION_ROW_G5_PROJECT_TYPE = eINSTANCE.getProjectItemTabularSectionRowG5ProjectType();
	}
}
