/*
 * Defines the reflective metamodel for contract descriptors, made of eight classes (ids 0 to 7)
 * and six data types (ids 8 to 13). Each class has integer ids for its structural features and its
 * operations, and matching accessors return the EClass, EAttribute, EReference, EOperation or
 * EDataType objects. The singleton eINSTANCE is built when this interface is first initialized.
 * The nested Literals interface reads every value from that singleton, so touching any literal
 * forces the package to be built first. In the descriptor classes that add features, the added
 * feature ids continue from the base class's feature count.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.impl.ContractsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Every int and String field here is a compile-time constant, so Java inlines it into each class
 * that reads it. Changing a value therefore needs a rebuild of those readers, not just of this
 * interface.
 */
public interface ContractsPackage extends EPackage {
	String eNAME = "model";

	/**
	 * Namespace URI that identifies this package. EMF uses it as the usual key in the package
	 * registry and writes it into serialized models of these classes, so data saved under an old
	 * URI would no longer match after a change.
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/contracts";

	/**
	 * Prefix paired with eNS_URI when the namespace is written out, for example as an XML
	 * namespace prefix.
	 */
	String eNS_PREFIX = "contracts";

	/**
	 * Assigned once from ContractsPackageImpl.init() during this interface's static
	 * initialization. Every Literals field below is read from this one instance.
	 */
	ContractsPackage eINSTANCE = ContractsPackageImpl.init();

	/**
	 * Classifier id of the base descriptor. Ids 0 to 7 are classes and 8 to 13 are data types, in
	 * the same order as the accessors below.
	 */
	int BASE_CONTRACT_DESCRIPTOR = 0;

	/**
	 * Base feature ids run from 0 to 7. The descriptors with classifier ids 2, 4 and 5 repeat
	 * these eight ids in the same order, so ID through IMPL_SCOPE_PROP keep one number across all
	 * four classes.
	 */
	int BASE_CONTRACT_DESCRIPTOR__ID = 0;

	int BASE_CONTRACT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	int BASE_CONTRACT_DESCRIPTOR__SYNTHETIC = 2;

	int BASE_CONTRACT_DESCRIPTOR__NAME = 3;

	int BASE_CONTRACT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	int BASE_CONTRACT_DESCRIPTOR__NAMESPACE = 5;

	int BASE_CONTRACT_DESCRIPTOR__IMPORTS = 6;

	/**
	 * Of the eight base features, only this one, at index 7, has an accessor in this interface
	 * (getBaseContractDescriptor_ImplScopeProp).
	 */
	int BASE_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP = 7;

	/**
	 * One past the last base feature id. The type, service and entity descriptors number their
	 * first added feature at this value, for example TYPE_CONTRACT_DESCRIPTOR__ENVIRONMENT is 8.
	 */
	int BASE_CONTRACT_DESCRIPTOR_FEATURE_COUNT = 8;

	/**
	 * Operation ids are numbered apart from feature ids, so operation 0 here does not clash with
	 * feature 0, BASE_CONTRACT_DESCRIPTOR__ID.
	 */
	int BASE_CONTRACT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	int BASE_CONTRACT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	int BASE_CONTRACT_DESCRIPTOR___GET_NAME_TERM = 2;

	int BASE_CONTRACT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 3;

	int BASE_CONTRACT_DESCRIPTOR___GET_QNAMES = 4;

	int BASE_CONTRACT_DESCRIPTOR___TO_STRING = 5;

	int BASE_CONTRACT_DESCRIPTOR___GET_IMPLEMENTATION_SCOPE = 6;

	int BASE_CONTRACT_DESCRIPTOR_OPERATION_COUNT = 7;

	/**
	 * Options holder with one reference feature at id 0 and no operations, hence the counts 1 and
	 * 0 below.
	 */
	int ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR = 1;

	int ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS = 0;

	int ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR_FEATURE_COUNT = 1;

	int ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR_OPERATION_COUNT = 0;

	int TYPE_CONTRACT_DESCRIPTOR = 2;

	int TYPE_CONTRACT_DESCRIPTOR__ID = 0;

