/*
 * Singleton data type of the standard settings storage. It has global visibility, no base types,
 * the storage's UUID text as its id, and the shared types pack as owner; that pack in turn lists
 * this INSTANCE among its types.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageDataG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

public class StandardSettingsStorageDataG5ProjectType extends SettingsStorageDataG5ProjectType {

	/**
	 * INSTANCE must stay declared above TYPE_NAME. Static fields initialize in text order, so if
	 * the two were swapped, getQNames would be called on a null INSTANCE and class loading would
	 * fail.
	 */
	public static final StandardSettingsStorageDataG5ProjectType INSTANCE = new StandardSettingsStorageDataG5ProjectType();

	/** Standard settings storage data type name. */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	public StandardSettingsStorageDataG5ProjectType() {
		super(SettingsStorageConstants.STD_SETTINGS_STORAGES, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_NAME, VisibilityScope.GLOBAL, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID.toString(), ImmutableSet.of(),
				StandardSettingsStorageTypesPack.INSTANCE);
	}
}
