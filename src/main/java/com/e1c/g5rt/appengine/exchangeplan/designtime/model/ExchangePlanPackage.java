/*
 * Declares the EMF meta model of the exchange plan design-time descriptors: one getter each for
 * the meta classes, structural features, operations, the enumeration and the data types, plus the
 * package identity strings and the singleton. eINSTANCE is built by ExchangePlanPackageImpl.init()
 * when the interface is first initialized. The nested Literals constants then copy their values
 * from it, so they are usable only after that. Because a constant and its getter hold the same
 * object, either one can be passed wherever EMF takes a meta object, such as eGet, eSet or
 * eInvoke.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl.ExchangePlanPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the model: the meta objects of its classes, features, operations and data
 * types.
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanFactory
 */
public interface ExchangePlanPackage extends EPackage
{
	/**
	 * The package name, namespace URI and prefix identify this package. EMF writes the URI and
	 * prefix into serialized models, so changing them leaves documents saved earlier pointing at a
	 * namespace that no longer matches.
	 */
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/exchangeplan";

	String eNS_PREFIX = "exchangeplan";

	/**
	 * Evaluated once when the interface initializes. Every Literals constant reads through this
	 * instance, so init() must return a fully built package before any constant is touched.
	 */
	ExchangePlanPackage eINSTANCE = ExchangePlanPackageImpl.init();

	/**
	 * Getter names put one underscore between a class and one of its features and two between a
	 * class and one of its operations. Literals mirrors this with two and three, so
	 * EXCHANGE_PLAN_DESCRIPTOR_BASE__CONTENT is a reference and
	 * EXCHANGE_PLAN_DESCRIPTOR_BASE___GET_ATTRIBUTES is an operation.
	 */
	EClass getExchangePlanTypesOptionsDescriptor();

	EReference getExchangePlanTypesOptionsDescriptor_ManagerOptions();

	EReference getExchangePlanTypesOptionsDescriptor_ObjectOptions();

	/**
	 * On the content element descriptor, Element is a reference and AutoRegistration is an
	 * attribute, so the registration setting is a plain value stored on each content entry rather
	 * than a separate object.
	 */
	EClass getExchangePlanContentElementDescriptor();

	EReference getExchangePlanContentElementDescriptor_Element();

	EAttribute getExchangePlanContentElementDescriptor_AutoRegistration();

	/**
	 * Content, Indexes and DataConversion are stored references. The three operations are computed
	 * behaviour with EOperation meta objects: EMF calls them through eInvoke and does not read
	 * them through eGet.
	 */
	EClass getExchangePlanDescriptorBase();

	EReference getExchangePlanDescriptorBase_Content();

	EReference getExchangePlanDescriptorBase_Indexes();

	EReference getExchangePlanDescriptorBase_DataConversion();

	EOperation getExchangePlanDescriptorBase__GetProjectElementKind();

	EOperation getExchangePlanDescriptorBase__GetAttributes();

	EOperation getExchangePlanDescriptorBase__GetHandlersOwner();

	/**
	 * Attributes and TabularParts are two distinct references of one class, so code walking the
	 * attributes of an exchange plan has to visit both features to see everything it holds.
	 */
	EClass getExchangePlanAttributes();

	EReference getExchangePlanAttributes_Attributes();

	EReference getExchangePlanAttributes_TabularParts();

	/**
	 * The native base adds four references and one plain attribute, UseInFullTextSearch, plus an
	 * operation for the supported type options. The native descriptor below adds only the write
	 * and delete parameter references on top of it.
	 */
	EClass getExchangePlanNativeDescriptorBase();

	EReference getExchangePlanNativeDescriptorBase_TypeOptions();

	EReference getExchangePlanNativeDescriptorBase_AccessControl();

	EAttribute getExchangePlanNativeDescriptorBase_UseInFullTextSearch();

	EReference getExchangePlanNativeDescriptorBase_InputByString();

	EReference getExchangePlanNativeDescriptorBase_Presentation();

