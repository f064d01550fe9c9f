/*
 * Collects string keys for named parameters as public compile-time constants. Other classes inline
 * these values when they are compiled, so changing a value takes effect only after those classes
 * are recompiled. The private constructor keeps the class from being instantiated.
 */
package com.e1c.g5rt.appengine.core.entity.common.migration;

/**
 * Имена параметров
 */
public final class ParameterNames
{
	/**
	 * Имя параметра для перечислений по типу
	 */
	public static final String ENUM_TYPE_PARAM_NAME = "ENUM_TYPE_PARAM_NAME";
	/**
	 * The value repeats the constant's upper-case name, as the enum type key above does, unlike
	 * the camelCase values of most keys below.
	 */
	public static final String ENUM_ORDER_MAP_PARAM_NAME = "ENUM_ORDER_MAP_PARAM_NAME";
	public static final String OWNER_FIELD_PARAM_NAME = "ownerField";
	public static final String USED_IN_FULL_TEXT_SEARCH_PARAM_NAME = "usedInFullTextSearch";
	public static final String PROPERTY_QNAMES_PARAM_NAME = "propertyQNames";
	/**
	 * The stored key is "configurationObjectTypeId", not a form of the constant's name, so
	 * text-based lookups must use that string.
	 */
	public static final String VIEW_ID_PARAM_NAME = "configurationObjectTypeId";
	public static final String SYSTEM_VIEW_NAME_PARAM_NAME = "systemViewName";
	public static final String PRIMITIVES_INCLUDED_NAME = "primitivesIncluded";
	public static final String PROPERTY_ID_PARAM_NAME = "propertyId";
	public static final String CLEAR_ON_CHANGE_PARAM_NAME = "clearOnChange";
	public static final String SYSTEM_FIELD_NAME_PARAM_NAME = "systemFieldName";
	public static final String INNER_VIEW_OWN_NAME_PARAM_NAME = "innerViewOwnName";
	/**
	 * The stored key is "containerField", which differs from the constant's name.
	 */
	public static final String INNER_VIEW_OWNER_FIELD_PARAM_NAME = "containerField";
	public static final String ARRAY_VIEW_PARAM_NAME = "arrayView";
	public static final String CONTRACT_OWN_TABLE = "contractOwnTable";
	public static final String ADDITIONAL_CONTRACT_ATTR_FOR_PERMISSIONS_COMPUTE = "additionalContractAttrForPermissionsCompute";
	public static final String PERMISSIONS_COMPUTE_DATA_FIELD = "permissionsComputeDataField";
	public static final String CONTRACT_FIELD_FOR_ACCESS_PERMISSIONS_COMPUTE_IMPLS = "contractFieldForAccessPermissionsComputeImpls";
	public static final String CONTRACT_ROW_SOURCE_GOT_FROM_TYPE = "contractRowSourceGotFromType";
	public static final String CONTRACT_IMPLEMENTATIONS = "contractImplementations";
	public static final String CONTRACT_PERMISSIONS_COMPUTE_DATA_TYPE = "contractPermissionsComputeDataType";
	public static final String PROPERTY_FROM_CONTRACT = "propertyFromContract";
	public static final String CONTRACT_FIELDS_FOR_ACCESS_PERMISSIONS_COMPUTE_NAMES_TO_ORDER = "contractFieldsForAccessPermissionsComputeNamesToOrder";
	public static final String ENTITY_CONTRACTS = "entityContracts";
	/**
	 * Together with the max-value key below, these use the shortened "numberAttr" prefix in their
	 * stored values.
	 */
	public static final String NUMBER_ATTRIBUTE_MIN_VALUE = "numberAttrMinValue";
	public static final String NUMBER_ATTRIBUTE_MAX_VALUE = "numberAttrMaxValue";
	/**
	 * The value starts with an upper-case letter, unlike most keys here, so it must be written
	 * exactly as shown wherever it is matched as text.
	 */
	public static final String PARTICIPANT_CHANNELS_TABLE_REFS_TO_PARTICIPANTS_PARAM_NAME = "ParticipantChannelsTableRefsToParticipant";
	public static final String PARTICIPATE_IN_PERMISSIONS_COMPUTING_FOR_OBJECTS = "participateInPermissionsComputingForObjects";
	public static final String SKIP_TYPE_NARROWING = "skipTypeNarrowing";
	public static final String SKIP_TYPE_DELETE_CHECK = "skipTypeDeleteCheck";
	/**
	 * This value uses underscores, unlike the camelCase values around it.
	 */
	public static final String NAME_FOR_MESSAGES = "name_for_messages";
	/**
	 * Like the participant channels key, this value starts with an upper-case letter.
	 */
	public static final String ESB_PUBLIC_CHANNELS_TABLE_MARKER_PARAM_NAME = "EsbPublicChannelsTableMarker";
	public static final String APP_PROJECT_ID_PARAM_NAME = "appProjectId";
	public static final String CONTACT_FIELDS_CHANGED_PARAM_NAME = "contractFieldsChangedInImpl";
	public static final String RECORD_KEY_REFERENCE_TABLE_MARKER = "recordKeyReferenceTableMarker";
	/**
	 * The stored key is the shorter "recorderTypes".
	 */
	public static final String RECORDER_FIELD_TYPES_PARAM_NAME = "recorderTypes";
	public static final String MIGRATION_ONLY_FIELD_DEFAULT_VALUE = "migrationOnlyFieldDefaultValue";

	/**
	 * Private constructor so this constants holder cannot be instantiated.
	 */
	private ParameterNames()
	{		  
	}

}
