/*
 * Permissions-compute data type of the standard settings storage, a final singleton. It carries
 * the same storage name, global visibility, UUID text and pack as its siblings.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStoragePermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class StandardSettingsStoragePermissionsComputeDataG5ProjectType extends SettingsStoragePermissionsComputeDataG5ProjectType {

	/**
	 * Must precede TYPE_NAME, which takes its value from this object during static initialization.
	 */
	public static final StandardSettingsStoragePermissionsComputeDataG5ProjectType INSTANCE = new StandardSettingsStoragePermissionsComputeDataG5ProjectType();
	/** Standard settings storage permissions compute data type name. */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	public StandardSettingsStoragePermissionsComputeDataG5ProjectType() {

		// This parent constructor takes no base type set, so unlike most siblings no ImmutableSet
		// argument is passed.
		super(SettingsStorageConstants.STD_SETTINGS_STORAGES, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_NAME, VisibilityScope.GLOBAL, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID.toString(), StandardSettingsStorageTypesPack.INSTANCE);
	}

}
