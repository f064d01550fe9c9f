package com.e1c.g5rt.appengine.core.designtime.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF class, feature and operation ids for the project model descriptors,
 * together with accessors for the corresponding metamodel classes and their
 * features.
 */
public interface ProjectPackage extends EPackage
{

/**
 * Operation ids run from 0 per class, so the NAME_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT of 11 below
 * is this last id, 10, plus one.
 */
public static final int NAME_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = 10;

public static final int NAME_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT = 11;

/**
 * Classifier ids double as positions in this package's classifier list, so each must stay unique;
 * renumbering one shifts every id after it, and anything stored by number then resolves to a
 * different class.
 */
public static final int ACCESS_CONTROL_DESCRIPTOR = 93;

/**
 * Feature ids restart at 0 in every class; the same number means a different feature under another
 * class prefix.
 */
public static final int ACCESS_CONTROL_DESCRIPTOR__DEFAULT = 0;

public static final int ACCESS_CONTROL_DESCRIPTOR__USER_PRIVILEGES = 1;

/**
 * A FEATURE_COUNT is always the last feature id plus one; for ACCESS_CONTROL_DESCRIPTOR the ids 0
 * and 1 give 2.
 */
public static final int ACCESS_CONTROL_DESCRIPTOR_FEATURE_COUNT = 2;

public static final int ACCESS_CONTROL_DESCRIPTOR_OPERATION_COUNT = 0;

public static final int ELEMENT_DESCRIPTOR_HEADER = 94;

public static final int ELEMENT_DESCRIPTOR_HEADER__ID = 0;

public static final int ELEMENT_DESCRIPTOR_HEADER__NAME = 1;

public static final int ELEMENT_DESCRIPTOR_HEADER__VISIBILITY_SCOPE_PROP = 2;

public static final int ELEMENT_DESCRIPTOR_HEADER__ELEMENT_KIND = 3;

public static final int ELEMENT_DESCRIPTOR_HEADER__EXTERNAL = 4;

public static final int ELEMENT_DESCRIPTOR_HEADER__IMPORTS = 5;

public static final int ELEMENT_DESCRIPTOR_HEADER__NATIVE_PACKAGE = 6;

public static final int ELEMENT_DESCRIPTOR_HEADER__NATIVE_PACKAGE_RESOLVED = 7;

/**
 * The eight header features take ids 0 to 7, so the count is 8; adding a feature means adding an
 * id of 8 and raising this count to 9.
 */
public static final int ELEMENT_DESCRIPTOR_HEADER_FEATURE_COUNT = 8;

/**
 * Operations are numbered apart from features, so id 0 here does not clash with the ID feature,
 * which is also 0.
 */
public static final int ELEMENT_DESCRIPTOR_HEADER___GET_NAME_TERM = 0;

/**
 * The parameter type is part of the constant name so that overloaded operations of one class still
 * get distinct names and ids.
 */
public static final int ELEMENT_DESCRIPTOR_HEADER___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 1;

public static final int ELEMENT_DESCRIPTOR_HEADER___GET_VISIBILITY_SCOPE = 2;

public static final int ELEMENT_DESCRIPTOR_HEADER_OPERATION_COUNT = 3;

public static final int AUTO_NUMBERING = 95;

public static final int AUTO_NUMBERING__NUMBERING_LENGTH = 0;

public static final int AUTO_NUMBERING__FORMAT = 1;

public static final int AUTO_NUMBERING__PREFIX = 2;

public static final int AUTO_NUMBERING__POSTFIX = 3;

public static final int AUTO_NUMBERING_FEATURE_COUNT = 4;

public static final int AUTO_NUMBERING_OPERATION_COUNT = 0;

public static final int NUMBERING_FORMAT = 96;

public static final int NUMBERING_FORMAT__PREFIX_DELIMITER = 0;

public static final int NUMBERING_FORMAT__POSTFIX_DELIMITER = 1;

public static final int NUMBERING_FORMAT__PREFIX_LENGTH = 2;

public static final int NUMBERING_FORMAT__POSTFIX_LENGTH = 3;

public static final int NUMBERING_FORMAT__SYMBOLS_RESTRICTION = 4;

public static final int NUMBERING_FORMAT_FEATURE_COUNT = 5;

public static final int NUMBERING_FORMAT_OPERATION_COUNT = 0;

public static final int PROJECT_VERSION_REFERENCE = 97;

public static final int PROJECT_VERSION_REFERENCE__NAME = 0;

public static final int PROJECT_VERSION_REFERENCE__VENDOR = 1;

public static final int PROJECT_VERSION_REFERENCE__VERSION = 2;

public static final int PROJECT_VERSION_REFERENCE__NAMESPACE = 3;

public static final int PROJECT_VERSION_REFERENCE_FEATURE_COUNT = 4;

public static final int PROJECT_VERSION_REFERENCE_OPERATION_COUNT = 0;

/**
 * The first four feature ids match AUTO_NUMBERING's, from NUMBERING_LENGTH at 0 to POSTFIX at 3;
 * USE and FORMAT_CONTROL follow at 4 and 5, giving a count of 6.
 */
public static final int ATTRIBUTE_AUTO_NUMBERING = 98;

public static final int ATTRIBUTE_AUTO_NUMBERING__NUMBERING_LENGTH = 0;

public static final int ATTRIBUTE_AUTO_NUMBERING__FORMAT = 1;

public static final int ATTRIBUTE_AUTO_NUMBERING__PREFIX = 2;

public static final int ATTRIBUTE_AUTO_NUMBERING__POSTFIX = 3;

public static final int ATTRIBUTE_AUTO_NUMBERING__USE = 4;

public static final int ATTRIBUTE_AUTO_NUMBERING__FORMAT_CONTROL = 5;

public static final int ATTRIBUTE_AUTO_NUMBERING_FEATURE_COUNT = 6;

public static final int ATTRIBUTE_AUTO_NUMBERING_OPERATION_COUNT = 0;

public static final int ENTITY_OPERATION_PARAMETER = 99;

public static final int ENTITY_OPERATION_PARAMETER__NAME = 0;

public static final int ENTITY_OPERATION_PARAMETER__TYPE_NAMES = 1;

public static final int ENTITY_OPERATION_PARAMETER_FEATURE_COUNT = 2;

public static final int ENTITY_OPERATION_PARAMETER___GET_NAME_TERM = 0;

public static final int ENTITY_OPERATION_PARAMETER_OPERATION_COUNT = 1;

/**
 * This is the largest class shown, with nineteen features at ids 0 to 18; the list below must stay
 * gap-free for PROJECT_DESCRIPTOR_FEATURE_COUNT to hold.
 */
public static final int PROJECT_DESCRIPTOR = 100;

public static final int PROJECT_DESCRIPTOR__SYNTHETIC = 0;

public static final int PROJECT_DESCRIPTOR__ID = 1;

public static final int PROJECT_DESCRIPTOR__IDE_PROJECT_ITEM = 2;

public static final int PROJECT_DESCRIPTOR__VENDOR = 3;

public static final int PROJECT_DESCRIPTOR__VENDOR_PRESENTATION = 4;

public static final int PROJECT_DESCRIPTOR__NAME = 5;

public static final int PROJECT_DESCRIPTOR__PRESENTATION = 6;

public static final int PROJECT_DESCRIPTOR__PROJECT_KIND_PROP = 7;

public static final int PROJECT_DESCRIPTOR__VERSION = 8;

public static final int PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION = 9;

public static final int PROJECT_DESCRIPTOR__COMPATIBILITY_MODE = 10;

public static final int PROJECT_DESCRIPTOR__DEVELOPMENT_LANGUAGE_PROP = 11;

public static final int PROJECT_DESCRIPTOR__DEFAULT_LANGUAGE = 12;

public static final int PROJECT_DESCRIPTOR__LOCALIZATION_LANGUAGES = 13;

public static final int PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION = 14;

public static final int PROJECT_DESCRIPTOR__LIBRARIES = 15;

public static final int PROJECT_DESCRIPTOR__BASED_ON_PROJECT = 16;

public static final int PROJECT_DESCRIPTOR__ASSEMBLY_VERSION = 17;

public static final int PROJECT_DESCRIPTOR__NAMESPACE = 18;

public static final int PROJECT_DESCRIPTOR_FEATURE_COUNT = 19;

/**
 * These operation ids start again at 0 even though the features of the same class reach 18.
 */
public static final int PROJECT_DESCRIPTOR___GET_PROJECT_KIND = 0;

public static final int PROJECT_DESCRIPTOR___GET_DEVELOPMENT_LANGUAGE = 1;

public static final int PROJECT_DESCRIPTOR_OPERATION_COUNT = 2;

public static final int IHAVE_ENVIRONMENT = 101;

public static final int IHAVE_ENVIRONMENT__ENVIRONMENT = 0;

public static final int IHAVE_ENVIRONMENT_FEATURE_COUNT = 1;

public static final int IHAVE_ENVIRONMENT_OPERATION_COUNT = 0;

/**
 * BASE_OBJECT_INSTANCE declares no features and no operations, so both of its counts are 0.
 */
public static final int BASE_OBJECT_INSTANCE = 102;

public static final int BASE_OBJECT_INSTANCE_FEATURE_COUNT = 0;

public static final int BASE_OBJECT_INSTANCE_OPERATION_COUNT = 0;

public static final int ILOCALIZED_STRINGS_DESCRIPTOR = 103;

public static final int ILOCALIZED_STRINGS_DESCRIPTOR__STRINGS = 0;

public static final int ILOCALIZED_STRINGS_DESCRIPTOR__TEMPLATES = 1;

public static final int ILOCALIZED_STRINGS_DESCRIPTOR_FEATURE_COUNT = 2;

public static final int ILOCALIZED_STRINGS_DESCRIPTOR_OPERATION_COUNT = 0;

/**
 * STRINGS and TEMPLATES have ids 1 and 2 here, but 0 and 1 under ILOCALIZED_STRINGS_DESCRIPTOR,
 * because SYNTHETIC takes 0; a feature id is only meaningful together with its class constant.
 */
public static final int LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR = 104;

public static final int LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR__SYNTHETIC = 0;

public static final int LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR__STRINGS = 1;

public static final int LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR__TEMPLATES = 2;

public static final int LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR__IDE_PROJECT_ITEM = 3;

public static final int LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR__LOCALIZED_ID = 4;

public static final int LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR_FEATURE_COUNT = 5;

public static final int LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR_OPERATION_COUNT = 0;

public static final int ICREATE_ON_BASIS_TARGET = 105;

public static final int ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS = 0;

public static final int ICREATE_ON_BASIS_TARGET_FEATURE_COUNT = 1;

public static final int ICREATE_ON_BASIS_TARGET_OPERATION_COUNT = 0;

public static final int IFILL_ON_COPY_ITEM = 106;

public static final int IFILL_ON_COPY_ITEM__FILL_ON_COPY = 0;

public static final int IFILL_ON_COPY_ITEM_FEATURE_COUNT = 1;

public static final int IFILL_ON_COPY_ITEM_OPERATION_COUNT = 0;

public static final int IHAVE_IDE_PROJECT_ITEM = 107;

public static final int IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM = 0;

public static final int IHAVE_IDE_PROJECT_ITEM_FEATURE_COUNT = 1;

public static final int IHAVE_IDE_PROJECT_ITEM_OPERATION_COUNT = 0;

/**
 * From here on the ids carry no FEATURE_COUNT or OPERATION_COUNT, as only class ids above are
 * given feature and operation numbering.
 */
public static final int VISIBILITY_SCOPE_ENUM = 108;

public static final int DELETION_MODE = 109;

public static final int REFERENCED_OBJECT_DELETION_ACTION = 110;

public static final int LIMITS_CONTROL = 111;

public static final int CHECK_POLICY = 112;

public static final int ACCESS_CONTROL = 113;

public static final int AUTO_NUMBERING_FORMAT_CONTROL = 114;

public static final int AUTO_NUMBERING_PERIODICITY = 115;

public static final int CODE_NUMBERING_SERIES = 116;

public static final int NUMBER_NUMBERING_SERIES = 117;

public static final int PROJECT_KIND_ENUM = 118;

public static final int LANG_ALIAS_ENUM = 119;

public static final int EENVIRONMENT_KIND = 120;

public static final int IG5_EXTENDABLE_TYPE = 121;

public static final int PROJECT_TYPE_CLASS = 122;

public static final int PROJECT_TYPE_CLASS_LIST = 123;

public static final int MODULE_INFO = 124;

public static final int LIST = 125;

public static final int ATTRIBUTES_LIST = 126;

public static final int REGULAR_STORABLE_ATTRIBUTES_LIST = 127;

public static final int KEY_VALUE_LIST = 128;

public static final int INSTANT = 129;

public static final int LOCAL_DATE_TIME = 130;

public static final int LOCAL_TIME = 131;

public static final int LOCAL_DATE = 132;

public static final int DURATION = 133;

public static final int TIME_UNIT_G5_ENUM = 134;

public static final int UUID = 135;

public static final int G5_NULL = 136;

public static final int IPRIVILEGE = 137;

public static final int NAMESPACE = 138;

public static final int NAMESPACE_TERM = 139;

public static final int PNAMESPACE = 140;

public static final int TERM = 141;

public static final int QNAME = 142;

public static final int QNAMES = 143;

public static final int VISIBILITY_SCOPE = 144;

public static final int LANGUAGE_G5_ENUM = 145;

public static final int LOCALIZED_ID = 146;

public static final int PROJECT_KIND = 147;

public static final int LANG_ALIAS = 148;

public static final int G5_VERSION = 149;

public static final int EOBJECT_LIST = 150;

public static final int BYTE_SIZE = 151;

public static final int HEADER_READ_RESULT = 152;

/**
 * SOURCE_FILES_COLLECTION at 153 is the highest classifier id shown, so a new classifier appended
 * after it would take 154.
 */
public static final int SOURCE_FILES_COLLECTION = 153;


/**
 * Each accessor returns the metamodel object for one class; a name of the form getX_Y returns
 * feature Y of class X.
 */
public EClass getProjectItem();

public EAttribute getProjectItem_Synthetic();

public EClass getEQNamed();

public EClass getENamedElement();

public EClass getEHaveVisibilityScope();

public EClass getNamespaceHolder();

public EAttribute getNamespaceHolder_Namespace();

public EClass getTypeNameHolder();

public EAttribute getTypeNameHolder_Name();

public EClass getElementNameHolder();

public EAttribute getElementNameHolder_Name();

public EClass getTypeOptionsDescriptor();

public EReference getTypeOptionsDescriptor_Contracts();

public EClass getTableName();

public EAttribute getTableName_Name();

public EClass getBslHandler();

public EAttribute getBslHandler_Value();

public EClass getAttributeName();

public EAttribute getAttributeName_Name();

public EClass getIReadableCollectionModel();

/**
 * A double underscore marks an operation accessor, which returns an EOperation rather than an
 * EAttribute or EReference.
 */
public EOperation getIReadableCollectionModel__GetItems();

public EClass getIReadableArrayModel();

public EClass getIArrayModel();

public EClass getIReadableSetModel();

public EClass getISetModel();

public EClass getIKeyValueModel();

public EOperation getIKeyValueModel__GetKey();

public EOperation getIKeyValueModel__GetValue();

public EClass getITypeOptionsHolder();

public EOperation getITypeOptionsHolder__GetTypesSupportedOptions();

public EClass getIReadableMapModel();

public EOperation getIReadableMapModel__GetItems();

public EClass getIMapModel();

public EClass getArrayModel();

public EClass getReadableArrayModel();

public EReference getReadableArrayModel_Items();

public EClass getSetModel();

public EClass getReadableSetModel();

public EReference getReadableSetModel_Items();

public EClass getKeyValueModel();

public EReference getKeyValueModel_Key();

public EReference getKeyValueModel_Value();

public EClass getMapModel();

public EClass getReadableMapModel();

public EReference getReadableMapModel_Items();

public EClass getRangeModel();

public EReference getRangeModel_From();

public EReference getRangeModel_To();

public EClass getClosedRangeModel();

public EClass getINamedElement();

public EAttribute getINamedElement_Name();

/**
 * INamedElement and ISingleNamedElement below both declare a Name attribute and a GetNameTerm
 * operation, each under its own accessor.
 */
public EOperation getINamedElement__GetNameTerm();

public EClass getISingleNamedElement();

public EAttribute getISingleNamedElement_Name();

public EOperation getISingleNamedElement__GetNameTerm();

public EClass getIPresentableElement();

public EReference getIPresentableElement_Presentation();

public EClass getIIdentifiedElement();

public EAttribute getIIdentifiedElement_Id();

public EClass getIHaveVisibilityProperty();

public EAttribute getIHaveVisibilityProperty_VisibilityScopeProp();

/**
 * The parameter type in the name matches the naming of
 * ELEMENT_DESCRIPTOR_HEADER___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE and keeps it apart from the
 * getter below.
 */
public EOperation getIHaveVisibilityProperty__SetVisibilityScope__VisibilityScope();

public EOperation getIHaveVisibilityProperty__GetVisibilityScope();

public EClass getIStorableAttributeDescriptor();

public EOperation getIStorableAttributeDescriptor__GetUseInFullTextSearch();

public EOperation getIStorableAttributeDescriptor__GetId();

public EClass getIAttributeUiInfoDescriptor();

public EReference getIAttributeUiInfoDescriptor_Presentation();

public EClass getIAttributeDescriptor();

public EOperation getIAttributeDescriptor__GetTypeNames();

public EOperation getIAttributeDescriptor__IsReadOnly();

public EOperation getIAttributeDescriptor__IsStandard();

public EOperation getIAttributeDescriptor__GetVisibilityScope();

/**
 * toString is declared as a model operation here, so it has its own EOperation accessor like any
 * other operation.
 */
public EOperation getIAttributeDescriptor__ToString();

public EClass getITabularSectionDescriptor();

public EOperation getITabularSectionDescriptor__GetVisibilityScope();

public EOperation getITabularSectionDescriptor__GetAttributes();

public EOperation getITabularSectionDescriptor__GetUseInFullTextSearch();

public EOperation getITabularSectionDescriptor__GetIndexes();

public EClass getTabularSectionDescriptor();

public EReference getTabularSectionDescriptor_Attributes();

public EAttribute getTabularSectionDescriptor_UseInFullTextSearch();

public EReference getTabularSectionDescriptor_Indexes();

public EClass getIExternalElement();

public EAttribute getIExternalElement_NativePackage();

public EAttribute getIExternalElement_NativePackageResolved();

public EClass getIRegularStorableAttributeDescriptor();

public EOperation getIRegularStorableAttributeDescriptor__GetTypeFacets();

public EOperation getIRegularStorableAttributeDescriptor__GetItemRestrictions();

public EClass getIReferenceIntegrityControl();

public EAttribute getIReferenceIntegrityControl_OnReferencedObjectDeletion();

public EClass getIRegularAttributeDescriptor();

public EOperation getIRegularAttributeDescriptor__GetNameTerm();

public EOperation getIRegularAttributeDescriptor__GetDefaultValue();

public EClass getIndexDescriptor();

public EReference getIndexDescriptor_Fields();

public EReference getIndexDescriptor_AdditionalFields();

public EClass getPredefinedAttributeDescriptor();

public EClass getSubsystemDescriptor();

public EAttribute getSubsystemDescriptor_NamespaceTerm();

public EReference getSubsystemDescriptor_Usings();

public EReference getSubsystemDescriptor_UserInterface();

public EOperation getSubsystemDescriptor__GetNamespace();

public EClass getSubsystemInterfaceDescriptor();

public EAttribute getSubsystemInterfaceDescriptor_IncludeInAutoInterface();

public EReference getSubsystemInterfaceDescriptor_CommandInterfaceItems();

public EClass getResourcesManifestDescriptor();

public EAttribute getResourcesManifestDescriptor_Ignore();

public EClass getIClientEntity();

public EOperation getIClientEntity__GetUserInterface();

public EClass getIClientEntityInterfaceDescriptor();

public EOperation getIClientEntityInterfaceDescriptor__GetIncludeInAutoInterface();

public EClass getIClientEntityWithListInterfaceDescriptor();

public EOperation getIClientEntityWithListInterfaceDescriptor__GetListDescriptor();

public EClass getIClientEntityWithObjectInterfaceDescriptor();

public EOperation getIClientEntityWithObjectInterfaceDescriptor__GetEntityDescriptor();

public EClass getIClientListOnlyEntity();

/**
 * Each client entity kind has its own UserInterface reference, so a caller needs the accessor that
 * matches the class, not a shared one.
 */
public EReference getIClientListOnlyEntity_UserInterface();

public EClass getIClientObjectEntity();

public EReference getIClientObjectEntity_UserInterface();

public EClass getIClientRecordEntity();

public EReference getIClientRecordEntity_UserInterface();

public EClass getListOnlyEntityInterfaceDescriptor();

public EAttribute getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface();

public EReference getListOnlyEntityInterfaceDescriptor_List();

public EOperation getListOnlyEntityInterfaceDescriptor__GetListDescriptor();

public EClass getEntityInterfaceDescriptor();

public EClass getObjectEntityInterfaceDescriptor();

public EReference getObjectEntityInterfaceDescriptor_Object();

public EOperation getObjectEntityInterfaceDescriptor__GetEntityDescriptor();

public EClass getRecordEntityInterfaceDescriptor();

public EReference getRecordEntityInterfaceDescriptor_Record();

public EOperation getRecordEntityInterfaceDescriptor__GetEntityDescriptor();

public EClass getObjectFormName();

public EClass getListFormName();

public EClass getFormName();

public EAttribute getFormName_Value();

public EClass getEntityInterfaceListDescriptor();

public EReference getEntityInterfaceListDescriptor_Form();

public EClass getEntityInterfaceObjectDescriptor();

public EReference getEntityInterfaceObjectDescriptor_Form();

public EClass getIEntityInterfaceCommandItem();

/**
 * Presentation is an EReference for entity command items but an EAttribute for
 * ICommandInterfaceItem below, so code that covers both must handle the two feature kinds
 * differently.
 */
public EReference getIEntityInterfaceCommandItem_Presentation();

public EReference getIEntityInterfaceCommandItem_Image();

public EClass getICommandInterfaceItem();

/**
 * Unlike the entity command item above, this Presentation is an attribute holding a value, not a
 * reference to another model object.
 */
public EAttribute getICommandInterfaceItem_Presentation();

public EReference getICommandInterfaceItem_Image();

public EClass getProjectElementWithAppointedHandlers();

public EOperation getProjectElementWithAppointedHandlers__GetHandlersOwner();

public EClass getProjectElementWithRedefinableHandlers();

public EClass getDelayedProjectElement();

public EAttribute getDelayedProjectElement_ProjectElementKind();

/**
 * Header and PackageSourceFiles are attributes, so their values are held as data types rather than
 * as contained model objects.
 */
public EAttribute getDelayedProjectElement_Header();

public EAttribute getDelayedProjectElement_PackageSourceFiles();

public EClass getDelayedNativeProjectElementDescriptor();

public EClass getDelayedExternalProjectElementDescriptor();

public EClass getProjectElementDescriptor();

public EAttribute getProjectElementDescriptor_Namespace();

public EReference getProjectElementDescriptor_Imports();

/**
 * ProjectElementDescriptor and ModuleDescriptor each return a GetProjectElementKind operation
 * through separate accessors, one per declaring class.
 */
public EOperation getProjectElementDescriptor__GetProjectElementKind();

public EOperation getProjectElementDescriptor__GetQNames();

public EOperation getProjectElementDescriptor__ToString();

public EClass getExternalProjectElementDescriptor();

public EClass getNativeProjectElementDescriptor();

public EClass getISupportsDeletionMode();

public EAttribute getISupportsDeletionMode_DeletionMode();

public EClass getModuleDescriptor();

public EAttribute getModuleDescriptor_Owner();

public EAttribute getModuleDescriptor_ModuleInfo();

public EAttribute getModuleDescriptor_ModuleNamespace();

public EOperation getModuleDescriptor__GetProjectElementKind();

public EClass getPredefinedProjectElementDescriptor();

public EOperation getPredefinedProjectElementDescriptor__GetVisibilityScope();

public EClass getCommonAttributeFacet();

public EAttribute getCommonAttributeFacet_EmptyValue();

public EClass getINumberAttributeFacet();

public EOperation getINumberAttributeFacet__GetIntegerPartLength();

public EOperation getINumberAttributeFacet__GetFractionalPartLength();

public EOperation getINumberAttributeFacet__GetMaxValue();

public EOperation getINumberAttributeFacet__GetMinValue();

public EOperation getINumberAttributeFacet__GetLimitValuesControl();

public EOperation getINumberAttributeFacet__GetFractionalPartControl();

public EClass getNumberAttributeFacetBase();

/**
 * Each NumberAttributeFacetBase attribute below pairs with a getter operation on
 * INumberAttributeFacet above, such as IntegerPartLength with GetIntegerPartLength.
 */
public EAttribute getNumberAttributeFacetBase_IntegerPartLength();

public EAttribute getNumberAttributeFacetBase_FractionalPartLength();

public EAttribute getNumberAttributeFacetBase_MaxValue();

public EAttribute getNumberAttributeFacetBase_MinValue();

}