	int TYPE_CONTRACT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	int TYPE_CONTRACT_DESCRIPTOR__SYNTHETIC = 2;

	int TYPE_CONTRACT_DESCRIPTOR__NAME = 3;

	int TYPE_CONTRACT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	int TYPE_CONTRACT_DESCRIPTOR__NAMESPACE = 5;

	int TYPE_CONTRACT_DESCRIPTOR__IMPORTS = 6;

	int TYPE_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP = 7;

	/**
	 * First feature added by the type descriptor, starting at the base count of 8. ENVIRONMENT,
	 * TYPE_OPTIONS and PROPERTIES bring its total to 11.
	 */
	int TYPE_CONTRACT_DESCRIPTOR__ENVIRONMENT = 8;

	int TYPE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS = 9;

	int TYPE_CONTRACT_DESCRIPTOR__PROPERTIES = 10;

	int TYPE_CONTRACT_DESCRIPTOR_FEATURE_COUNT = 11;

	int TYPE_CONTRACT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	int TYPE_CONTRACT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	int TYPE_CONTRACT_DESCRIPTOR___GET_NAME_TERM = 2;

	/**
	 * Ids 3 and 7 have no constant for this class, yet they still count toward
	 * TYPE_CONTRACT_DESCRIPTOR_OPERATION_COUNT of 10, so the named ids are not contiguous.
	 */
	int TYPE_CONTRACT_DESCRIPTOR___GET_QNAMES = 4;

	int TYPE_CONTRACT_DESCRIPTOR___TO_STRING = 5;

	int TYPE_CONTRACT_DESCRIPTOR___GET_IMPLEMENTATION_SCOPE = 6;

	/**
	 * GET_PROJECT_ELEMENT_KIND is 8 here but 3 in the base class. An operation id is only valid
	 * for the class whose constant it came from.
	 */
	int TYPE_CONTRACT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 8;

	int TYPE_CONTRACT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 9;

	int TYPE_CONTRACT_DESCRIPTOR_OPERATION_COUNT = 10;

	/**
	 * The type property descriptor has no ID feature, so NAME is 0. In the entity property
	 * descriptor ID is 0 and NAME is 1, so the two id sets cannot be swapped.
	 */
	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR = 3;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR__NAME = 0;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES = 1;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY = 2;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR_FEATURE_COUNT = 3;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR___GET_TYPE_NAMES = 0;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR___IS_READ_ONLY = 1;

	/**
	 * Operation id 2 has no constant for this class. Ids 0 to 6 are still counted in the total of
	 * 7.
	 */
	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR___TO_STRING = 4;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR___GET_NAME_TERM = 5;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR___IS_STANDARD = 6;

	int TYPE_CONTRACT_PROPERTY_DESCRIPTOR_OPERATION_COUNT = 7;

	int SERVICE_CONTRACT_DESCRIPTOR = 4;

	int SERVICE_CONTRACT_DESCRIPTOR__ID = 0;

	int SERVICE_CONTRACT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	int SERVICE_CONTRACT_DESCRIPTOR__SYNTHETIC = 2;

	int SERVICE_CONTRACT_DESCRIPTOR__NAME = 3;

	int SERVICE_CONTRACT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	int SERVICE_CONTRACT_DESCRIPTOR__NAMESPACE = 5;

	int SERVICE_CONTRACT_DESCRIPTOR__IMPORTS = 6;

	int SERVICE_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP = 7;

	int SERVICE_CONTRACT_DESCRIPTOR__ENVIRONMENT = 8;

	int SERVICE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS = 9;

	/**
	 * REQUIRED and MULTIPLE take ids 10 and 11, after the same ENVIRONMENT and TYPE_OPTIONS ids (8
	 * and 9) that the type descriptor uses, giving a feature count of 12.
	 */
	int SERVICE_CONTRACT_DESCRIPTOR__REQUIRED = 10;

	int SERVICE_CONTRACT_DESCRIPTOR__MULTIPLE = 11;

	int SERVICE_CONTRACT_DESCRIPTOR_FEATURE_COUNT = 12;

	int SERVICE_CONTRACT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	int SERVICE_CONTRACT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	int SERVICE_CONTRACT_DESCRIPTOR___GET_NAME_TERM = 2;

