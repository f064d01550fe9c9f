/*
 * Manager type of the standard settings storage, kept as a single instance. Its base types come
 * from the settings storage factory rather than an empty set, and it shares the storage name, UUID
 * text and pack with the sibling types.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageTypesFactory;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;

/**
 * Standard settings storage manager type.
 */
public class StandardSettingsStorageG5ProjectType extends SettingsStorageG5ProjectType {

	/**
	 * The empty list passed here means the manager gets only the base types that
	 * getManagerBaseTypes supplies by itself, with nothing added.
	 */
	public static final StandardSettingsStorageG5ProjectType INSTANCE = new StandardSettingsStorageG5ProjectType(
			SettingsStorageTypesFactory.getManagerBaseTypes(Collections.emptyList()));
	/** Standard settings storage manager type name. */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	/**
	 * Private, so INSTANCE is the only manager object this class ever creates, and every caller
	 * shares its base type set.
	 */
	private StandardSettingsStorageG5ProjectType(ImmutableSet<IG5Type> baseTypes) {
		super(SettingsStorageConstants.STD_SETTINGS_STORAGES, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_NAME, VisibilityScope.GLOBAL, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID.toString(), baseTypes,
				StandardSettingsStorageTypesPack.INSTANCE);
	}
}