	EOperation getExchangePlanNativeDescriptorBase__GetTypesSupportedOptions();

	EClass getExchangePlanNativeDescriptor();

	EReference getExchangePlanNativeDescriptor_WriteParameters();

	EReference getExchangePlanNativeDescriptor_DeleteParameters();

	/**
	 * Access control keeps Permissions and ComputePermissionsBy as references. The access control
	 * descriptor holds Create, Read, Update and Delete as four separate attributes, one per kind
	 * of access, instead of a single combined value.
	 */
	EClass getExchangePlanAccessControl();

	EReference getExchangePlanAccessControl_Permissions();

	EReference getExchangePlanAccessControl_ComputePermissionsBy();

	EClass getExchangePlanAccessControlDescriptor();

	EAttribute getExchangePlanAccessControlDescriptor_Create();

	EAttribute getExchangePlanAccessControlDescriptor_Read();

	EAttribute getExchangePlanAccessControlDescriptor_Update();

	EAttribute getExchangePlanAccessControlDescriptor_Delete();

	/**
	 * The code, sent number, received number and this-node descriptors each declare
	 * UseInFullTextSearch and the same three operations, GetTypeNames, GetId and GetNameTerm, each
	 * through its own getter. Code handling all four must therefore take the meta object from the
	 * right class's getter. Only the code descriptor also has Length.
	 */
	EClass getCodeAttributeDescriptor();

	EAttribute getCodeAttributeDescriptor_Length();

	EAttribute getCodeAttributeDescriptor_UseInFullTextSearch();

	EOperation getCodeAttributeDescriptor__GetTypeNames();

	EOperation getCodeAttributeDescriptor__GetId();

	EOperation getCodeAttributeDescriptor__GetNameTerm();

	EClass getSentNumberAttributeDescriptor();

	EAttribute getSentNumberAttributeDescriptor_UseInFullTextSearch();

	EOperation getSentNumberAttributeDescriptor__GetTypeNames();

	EOperation getSentNumberAttributeDescriptor__GetId();

	EOperation getSentNumberAttributeDescriptor__GetNameTerm();

	EClass getReceivedNumberAttributeDescriptor();

	EAttribute getReceivedNumberAttributeDescriptor_UseInFullTextSearch();

	EOperation getReceivedNumberAttributeDescriptor__GetTypeNames();

	EOperation getReceivedNumberAttributeDescriptor__GetId();

	EOperation getReceivedNumberAttributeDescriptor__GetNameTerm();

	EClass getThisNodeAttributeDescriptor();

	EAttribute getThisNodeAttributeDescriptor_UseInFullTextSearch();

	EOperation getThisNodeAttributeDescriptor__GetTypeNames();

	EOperation getThisNodeAttributeDescriptor__GetId();

	EOperation getThisNodeAttributeDescriptor__GetNameTerm();

	/**
	 * This interface class declares one operation, IsReadOnly. The regular attribute and name
	 * attribute classes that follow declare no feature or operation getters of their own here.
	 */
	EClass getIExchangePlanAttributeDescriptor();

	EOperation getIExchangePlanAttributeDescriptor__IsReadOnly();

	EClass getExchangePlanRegularAttributeDescriptor();

	EClass getExchangePlanNameAttribute();

	/**
	 * This is the only enumeration meta object of the package. Its literals are stored as
	 * attribute values, not as objects with features.
	 */
	EEnum getChangesAutoRegistration();

	/**
	 * These three are data types, not classes. EMF keeps each value as a single object and turns
	 * it to and from a string through the package factory when a model is saved or loaded.
	 */
	EDataType getExchangePlanReferenceG5ProjectType();

	EDataType getExchangePlanNodeG5ProjectType();

	EDataType getProjectItemTabularSectionRowG5ProjectType();

	/**
	 * The factory whose create methods build instances of the classes above. The string
	 * conversions for the package's data types also go through it.
	 */
	ExchangePlanFactory getExchangePlanFactory();

