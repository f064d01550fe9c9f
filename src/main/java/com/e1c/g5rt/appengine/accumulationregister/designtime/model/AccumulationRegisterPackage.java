/*
 * Declares the EMF package of the accumulation register model. It holds constants naming the
 * package, the singleton eINSTANCE, and a getter for each modeled class, structural feature,
 * operation and enum. Literals repeats each of these as a constant. Model code reads metadata
 * through these, for example by passing a feature constant to eGet or eSet, as
 * AccessKeysClassOwnerParameterImpl does with its own package. Getters are named Class_Feature for
 * features and Class__Operation for operations, and the constants mirror that with two and three
 * underscores.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the model: the meta objects of its classes, features, operations and data
 * types.
 *
 * @see com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterFactory
 */
public interface AccumulationRegisterPackage extends EPackage
{
	/**
	 * eNAME, eNS_URI and eNS_PREFIX are compile-time String constants that javac copies into the
	 * reading code, so reading them does not initialize this interface or run init().
	 */
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/accumulationregister";

	String eNS_PREFIX = "accumulationregister";

	/**
	 * Set when this interface is initialized, which reading eINSTANCE or any Literals constant
	 * triggers; every meta object below comes from this one instance.
	 */
	AccumulationRegisterPackage eINSTANCE = AccumulationRegisterPackageImpl.init();

	EClass getAccumulationRegisterTypeOptionsDescriptor();

	/**
	 * Contracts is an EReference, so its values are model objects rather than plain data.
	 */
	EReference getAccumulationRegisterTypeOptionsDescriptor_Contracts();

	EClass getAccumulationRegisterTypesOptionsDescriptor();

	EReference getAccumulationRegisterTypesOptionsDescriptor_ManagerOptions();

	EReference getAccumulationRegisterTypesOptionsDescriptor_RecordOptions();

	EClass getAccumulationRegisterDimensionDescriptor();

	EClass getAccumulationRegisterResourceFacets();

	/**
	 * The common and number facets are stored references, while the string facet below is an
	 * operation, so no value is kept for it and it is answered through eInvoke.
	 */
	EReference getAccumulationRegisterResourceFacets_CommonFacet();

	EReference getAccumulationRegisterResourceFacets_NumberFacet();

	EOperation getAccumulationRegisterResourceFacets__GetStringFacet();

	EClass getAccumulationRegisterResourceDescriptor();

	/**
	 * Resource type, read-only and full-text-search flags are stored attributes of a resource
	 * descriptor, and its type facets are a reference.
	 */
	EAttribute getAccumulationRegisterResourceDescriptor_ResourceType();

	EAttribute getAccumulationRegisterResourceDescriptor_ReadOnly();

	EAttribute getAccumulationRegisterResourceDescriptor_UseInFullTextSearch();

	EReference getAccumulationRegisterResourceDescriptor_TypeFacets();

	/**
	 * Type names, default value and item restrictions of a resource are operations, answered
	 * through eInvoke rather than read with eGet.
	 */
	EOperation getAccumulationRegisterResourceDescriptor__GetTypeNames();

	EOperation getAccumulationRegisterResourceDescriptor__GetDefaultValue();

	EOperation getAccumulationRegisterResourceDescriptor__GetItemRestrictions();

	EClass getIAccumulationRegisterAttributeDescriptor();

	/**
	 * On the attribute interface, read-only is an operation, unlike the stored ReadOnly attribute
	 * of a resource descriptor.
	 */
	EOperation getIAccumulationRegisterAttributeDescriptor__IsReadOnly();

	EClass getAccumulationRegisterAttributeDescriptor();

	EClass getRecorderAttributeDescriptor();

	/**
	 * The recorder keeps its type names as a stored attribute, where a resource descriptor answers
	 * them through an operation.
	 */
	EAttribute getRecorderAttributeDescriptor_TypeNames();

	EAttribute getRecorderAttributeDescriptor_UseInFullTextSearch();

	EClass getAccumulationRegisterDescriptorBase();

	/**
	 * Resources, attributes and indexes are declared on the base class, so every class that
	 * extends it shares these three features.
	 */
	EReference getAccumulationRegisterDescriptorBase_Resources();

	EReference getAccumulationRegisterDescriptorBase_Attributes();

	EReference getAccumulationRegisterDescriptorBase_Indexes();

