/*
 * Singleton delete-parameters type of the standard settings storage, built like the other storage
 * types from the storage name, global visibility, the storage UUID text and the shared pack, with
 * an empty base type set. The object type reads this INSTANCE while building its own base types.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageDeleteParametersG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

public class StandardSettingsStorageDeleteParametersG5ProjectType extends SettingsStorageDeleteParametersG5ProjectType {

	/**
	 * Declared before TYPE_NAME for the same reason as in the other types: TYPE_NAME is read from
	 * this already built object during static initialization.
	 */
	public static final StandardSettingsStorageDeleteParametersG5ProjectType INSTANCE = new StandardSettingsStorageDeleteParametersG5ProjectType();

	/** Standard settings storage delete parameters type name. */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	public StandardSettingsStorageDeleteParametersG5ProjectType() {
		super(SettingsStorageConstants.STD_SETTINGS_STORAGES, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_NAME, VisibilityScope.GLOBAL, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID.toString(), ImmutableSet.of(),
				StandardSettingsStorageTypesPack.INSTANCE);
	}
}