	/**
	 * The meta objects of the package, one constant for each class, feature, operation and data type.
	 */
	interface Literals
	{
		/**
		 * Each constant is read from eINSTANCE once, when Literals is first used. Afterwards a
		 * constant is the very object its getter returns and costs no further lookup.
		 */
		EClass EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR = eINSTANCE.getExchangePlanTypesOptionsDescriptor();

		EReference EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS = eINSTANCE.getExchangePlanTypesOptionsDescriptor_ManagerOptions();

		EReference EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS = eINSTANCE.getExchangePlanTypesOptionsDescriptor_ObjectOptions();

		EClass EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR = eINSTANCE.getExchangePlanContentElementDescriptor();

		EReference EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__ELEMENT = eINSTANCE.getExchangePlanContentElementDescriptor_Element();

		EAttribute EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__AUTO_REGISTRATION = eINSTANCE.getExchangePlanContentElementDescriptor_AutoRegistration();

		EClass EXCHANGE_PLAN_DESCRIPTOR_BASE = eINSTANCE.getExchangePlanDescriptorBase();

		EReference EXCHANGE_PLAN_DESCRIPTOR_BASE__CONTENT = eINSTANCE.getExchangePlanDescriptorBase_Content();

		EReference EXCHANGE_PLAN_DESCRIPTOR_BASE__INDEXES = eINSTANCE.getExchangePlanDescriptorBase_Indexes();

		EReference EXCHANGE_PLAN_DESCRIPTOR_BASE__DATA_CONVERSION = eINSTANCE.getExchangePlanDescriptorBase_DataConversion();

		EOperation EXCHANGE_PLAN_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getExchangePlanDescriptorBase__GetProjectElementKind();

		EOperation EXCHANGE_PLAN_DESCRIPTOR_BASE___GET_ATTRIBUTES = eINSTANCE.getExchangePlanDescriptorBase__GetAttributes();

		EOperation EXCHANGE_PLAN_DESCRIPTOR_BASE___GET_HANDLERS_OWNER = eINSTANCE.getExchangePlanDescriptorBase__GetHandlersOwner();

		EClass EXCHANGE_PLAN_ATTRIBUTES = eINSTANCE.getExchangePlanAttributes();

		EReference EXCHANGE_PLAN_ATTRIBUTES__ATTRIBUTES = eINSTANCE.getExchangePlanAttributes_Attributes();

		EReference EXCHANGE_PLAN_ATTRIBUTES__TABULAR_PARTS = eINSTANCE.getExchangePlanAttributes_TabularParts();

		EClass EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE = eINSTANCE.getExchangePlanNativeDescriptorBase();

		EReference EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS = eINSTANCE.getExchangePlanNativeDescriptorBase_TypeOptions();

		EReference EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL = eINSTANCE.getExchangePlanNativeDescriptorBase_AccessControl();

		EAttribute EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getExchangePlanNativeDescriptorBase_UseInFullTextSearch();

		EReference EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING = eINSTANCE.getExchangePlanNativeDescriptorBase_InputByString();

		EReference EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__PRESENTATION = eINSTANCE.getExchangePlanNativeDescriptorBase_Presentation();

		EOperation EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE.getExchangePlanNativeDescriptorBase__GetTypesSupportedOptions();

		EClass EXCHANGE_PLAN_NATIVE_DESCRIPTOR = eINSTANCE.getExchangePlanNativeDescriptor();

		EReference EXCHANGE_PLAN_NATIVE_DESCRIPTOR__WRITE_PARAMETERS = eINSTANCE.getExchangePlanNativeDescriptor_WriteParameters();

		EReference EXCHANGE_PLAN_NATIVE_DESCRIPTOR__DELETE_PARAMETERS = eINSTANCE.getExchangePlanNativeDescriptor_DeleteParameters();

		EClass EXCHANGE_PLAN_ACCESS_CONTROL = eINSTANCE.getExchangePlanAccessControl();

		EReference EXCHANGE_PLAN_ACCESS_CONTROL__PERMISSIONS = eINSTANCE.getExchangePlanAccessControl_Permissions();