	/**
	 * An operation, dispatched by id through eInvoke and eDerivedOperationID, as
	 * AccessKeysClassDescriptorImpl does for getProjectElementKind in its own package.
	 */
	EOperation getAccumulationRegisterDescriptorBase__GetProjectElementKind();

	EClass getAccumulationRegisterNativeDescriptor();

	EReference getAccumulationRegisterNativeDescriptor_TypeOptions();

	EReference getAccumulationRegisterNativeDescriptor_AccessControl();

	EAttribute getAccumulationRegisterNativeDescriptor_UseInFullTextSearch();

	/**
	 * RegisterKind and StoreCurrentTotals are data attributes of the native descriptor, next to
	 * its references for type options, access control, dimensions and write parameters.
	 */
	EAttribute getAccumulationRegisterNativeDescriptor_RegisterKind();

	EReference getAccumulationRegisterNativeDescriptor_Dimensions();

	EReference getAccumulationRegisterNativeDescriptor_WriteParameters();

	EAttribute getAccumulationRegisterNativeDescriptor_StoreCurrentTotals();

	EOperation getAccumulationRegisterNativeDescriptor__GetTypesSupportedOptions();

	EClass getAccumulationRegisterAccessControl();

	EReference getAccumulationRegisterAccessControl_Permissions();

	EReference getAccumulationRegisterAccessControl_ComputePermissionsBy();

	EClass getAccumulationRegisterAccessControlDescriptor();

	/**
	 * Read and Update are stored as attributes, so their values are data rather than model
	 * objects.
	 */
	EAttribute getAccumulationRegisterAccessControlDescriptor_Read();

	EAttribute getAccumulationRegisterAccessControlDescriptor_Update();

	/**
	 * The register kind is an EEnum data type, not an EClass, so it has no features of its own.
	 */
	EEnum getAccumulationRegisterKind();

	/**
	 * Typed access to the factory paired with this package, the counterpart of the package getter
	 * that AccessKeysClassFactoryImpl offers for its own package.
	 */
	AccumulationRegisterFactory getAccumulationRegisterFactory();

	/**
	 * The meta objects of the package, one constant for each class, feature, operation and data type.
	 */
	interface Literals
	{
		/**
		 * Each constant is set once from the matching getter on eINSTANCE when Literals is
		 * initialized, so it is the same object the getter returns and can be compared with ==;
		 * the first read of any constant initializes both Literals and the outer interface.
		 */
		EClass ACCUMULATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR = eINSTANCE.getAccumulationRegisterTypeOptionsDescriptor();

		EReference ACCUMULATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS = eINSTANCE.getAccumulationRegisterTypeOptionsDescriptor_Contracts();

		EClass ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR = eINSTANCE.getAccumulationRegisterTypesOptionsDescriptor();

		EReference ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS = eINSTANCE.getAccumulationRegisterTypesOptionsDescriptor_ManagerOptions();

		EReference ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS = eINSTANCE.getAccumulationRegisterTypesOptionsDescriptor_RecordOptions();

		EClass ACCUMULATION_REGISTER_DIMENSION_DESCRIPTOR = eINSTANCE.getAccumulationRegisterDimensionDescriptor();

		EClass ACCUMULATION_REGISTER_RESOURCE_FACETS = eINSTANCE.getAccumulationRegisterResourceFacets();

		EReference ACCUMULATION_REGISTER_RESOURCE_FACETS__COMMON_FACET = eINSTANCE.getAccumulationRegisterResourceFacets_CommonFacet();

		EReference ACCUMULATION_REGISTER_RESOURCE_FACETS__NUMBER_FACET = eINSTANCE.getAccumulationRegisterResourceFacets_NumberFacet();

		EOperation ACCUMULATION_REGISTER_RESOURCE_FACETS___GET_STRING_FACET = eINSTANCE.getAccumulationRegisterResourceFacets__GetStringFacet();

		EClass ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR = eINSTANCE.getAccumulationRegisterResourceDescriptor();

		EAttribute ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__RESOURCE_TYPE = eINSTANCE.getAccumulationRegisterResourceDescriptor_ResourceType();

		EAttribute ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__READ_ONLY = eINSTANCE.getAccumulationRegisterResourceDescriptor_ReadOnly();