	/**
	 * Service operation ids match the type descriptor's one for one, including the unnamed ids 3
	 * and 7 and the count of 10.
	 */
	int SERVICE_CONTRACT_DESCRIPTOR___GET_QNAMES = 4;

	int SERVICE_CONTRACT_DESCRIPTOR___TO_STRING = 5;

	int SERVICE_CONTRACT_DESCRIPTOR___GET_IMPLEMENTATION_SCOPE = 6;

	int SERVICE_CONTRACT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 8;

	int SERVICE_CONTRACT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 9;

	int SERVICE_CONTRACT_DESCRIPTOR_OPERATION_COUNT = 10;

	int ENTITY_CONTRACT_DESCRIPTOR = 5;

	int ENTITY_CONTRACT_DESCRIPTOR__ID = 0;

	int ENTITY_CONTRACT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	int ENTITY_CONTRACT_DESCRIPTOR__SYNTHETIC = 2;

	int ENTITY_CONTRACT_DESCRIPTOR__NAME = 3;

	int ENTITY_CONTRACT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	int ENTITY_CONTRACT_DESCRIPTOR__NAMESPACE = 5;

	int ENTITY_CONTRACT_DESCRIPTOR__IMPORTS = 6;

	int ENTITY_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP = 7;

	/**
	 * The entity descriptor has no ENVIRONMENT feature, so TYPE_OPTIONS is 8 here but 9 in the
	 * type and service descriptors. Feature ids from 8 upward therefore mean different features
	 * depending on the class.
	 */
	int ENTITY_CONTRACT_DESCRIPTOR__TYPE_OPTIONS = 8;

	int ENTITY_CONTRACT_DESCRIPTOR__PROPERTIES = 9;

	int ENTITY_CONTRACT_DESCRIPTOR__TABULAR_PARTS = 10;

	/**
	 * Write and delete parameters are the entity descriptor's last two feature ids, 11 and 12,
	 * which gives the count of 13.
	 */
	int ENTITY_CONTRACT_DESCRIPTOR__WRITE_PARAMETERS = 11;

	int ENTITY_CONTRACT_DESCRIPTOR__DELETE_PARAMETERS = 12;

	int ENTITY_CONTRACT_DESCRIPTOR_FEATURE_COUNT = 13;

	int ENTITY_CONTRACT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	int ENTITY_CONTRACT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	int ENTITY_CONTRACT_DESCRIPTOR___GET_NAME_TERM = 2;

	/**
	 * Entity operation ids follow the same layout as the type and service descriptors, with
	 * GET_PROJECT_ELEMENT_KIND at 8 and a count of 10.
	 */
	int ENTITY_CONTRACT_DESCRIPTOR___GET_QNAMES = 4;

	int ENTITY_CONTRACT_DESCRIPTOR___TO_STRING = 5;

	int ENTITY_CONTRACT_DESCRIPTOR___GET_IMPLEMENTATION_SCOPE = 6;

	int ENTITY_CONTRACT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 8;

	int ENTITY_CONTRACT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 9;

	int ENTITY_CONTRACT_DESCRIPTOR_OPERATION_COUNT = 10;
	
	/**
	 * Entity property descriptor, with seven features, ids 0 to 6.
	 */
	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR = 6;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__ID = 0;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__NAME = 1;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__ON_REFERENCED_OBJECT_DELETION = 2;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES = 3;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_FACETS = 4;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__ITEM_RESTRICTIONS = 5;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY = 6;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR_FEATURE_COUNT = 7;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_TYPE_NAMES = 0;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___IS_READ_ONLY = 1;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___TO_STRING = 4;

	/**
	 * GET_ID is 8 and the next named id is 11, so ids 2, 5, 6, 7, 9 and 10 have no constant here.
	 * OPERATION_COUNT of 17 still covers every id from 0 to 16.
	 */
	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_ID = 8;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_TYPE_FACETS = 11;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_ITEM_RESTRICTIONS = 12;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_NAME_TERM = 13;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___IS_STANDARD = 14;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 15;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_DEFAULT_VALUE = 16;

