/*
 * Reference type of the standard settings storage, kept as one INSTANCE. Its base types come from
 * the settings storage factory, and the object type also uses this instance to build its own base
 * types.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageTypesFactory;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;

public class StandardSettingsStorageReferenceG5ProjectType extends SettingsStorageReferenceG5ProjectType {

	/**
	 * The empty list adds no extra base types beyond those getReferenceBaseTypes supplies. Because
	 * the object type reads this field, this class initializes first whenever the object type
	 * loads.
	 */
	public static final StandardSettingsStorageReferenceG5ProjectType INSTANCE = new StandardSettingsStorageReferenceG5ProjectType(
			SettingsStorageTypesFactory.getReferenceBaseTypes(Collections.emptyList()));

	/** Standard settings storage reference type name. */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	/**
	 * The storage name, UUID text and pack match the sibling types, which keeps every standard
	 * storage type under one project element.
	 */
	public StandardSettingsStorageReferenceG5ProjectType(ImmutableSet<IG5Type> baseTypes) {
		super(SettingsStorageConstants.STD_SETTINGS_STORAGES, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_NAME, VisibilityScope.GLOBAL, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID.toString(), baseTypes,
				StandardSettingsStorageTypesPack.INSTANCE);
	}
}
