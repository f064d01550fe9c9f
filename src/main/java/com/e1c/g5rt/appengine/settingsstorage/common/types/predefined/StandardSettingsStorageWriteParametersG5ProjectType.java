/*
 * Write-parameters type of the standard settings storage, as a singleton with an empty base type
 * set. It shares the storage name, global visibility, UUID text and pack with its siblings, and
 * the object type reads its INSTANCE for base types.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageWriteParametersG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

public class StandardSettingsStorageWriteParametersG5ProjectType extends SettingsStorageWriteParametersG5ProjectType {

	/**
	 * Declared before TYPE_NAME, which calls getQNames on this object during static
	 * initialization; reversing them would leave INSTANCE null at that point.
	 */
	public static final StandardSettingsStorageWriteParametersG5ProjectType INSTANCE = new StandardSettingsStorageWriteParametersG5ProjectType();

	/** Standard settings storage write parameters type name. */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	public StandardSettingsStorageWriteParametersG5ProjectType() {
		super(SettingsStorageConstants.STD_SETTINGS_STORAGES, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_NAME, VisibilityScope.GLOBAL, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID.toString(), ImmutableSet.of(),
				StandardSettingsStorageTypesPack.INSTANCE);
	}

}
