/*
 * String keys for the parameters used during data transformation in access-control migration. The
 * class only groups these constants and cannot be instantiated.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.migration;

/**
 * Параметры участвующие в процессе трансформации данных.
 * 
 */
public final class ParameterNames
{
	public static final String CONTRACT_RLS_KEYS_TABLE = "contractRlsKeys";
	public static final String CONTRACT_MAIN_VIEW = "contractMainView";
	public static final String CONTRACT_IMPLEMENTATION_RLS_KEYS_SOURCES = "contractImplementationRlsKeysSources";
	public static final String RELATED_TO_ENTITY_TABLE_SHOULD_BE_CLEARED_IF_PERMISSIONS_FIELDS_CHANGED = "relatedToEntityTableShouldBeClearedIfPermissionsFieldsChanged";
	public static final String ADDED_CONTRACT_IMPLEMENTATION_RLS_SOURCES = "addedContractImplementationRlsSources";
	public static final String ENTITY_MAIN_VIEW = "entityMainView";

	/**
	 * Private so the class stays a holder of constants. Each value is itself the key, so editing a
	 * string changes the key at every place that uses the constant.
	 */
	private ParameterNames()
	{
		// no instances
	}
}