	int ENTITY_CONTRACT_PROPERTY_DESCRIPTOR_OPERATION_COUNT = 17;

	/**
	 * Tabular section descriptor with three features: ID 0, NAME 1 and ATTRIBUTES 2. Its named
	 * operation ids are 0, 1, 2, 5 and 6, and ids 3 and 4 are unnamed within the count of 7.
	 */
	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR = 7;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR__ID = 0;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR__NAME = 1;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR__ATTRIBUTES = 2;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR_FEATURE_COUNT = 3;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR___GET_NAME_TERM = 0;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR___GET_ATTRIBUTES = 2;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 5;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR___GET_INDEXES = 6;

	int ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR_OPERATION_COUNT = 7;

	/**
	 * Data type ids continue the classifier numbering after the last class id, 7, and run from 8
	 * to 13.
	 */
	int QNAMES = 8;

	int IMPLEMENTATION_SCOPE = 9;

	int TYPE_CONTRACT_G5_PROJECT_TYPE = 10;

	int SERVICE_CONTRACT_G5_PROJECT_TYPE = 11;

	int ENTITY_CONTRACT_OBJECT_G5_PROJECT_TYPE = 12;

	int PROJECT_ITEM_TABULAR_SECTION_ROW_G5_PROJECT_TYPE = 13;

	/**
	 * Every accessor except getContractsFactory has one Literals field, and that field holds the
	 * result of calling the same accessor on eINSTANCE.
	 */
	EClass getBaseContractDescriptor();

	EAttribute getBaseContractDescriptor_ImplScopeProp();

	EOperation getBaseContractDescriptor__GetImplementationScope();

	EClass getEntityContractTypesOptionsDescriptor();

	EReference getEntityContractTypesOptionsDescriptor_ObjectOptions();

	EClass getTypeContractDescriptor();

	EReference getTypeContractDescriptor_TypeOptions();

	EReference getTypeContractDescriptor_Properties();

	EOperation getTypeContractDescriptor__GetProjectElementKind();

	EOperation getTypeContractDescriptor__GetTypesSupportedOptions();

	EClass getTypeContractPropertyDescriptor();

	EAttribute getTypeContractPropertyDescriptor_TypeNames();

	EAttribute getTypeContractPropertyDescriptor_ReadOnly();

	EOperation getTypeContractPropertyDescriptor__IsStandard();

	EClass getServiceContractDescriptor();

	EReference getServiceContractDescriptor_TypeOptions();

	EAttribute getServiceContractDescriptor_Required();

	EAttribute getServiceContractDescriptor_Multiple();

	EOperation getServiceContractDescriptor__GetProjectElementKind();

	EOperation getServiceContractDescriptor__GetTypesSupportedOptions();

	EClass getEntityContractDescriptor();

	EReference getEntityContractDescriptor_TypeOptions();

	EReference getEntityContractDescriptor_Properties();

	EReference getEntityContractDescriptor_TabularParts();

	EReference getEntityContractDescriptor_WriteParameters();

	EReference getEntityContractDescriptor_DeleteParameters();

	EOperation getEntityContractDescriptor__GetProjectElementKind();

	EOperation getEntityContractDescriptor__GetTypesSupportedOptions();
	
	EClass getEntityContractPropertyDescriptor();

	EAttribute getEntityContractPropertyDescriptor_TypeNames();

	EReference getEntityContractPropertyDescriptor_TypeFacets();

	EReference getEntityContractPropertyDescriptor_ItemRestrictions();

	EAttribute getEntityContractPropertyDescriptor_ReadOnly();

	EOperation getEntityContractPropertyDescriptor__IsStandard();

	EOperation getEntityContractPropertyDescriptor__GetUseInFullTextSearch();

	EOperation getEntityContractPropertyDescriptor__GetDefaultValue();

	EClass getEntityContractTabularSectionDescriptor();

	EReference getEntityContractTabularSectionDescriptor_Attributes();

	EOperation getEntityContractTabularSectionDescriptor__GetUseInFullTextSearch();

	EOperation getEntityContractTabularSectionDescriptor__GetIndexes();

	/**
	 * Data type accessors, listed in the same order as classifier ids 8 to 13.
	 */
	EDataType getQNames();

