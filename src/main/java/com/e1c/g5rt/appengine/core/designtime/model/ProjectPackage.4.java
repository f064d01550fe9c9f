package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ProjectPackage extends EPackage
{
	/**
	 * Java sets this field once, when ProjectPackage is first initialized, and every constant in
	 * Literals reads it. Code run from ProjectPackageImpl.init() must not touch Literals. During
	 * that first initialization the nested interface would read eINSTANCE while it is still null,
	 * and its own initialization would fail.
	 */
	ProjectPackage eINSTANCE = ProjectPackageImpl.init();

	/**
	 * Each constant is fixed once, on first access to Literals, to the meta-object its getter
	 * returns at that moment. Names follow the getters: CLASS for a class, CLASS__FEATURE with two
	 * underscores for an attribute or reference, and CLASS___OPERATION with three underscores for
	 * an operation. Renaming a getter means renaming the matching constant.
	 */
	public interface Literals {
		EOperation IREGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_ITEM_RESTRICTIONS = eINSTANCE.getIRegularStorableAttributeDescriptor__GetItemRestrictions();
		EClass IREFERENCE_INTEGRITY_CONTROL = eINSTANCE.getIReferenceIntegrityControl();
		EAttribute IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION = eINSTANCE.getIReferenceIntegrityControl_OnReferencedObjectDeletion();
		EClass IREGULAR_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getIRegularAttributeDescriptor();
		EOperation IREGULAR_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = eINSTANCE.getIRegularAttributeDescriptor__GetNameTerm();
		EOperation IREGULAR_ATTRIBUTE_DESCRIPTOR___GET_DEFAULT_VALUE = eINSTANCE.getIRegularAttributeDescriptor__GetDefaultValue();
		EClass INDEX_DESCRIPTOR = eINSTANCE.getIndexDescriptor();
		EReference INDEX_DESCRIPTOR__FIELDS = eINSTANCE.getIndexDescriptor_Fields();
		EReference INDEX_DESCRIPTOR__ADDITIONAL_FIELDS = eINSTANCE.getIndexDescriptor_AdditionalFields();
		EClass PREDEFINED_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getPredefinedAttributeDescriptor();
		EClass SUBSYSTEM_DESCRIPTOR = eINSTANCE.getSubsystemDescriptor();
		EAttribute SUBSYSTEM_DESCRIPTOR__NAMESPACE_TERM = eINSTANCE.getSubsystemDescriptor_NamespaceTerm();
		EReference SUBSYSTEM_DESCRIPTOR__USINGS = eINSTANCE.getSubsystemDescriptor_Usings();
		EReference SUBSYSTEM_DESCRIPTOR__USER_INTERFACE = eINSTANCE.getSubsystemDescriptor_UserInterface();
		EOperation SUBSYSTEM_DESCRIPTOR___GET_NAMESPACE = eINSTANCE.getSubsystemDescriptor__GetNamespace();
		EClass SUBSYSTEM_INTERFACE_DESCRIPTOR = eINSTANCE.getSubsystemInterfaceDescriptor();
		EAttribute SUBSYSTEM_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = eINSTANCE.getSubsystemInterfaceDescriptor_IncludeInAutoInterface();
		EReference SUBSYSTEM_INTERFACE_DESCRIPTOR__COMMAND_INTERFACE_ITEMS = eINSTANCE.getSubsystemInterfaceDescriptor_CommandInterfaceItems();
		EClass RESOURCES_MANIFEST_DESCRIPTOR = eINSTANCE.getResourcesManifestDescriptor();
		EAttribute RESOURCES_MANIFEST_DESCRIPTOR__IGNORE = eINSTANCE.getResourcesManifestDescriptor_Ignore();
		/**
		 * ICLIENT_ENTITY exposes the user interface only through an operation. The list-only,
		 * object and record client entities each hold it in their own USER_INTERFACE reference,
		 * which gives three separate constants.
		 */
		EClass ICLIENT_ENTITY = eINSTANCE.getIClientEntity();
		EOperation ICLIENT_ENTITY___GET_USER_INTERFACE = eINSTANCE.getIClientEntity__GetUserInterface();
		EClass ICLIENT_ENTITY_INTERFACE_DESCRIPTOR = eINSTANCE.getIClientEntityInterfaceDescriptor();
		/**
		 * IncludeInAutoInterface is an operation on this interface but a stored attribute on
		 * SubsystemInterfaceDescriptor and ListOnlyEntityInterfaceDescriptor. Reflective reads
		 * therefore have to pick the constant by the object's class.
		 */
		EOperation ICLIENT_ENTITY_INTERFACE_DESCRIPTOR___GET_INCLUDE_IN_AUTO_INTERFACE = eINSTANCE.getIClientEntityInterfaceDescriptor__GetIncludeInAutoInterface();
		EClass ICLIENT_ENTITY_WITH_LIST_INTERFACE_DESCRIPTOR = eINSTANCE.getIClientEntityWithListInterfaceDescriptor();
		EOperation ICLIENT_ENTITY_WITH_LIST_INTERFACE_DESCRIPTOR___GET_LIST_DESCRIPTOR = eINSTANCE.getIClientEntityWithListInterfaceDescriptor__GetListDescriptor();
		EClass ICLIENT_ENTITY_WITH_OBJECT_INTERFACE_DESCRIPTOR = eINSTANCE.getIClientEntityWithObjectInterfaceDescriptor();
		EOperation ICLIENT_ENTITY_WITH_OBJECT_INTERFACE_DESCRIPTOR___GET_ENTITY_DESCRIPTOR = eINSTANCE.getIClientEntityWithObjectInterfaceDescriptor__GetEntityDescriptor();
		EClass ICLIENT_LIST_ONLY_ENTITY = eINSTANCE.getIClientListOnlyEntity();
		EReference ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE = eINSTANCE.getIClientListOnlyEntity_UserInterface();
		EClass ICLIENT_OBJECT_ENTITY = eINSTANCE.getIClientObjectEntity();
		EReference ICLIENT_OBJECT_ENTITY__USER_INTERFACE = eINSTANCE.getIClientObjectEntity_UserInterface();
		EClass ICLIENT_RECORD_ENTITY = eINSTANCE.getIClientRecordEntity();
		EReference ICLIENT_RECORD_ENTITY__USER_INTERFACE = eINSTANCE.getIClientRecordEntity_UserInterface();
		EClass LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR = eINSTANCE.getListOnlyEntityInterfaceDescriptor();
		EAttribute LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = eINSTANCE.getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface();
		EReference LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR__LIST = eINSTANCE.getListOnlyEntityInterfaceDescriptor_List();
		/**
		 * ListOnlyEntityInterfaceDescriptor both stores the list in LIST and exposes
		 * GET_LIST_DESCRIPTOR as a separate operation constant.
		 * ICLIENT_ENTITY_WITH_LIST_INTERFACE_DESCRIPTOR declares a constant of the same name as
		 * well.
		 */
		EOperation LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR___GET_LIST_DESCRIPTOR = eINSTANCE.getListOnlyEntityInterfaceDescriptor__GetListDescriptor();
		EClass ENTITY_INTERFACE_DESCRIPTOR = eINSTANCE.getEntityInterfaceDescriptor();
		EClass OBJECT_ENTITY_INTERFACE_DESCRIPTOR = eINSTANCE.getObjectEntityInterfaceDescriptor();
		EReference OBJECT_ENTITY_INTERFACE_DESCRIPTOR__OBJECT = eINSTANCE.getObjectEntityInterfaceDescriptor_Object();
		EOperation OBJECT_ENTITY_INTERFACE_DESCRIPTOR___GET_ENTITY_DESCRIPTOR = eINSTANCE.getObjectEntityInterfaceDescriptor__GetEntityDescriptor();
		EClass RECORD_ENTITY_INTERFACE_DESCRIPTOR = eINSTANCE.getRecordEntityInterfaceDescriptor();
		EReference RECORD_ENTITY_INTERFACE_DESCRIPTOR__RECORD = eINSTANCE.getRecordEntityInterfaceDescriptor_Record();
		EOperation RECORD_ENTITY_INTERFACE_DESCRIPTOR___GET_ENTITY_DESCRIPTOR = eINSTANCE.getRecordEntityInterfaceDescriptor__GetEntityDescriptor();
		EClass OBJECT_FORM_NAME = eINSTANCE.getObjectFormName();
		EClass LIST_FORM_NAME = eINSTANCE.getListFormName();
		/**
		 * Only FORM_NAME carries a feature constant, VALUE. OBJECT_FORM_NAME and LIST_FORM_NAME
		 * have class constants only.
		 */
		EClass FORM_NAME = eINSTANCE.getFormName();
		EAttribute FORM_NAME__VALUE = eINSTANCE.getFormName_Value();
		EClass ENTITY_INTERFACE_LIST_DESCRIPTOR = eINSTANCE.getEntityInterfaceListDescriptor();
		EReference ENTITY_INTERFACE_LIST_DESCRIPTOR__FORM = eINSTANCE.getEntityInterfaceListDescriptor_Form();
		EClass ENTITY_INTERFACE_OBJECT_DESCRIPTOR = eINSTANCE.getEntityInterfaceObjectDescriptor();
		EReference ENTITY_INTERFACE_OBJECT_DESCRIPTOR__FORM = eINSTANCE.getEntityInterfaceObjectDescriptor_Form();
		EClass IENTITY_INTERFACE_COMMAND_ITEM = eINSTANCE.getIEntityInterfaceCommandItem();
		EReference IENTITY_INTERFACE_COMMAND_ITEM__PRESENTATION = eINSTANCE.getIEntityInterfaceCommandItem_Presentation();
		EReference IENTITY_INTERFACE_COMMAND_ITEM__IMAGE = eINSTANCE.getIEntityInterfaceCommandItem_Image();
		EClass ICOMMAND_INTERFACE_ITEM = eINSTANCE.getICommandInterfaceItem();
		EAttribute ICOMMAND_INTERFACE_ITEM__PRESENTATION = eINSTANCE.getICommandInterfaceItem_Presentation();
		EReference ICOMMAND_INTERFACE_ITEM__IMAGE = eINSTANCE.getICommandInterfaceItem_Image();
		EClass PROJECT_ELEMENT_WITH_APPOINTED_HANDLERS = eINSTANCE.getProjectElementWithAppointedHandlers();
		EOperation PROJECT_ELEMENT_WITH_APPOINTED_HANDLERS___GET_HANDLERS_OWNER = eINSTANCE.getProjectElementWithAppointedHandlers__GetHandlersOwner();
		EClass PROJECT_ELEMENT_WITH_REDEFINABLE_HANDLERS = eINSTANCE.getProjectElementWithRedefinableHandlers();
		/**
		 * Only the delayed element carries feature constants: the kind, the header and the package
		 * source files. The native and external delayed descriptors below have class constants
		 * only.
		 */
		EClass DELAYED_PROJECT_ELEMENT = eINSTANCE.getDelayedProjectElement();
		EAttribute DELAYED_PROJECT_ELEMENT__PROJECT_ELEMENT_KIND = eINSTANCE.getDelayedProjectElement_ProjectElementKind();
		EAttribute DELAYED_PROJECT_ELEMENT__HEADER = eINSTANCE.getDelayedProjectElement_Header();
		EAttribute DELAYED_PROJECT_ELEMENT__PACKAGE_SOURCE_FILES = eINSTANCE.getDelayedProjectElement_PackageSourceFiles();
		EClass DELAYED_NATIVE_PROJECT_ELEMENT_DESCRIPTOR = eINSTANCE.getDelayedNativeProjectElementDescriptor();
		EClass DELAYED_EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR = eINSTANCE.getDelayedExternalProjectElementDescriptor();
		EClass PROJECT_ELEMENT_DESCRIPTOR = eINSTANCE.getProjectElementDescriptor();
		EAttribute PROJECT_ELEMENT_DESCRIPTOR__NAMESPACE = eINSTANCE.getProjectElementDescriptor_Namespace();
		EReference PROJECT_ELEMENT_DESCRIPTOR__IMPORTS = eINSTANCE.getProjectElementDescriptor_Imports();
		EOperation PROJECT_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getProjectElementDescriptor__GetProjectElementKind();
		EOperation PROJECT_ELEMENT_DESCRIPTOR___GET_QNAMES = eINSTANCE.getProjectElementDescriptor__GetQNames();
		EOperation PROJECT_ELEMENT_DESCRIPTOR___TO_STRING = eINSTANCE.getProjectElementDescriptor__ToString();
		EClass EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR = eINSTANCE.getExternalProjectElementDescriptor();
		EClass NATIVE_PROJECT_ELEMENT_DESCRIPTOR = eINSTANCE.getNativeProjectElementDescriptor();
		EClass ISUPPORTS_DELETION_MODE = eINSTANCE.getISupportsDeletionMode();
		EAttribute ISUPPORTS_DELETION_MODE__DELETION_MODE = eINSTANCE.getISupportsDeletionMode_DeletionMode();
		EClass MODULE_DESCRIPTOR = eINSTANCE.getModuleDescriptor();
		EAttribute MODULE_DESCRIPTOR__OWNER = eINSTANCE.getModuleDescriptor_Owner();
		EAttribute MODULE_DESCRIPTOR__MODULE_INFO = eINSTANCE.getModuleDescriptor_ModuleInfo();
		EAttribute MODULE_DESCRIPTOR__MODULE_NAMESPACE = eINSTANCE.getModuleDescriptor_ModuleNamespace();
		/**
		 * This constant comes from its own getter, apart from
		 * PROJECT_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND. Code that matches on operations
		 * should not assume one constant stands for the other.
		 */
		EOperation MODULE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getModuleDescriptor__GetProjectElementKind();
		EClass PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR = eINSTANCE.getPredefinedProjectElementDescriptor();
		EOperation PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = eINSTANCE.getPredefinedProjectElementDescriptor__GetVisibilityScope();
		EClass COMMON_ATTRIBUTE_FACET = eINSTANCE.getCommonAttributeFacet();
		EAttribute COMMON_ATTRIBUTE_FACET__EMPTY_VALUE = eINSTANCE.getCommonAttributeFacet_EmptyValue();
		/**
		 * This interface declares only operations, one per value. NumberAttributeFacetBase and
		 * NumberAttributeFacet back them with constants of their own.
		 */
		EClass INUMBER_ATTRIBUTE_FACET = eINSTANCE.getINumberAttributeFacet();
		EOperation INUMBER_ATTRIBUTE_FACET___GET_INTEGER_PART_LENGTH = eINSTANCE.getINumberAttributeFacet__GetIntegerPartLength();
		EOperation INUMBER_ATTRIBUTE_FACET___GET_FRACTIONAL_PART_LENGTH = eINSTANCE.getINumberAttributeFacet__GetFractionalPartLength();
		EOperation INUMBER_ATTRIBUTE_FACET___GET_MAX_VALUE = eINSTANCE.getINumberAttributeFacet__GetMaxValue();
		EOperation INUMBER_ATTRIBUTE_FACET___GET_MIN_VALUE = eINSTANCE.getINumberAttributeFacet__GetMinValue();
		EOperation INUMBER_ATTRIBUTE_FACET___GET_LIMIT_VALUES_CONTROL = eINSTANCE.getINumberAttributeFacet__GetLimitValuesControl();
		EOperation INUMBER_ATTRIBUTE_FACET___GET_FRACTIONAL_PART_CONTROL = eINSTANCE.getINumberAttributeFacet__GetFractionalPartControl();
		/**
		 * In this base class only the two part lengths and the two bounds are attributes, while
		 * the limit-values and fractional-part controls are operations. NumberAttributeFacet below
		 * stores all six as attributes. Because operations are not structural features, the
		 * controls can be set reflectively only through the concrete class's constants.
		 */
		EClass NUMBER_ATTRIBUTE_FACET_BASE = eINSTANCE.getNumberAttributeFacetBase();
		EAttribute NUMBER_ATTRIBUTE_FACET_BASE__INTEGER_PART_LENGTH = eINSTANCE.getNumberAttributeFacetBase_IntegerPartLength();
		EAttribute NUMBER_ATTRIBUTE_FACET_BASE__FRACTIONAL_PART_LENGTH = eINSTANCE.getNumberAttributeFacetBase_FractionalPartLength();
		EAttribute NUMBER_ATTRIBUTE_FACET_BASE__MAX_VALUE = eINSTANCE.getNumberAttributeFacetBase_MaxValue();
		EAttribute NUMBER_ATTRIBUTE_FACET_BASE__MIN_VALUE = eINSTANCE.getNumberAttributeFacetBase_MinValue();
		EOperation NUMBER_ATTRIBUTE_FACET_BASE___GET_LIMIT_VALUES_CONTROL = eINSTANCE.getNumberAttributeFacetBase__GetLimitValuesControl();
		EOperation NUMBER_ATTRIBUTE_FACET_BASE___GET_FRACTIONAL_PART_CONTROL = eINSTANCE.getNumberAttributeFacetBase__GetFractionalPartControl();
		EClass NUMBER_ATTRIBUTE_FACET = eINSTANCE.getNumberAttributeFacet();
		EAttribute NUMBER_ATTRIBUTE_FACET__INTEGER_PART_LENGTH = eINSTANCE.getNumberAttributeFacet_IntegerPartLength();
		EAttribute NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_LENGTH = eINSTANCE.getNumberAttributeFacet_FractionalPartLength();
		EAttribute NUMBER_ATTRIBUTE_FACET__MAX_VALUE = eINSTANCE.getNumberAttributeFacet_MaxValue();
		EAttribute NUMBER_ATTRIBUTE_FACET__MIN_VALUE = eINSTANCE.getNumberAttributeFacet_MinValue();
		EAttribute NUMBER_ATTRIBUTE_FACET__LIMIT_VALUES_CONTROL = eINSTANCE.getNumberAttributeFacet_LimitValuesControl();
		EAttribute NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_CONTROL = eINSTANCE.getNumberAttributeFacet_FractionalPartControl();
		EClass ISTRING_ATTRIBUTE_FACET = eINSTANCE.getIStringAttributeFacet();
		EOperation ISTRING_ATTRIBUTE_FACET___GET_MAX_LENGTH = eINSTANCE.getIStringAttributeFacet__GetMaxLength();
		EOperation ISTRING_ATTRIBUTE_FACET___IS_MULTILINE = eINSTANCE.getIStringAttributeFacet__IsMultiline();
		EOperation ISTRING_ATTRIBUTE_FACET___GET_LENGTH_CONTROL = eINSTANCE.getIStringAttributeFacet__GetLengthControl();
		/**
		 * This follows the same split as the number facets. Only MaxLength is an attribute here,
		 * and Multiline and LengthControl are operations, while StringAttributeFacet stores all
		 * three as attributes.
		 */
		EClass STRING_ATTRIBUTE_FACET_BASE = eINSTANCE.getStringAttributeFacetBase();
		EAttribute STRING_ATTRIBUTE_FACET_BASE__MAX_LENGTH = eINSTANCE.getStringAttributeFacetBase_MaxLength();
		EOperation STRING_ATTRIBUTE_FACET_BASE___IS_MULTILINE = eINSTANCE.getStringAttributeFacetBase__IsMultiline();
		EOperation STRING_ATTRIBUTE_FACET_BASE___GET_LENGTH_CONTROL = eINSTANCE.getStringAttributeFacetBase__GetLengthControl();
		EClass STRING_ATTRIBUTE_FACET = eINSTANCE.getStringAttributeFacet();
		EAttribute STRING_ATTRIBUTE_FACET__MAX_LENGTH = eINSTANCE.getStringAttributeFacet_MaxLength();
		EAttribute STRING_ATTRIBUTE_FACET__MULTILINE = eINSTANCE.getStringAttributeFacet_Multiline();
		EAttribute STRING_ATTRIBUTE_FACET__LENGTH_CONTROL = eINSTANCE.getStringAttributeFacet_LengthControl();
		EClass REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getRegularStorableAttributeDescriptor();
		EAttribute REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = eINSTANCE.getRegularStorableAttributeDescriptor_UseInFullTextSearch();
		EReference REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__TYPE_FACETS = eINSTANCE.getRegularStorableAttributeDescriptor_TypeFacets();
	}
}