		EReference EXCHANGE_PLAN_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY = eINSTANCE.getExchangePlanAccessControl_ComputePermissionsBy();

		EClass EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR = eINSTANCE.getExchangePlanAccessControlDescriptor();

		EAttribute EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__CREATE = eINSTANCE.getExchangePlanAccessControlDescriptor_Create();

		EAttribute EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__READ = eINSTANCE.getExchangePlanAccessControlDescriptor_Read();

		EAttribute EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__UPDATE = eINSTANCE.getExchangePlanAccessControlDescriptor_Update();

		EAttribute EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__DELETE = eINSTANCE.getExchangePlanAccessControlDescriptor_Delete();

		EClass CODE_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getCodeAttributeDescriptor();

		EAttribute CODE_ATTRIBUTE_DESCRIPTOR__LENGTH = eINSTANCE.getCodeAttributeDescriptor_Length();

		EAttribute CODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getCodeAttributeDescriptor_UseInFullTextSearch();

		EOperation CODE_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getCodeAttributeDescriptor__GetTypeNames();

		EOperation CODE_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getCodeAttributeDescriptor__GetId();

		EOperation CODE_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getCodeAttributeDescriptor__GetNameTerm();

		EClass SENT_NUMBER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getSentNumberAttributeDescriptor();

		EAttribute SENT_NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getSentNumberAttributeDescriptor_UseInFullTextSearch();

		EOperation SENT_NUMBER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getSentNumberAttributeDescriptor__GetTypeNames();

		EOperation SENT_NUMBER_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getSentNumberAttributeDescriptor__GetId();

		EOperation SENT_NUMBER_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getSentNumberAttributeDescriptor__GetNameTerm();

		EClass RECEIVED_NUMBER_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getReceivedNumberAttributeDescriptor();

		EAttribute RECEIVED_NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getReceivedNumberAttributeDescriptor_UseInFullTextSearch();

		EOperation RECEIVED_NUMBER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getReceivedNumberAttributeDescriptor__GetTypeNames();

		EOperation RECEIVED_NUMBER_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getReceivedNumberAttributeDescriptor__GetId();

		EOperation RECEIVED_NUMBER_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getReceivedNumberAttributeDescriptor__GetNameTerm();

		EClass THIS_NODE_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getThisNodeAttributeDescriptor();

		EAttribute THIS_NODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getThisNodeAttributeDescriptor_UseInFullTextSearch();

		EOperation THIS_NODE_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = eINSTANCE.getThisNodeAttributeDescriptor__GetTypeNames();

		EOperation THIS_NODE_ATTRIBUTE_DESCRIPTOR___GET_ID = eINSTANCE.getThisNodeAttributeDescriptor__GetId();

		EOperation THIS_NODE_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getThisNodeAttributeDescriptor__GetNameTerm();

		EClass I_EXCHANGE_PLAN_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getIExchangePlanAttributeDescriptor();

		EOperation I_EXCHANGE_PLAN_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getIExchangePlanAttributeDescriptor__IsReadOnly();

		EClass EXCHANGE_PLAN_REGULAR_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getExchangePlanRegularAttributeDescriptor();

		EClass EXCHANGE_PLAN_NAME_ATTRIBUTE = eINSTANCE.getExchangePlanNameAttribute();

		/**
		 * Constants follow the getters' order: classes with their features and operations first,
		 * then the enumeration, then the data types.
		 */
		EEnum CHANGES_AUTO_REGISTRATION = eINSTANCE.getChangesAutoRegistration();

		EDataType EXCHANGE_PLAN_REFERENCE_G5_PROJECT_TYPE = eINSTANCE.getExchangePlanReferenceG5ProjectType();

		EDataType EXCHANGE_PLAN_NODE_G5_PROJECT_TYPE = eINSTANCE.getExchangePlanNodeG5ProjectType();

		EDataType PROJECT_ITEM_TABULAR_SECTION_ROW_G5_PROJECT_TYPE = eINSTANCE.getProjectItemTabularSectionRowG5ProjectType();
	}
}