	EDataType getImplementationScope();

	EDataType getTypeContractG5ProjectType();

	EDataType getServiceContractG5ProjectType();

	EDataType getEntityContractObjectG5ProjectType();

	EDataType getProjectItemTabularSectionRowG5ProjectType();

	/**
	 * Returns the factory paired with this package, which creates instances of its classes.
	 */
	ContractsFactory getContractsFactory();

	/**
	 * Holds each metamodel object as a constant, so callers can write Literals.X instead of
	 * calling an accessor on eINSTANCE. As interface fields they are public static final and are
	 * filled once, when Literals is first initialized.
	 */
	public interface Literals {
		/**
		 * Reading any field here first initializes ContractsPackage, because each value is fetched
		 * through eINSTANCE. If ContractsPackageImpl.init() throws, the failure appears as a class
		 * initialization error at this point.
		 */
		EClass BASE_CONTRACT_DESCRIPTOR = ContractsPackage.eINSTANCE.getBaseContractDescriptor();

		EAttribute BASE_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP = ContractsPackage.eINSTANCE
				.getBaseContractDescriptor_ImplScopeProp();

		EOperation BASE_CONTRACT_DESCRIPTOR___GET_IMPLEMENTATION_SCOPE = ContractsPackage.eINSTANCE
				.getBaseContractDescriptor__GetImplementationScope();

		EClass ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR = ContractsPackage.eINSTANCE
				.getEntityContractTypesOptionsDescriptor();

		EReference ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS = ContractsPackage.eINSTANCE
				.getEntityContractTypesOptionsDescriptor_ObjectOptions();

		EClass TYPE_CONTRACT_DESCRIPTOR = ContractsPackage.eINSTANCE.getTypeContractDescriptor();

		EReference TYPE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS = ContractsPackage.eINSTANCE
				.getTypeContractDescriptor_TypeOptions();

		EReference TYPE_CONTRACT_DESCRIPTOR__PROPERTIES = ContractsPackage.eINSTANCE
				.getTypeContractDescriptor_Properties();

		EOperation TYPE_CONTRACT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = ContractsPackage.eINSTANCE
				.getTypeContractDescriptor__GetProjectElementKind();

		EOperation TYPE_CONTRACT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = ContractsPackage.eINSTANCE
				.getTypeContractDescriptor__GetTypesSupportedOptions();

		EClass TYPE_CONTRACT_PROPERTY_DESCRIPTOR = ContractsPackage.eINSTANCE.getTypeContractPropertyDescriptor();

		EAttribute TYPE_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES = ContractsPackage.eINSTANCE
				.getTypeContractPropertyDescriptor_TypeNames();

		EAttribute TYPE_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY = ContractsPackage.eINSTANCE
				.getTypeContractPropertyDescriptor_ReadOnly();

		EOperation TYPE_CONTRACT_PROPERTY_DESCRIPTOR___IS_STANDARD = ContractsPackage.eINSTANCE
				.getTypeContractPropertyDescriptor__IsStandard();

		EClass SERVICE_CONTRACT_DESCRIPTOR = ContractsPackage.eINSTANCE.getServiceContractDescriptor();

		EReference SERVICE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS = ContractsPackage.eINSTANCE
				.getServiceContractDescriptor_TypeOptions();

		EAttribute SERVICE_CONTRACT_DESCRIPTOR__REQUIRED = ContractsPackage.eINSTANCE
				.getServiceContractDescriptor_Required();

		EAttribute SERVICE_CONTRACT_DESCRIPTOR__MULTIPLE = ContractsPackage.eINSTANCE
				.getServiceContractDescriptor_Multiple();

		EOperation SERVICE_CONTRACT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = ContractsPackage.eINSTANCE
				.getServiceContractDescriptor__GetProjectElementKind();

		EOperation SERVICE_CONTRACT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = ContractsPackage.eINSTANCE
				.getServiceContractDescriptor__GetTypesSupportedOptions();

		EClass ENTITY_CONTRACT_DESCRIPTOR = ContractsPackage.eINSTANCE.getEntityContractDescriptor();