		EAttribute ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getAccumulationRegisterResourceDescriptor_UseInFullTextSearch();

		EReference ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__TYPE_FACETS = eINSTANCE.getAccumulationRegisterResourceDescriptor_TypeFacets();

		/**
		 * Operation constants use three underscores; EObject.eInvoke(EOperation, EList) maps such
		 * a constant to an id through eDerivedOperationID.
		 */
		EOperation ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getAccumulationRegisterResourceDescriptor__GetTypeNames();

		EOperation ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR___GET_DEFAULT_VALUE = eINSTANCE.getAccumulationRegisterResourceDescriptor__GetDefaultValue();

		EOperation ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR___GET_ITEM_RESTRICTIONS = eINSTANCE.getAccumulationRegisterResourceDescriptor__GetItemRestrictions();

		EClass I_ACCUMULATION_REGISTER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getIAccumulationRegisterAttributeDescriptor();

		EOperation I_ACCUMULATION_REGISTER_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getIAccumulationRegisterAttributeDescriptor__IsReadOnly();

		EClass ACCUMULATION_REGISTER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getAccumulationRegisterAttributeDescriptor();

		EClass RECORDER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getRecorderAttributeDescriptor();

		EAttribute RECORDER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES = eINSTANCE.getRecorderAttributeDescriptor_TypeNames();

		EAttribute RECORDER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getRecorderAttributeDescriptor_UseInFullTextSearch();

		EClass ACCUMULATION_REGISTER_DESCRIPTOR_BASE = eINSTANCE.getAccumulationRegisterDescriptorBase();

		EReference ACCUMULATION_REGISTER_DESCRIPTOR_BASE__RESOURCES = eINSTANCE.getAccumulationRegisterDescriptorBase_Resources();

		EReference ACCUMULATION_REGISTER_DESCRIPTOR_BASE__ATTRIBUTES = eINSTANCE.getAccumulationRegisterDescriptorBase_Attributes();

		EReference ACCUMULATION_REGISTER_DESCRIPTOR_BASE__INDEXES = eINSTANCE.getAccumulationRegisterDescriptorBase_Indexes();

		EOperation ACCUMULATION_REGISTER_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getAccumulationRegisterDescriptorBase__GetProjectElementKind();

		EClass ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR = eINSTANCE.getAccumulationRegisterNativeDescriptor();

		EReference ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS = eINSTANCE.getAccumulationRegisterNativeDescriptor_TypeOptions();

		EReference ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL = eINSTANCE.getAccumulationRegisterNativeDescriptor_AccessControl();

		EAttribute ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getAccumulationRegisterNativeDescriptor_UseInFullTextSearch();

		EAttribute ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__REGISTER_KIND = eINSTANCE.getAccumulationRegisterNativeDescriptor_RegisterKind();

		EReference ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__DIMENSIONS = eINSTANCE.getAccumulationRegisterNativeDescriptor_Dimensions();

		EReference ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__WRITE_PARAMETERS = eINSTANCE.getAccumulationRegisterNativeDescriptor_WriteParameters();

		EAttribute ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__STORE_CURRENT_TOTALS = eINSTANCE.getAccumulationRegisterNativeDescriptor_StoreCurrentTotals();

		EOperation ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE.getAccumulationRegisterNativeDescriptor__GetTypesSupportedOptions();

		EClass ACCUMULATION_REGISTER_ACCESS_CONTROL = eINSTANCE.getAccumulationRegisterAccessControl();

		EReference ACCUMULATION_REGISTER_ACCESS_CONTROL__PERMISSIONS = eINSTANCE.getAccumulationRegisterAccessControl_Permissions();

		EReference ACCUMULATION_REGISTER_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY = eINSTANCE.getAccumulationRegisterAccessControl_ComputePermissionsBy();

		EClass ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR = eINSTANCE.getAccumulationRegisterAccessControlDescriptor();

		EAttribute ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ = eINSTANCE.getAccumulationRegisterAccessControlDescriptor_Read();

		EAttribute ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE = eINSTANCE.getAccumulationRegisterAccessControlDescriptor_Update();

		/**
		 * The constants follow the getters above one for one, so a new getter needs a matching
		 * constant here for code that reads Literals.
		 */
		EEnum ACCUMULATION_REGISTER_KIND = eINSTANCE.getAccumulationRegisterKind();
	}
}