		EReference ENTITY_CONTRACT_DESCRIPTOR__TYPE_OPTIONS = ContractsPackage.eINSTANCE
				.getEntityContractDescriptor_TypeOptions();

		EReference ENTITY_CONTRACT_DESCRIPTOR__PROPERTIES = ContractsPackage.eINSTANCE
				.getEntityContractDescriptor_Properties();

		EReference ENTITY_CONTRACT_DESCRIPTOR__TABULAR_PARTS = ContractsPackage.eINSTANCE
				.getEntityContractDescriptor_TabularParts();

		EReference ENTITY_CONTRACT_DESCRIPTOR__WRITE_PARAMETERS = ContractsPackage.eINSTANCE
				.getEntityContractDescriptor_WriteParameters();

		EReference ENTITY_CONTRACT_DESCRIPTOR__DELETE_PARAMETERS = ContractsPackage.eINSTANCE
				.getEntityContractDescriptor_DeleteParameters();

		EOperation ENTITY_CONTRACT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = ContractsPackage.eINSTANCE
				.getEntityContractDescriptor__GetProjectElementKind();

		EOperation ENTITY_CONTRACT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = ContractsPackage.eINSTANCE
				.getEntityContractDescriptor__GetTypesSupportedOptions();
		
		EClass ENTITY_CONTRACT_PROPERTY_DESCRIPTOR = ContractsPackage.eINSTANCE.getEntityContractPropertyDescriptor();

		EAttribute ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES = ContractsPackage.eINSTANCE
				.getEntityContractPropertyDescriptor_TypeNames();

		EReference ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_FACETS = ContractsPackage.eINSTANCE
				.getEntityContractPropertyDescriptor_TypeFacets();

		EReference ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__ITEM_RESTRICTIONS = ContractsPackage.eINSTANCE
				.getEntityContractPropertyDescriptor_ItemRestrictions();

		EAttribute ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY = ContractsPackage.eINSTANCE
				.getEntityContractPropertyDescriptor_ReadOnly();

		EOperation ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___IS_STANDARD = ContractsPackage.eINSTANCE
				.getEntityContractPropertyDescriptor__IsStandard();

		EOperation ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = ContractsPackage.eINSTANCE
				.getEntityContractPropertyDescriptor__GetUseInFullTextSearch();

		EOperation ENTITY_CONTRACT_PROPERTY_DESCRIPTOR___GET_DEFAULT_VALUE = ContractsPackage.eINSTANCE
				.getEntityContractPropertyDescriptor__GetDefaultValue();

		EClass ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR = ContractsPackage.eINSTANCE
				.getEntityContractTabularSectionDescriptor();

		EReference ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR__ATTRIBUTES = ContractsPackage.eINSTANCE
				.getEntityContractTabularSectionDescriptor_Attributes();

		EOperation ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = ContractsPackage.eINSTANCE
				.getEntityContractTabularSectionDescriptor__GetUseInFullTextSearch();

		EOperation ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR___GET_INDEXES = ContractsPackage.eINSTANCE
				.getEntityContractTabularSectionDescriptor__GetIndexes();

		/**
		 * Data type literals come last, matching classifier ids 8 to 13 and the order of their
		 * accessors.
		 */
		EDataType QNAMES = ContractsPackage.eINSTANCE.getQNames();

		EDataType IMPLEMENTATION_SCOPE = ContractsPackage.eINSTANCE.getImplementationScope();

		EDataType TYPE_CONTRACT_G5_PROJECT_TYPE = ContractsPackage.eINSTANCE.getTypeContractG5ProjectType();

		EDataType SERVICE_CONTRACT_G5_PROJECT_TYPE = ContractsPackage.eINSTANCE.getServiceContractG5ProjectType();

		EDataType ENTITY_CONTRACT_OBJECT_G5_PROJECT_TYPE = ContractsPackage.eINSTANCE
				.getEntityContractObjectG5ProjectType();

		EDataType PROJECT_ITEM_TABULAR_SECTION_ROW_G5_PROJECT_TYPE = ContractsPackage.eINSTANCE
				.getProjectItemTabularSectionRowG5ProjectType();

	}

}
