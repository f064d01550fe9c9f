/*
 * Single types pack for the standard settings storage. It names the storage entity and its project
 * element UUID and gathers the eight singleton types in init. It reports no tabular part row
 * types, since the storage has none.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.ISettingsStorageTypePack;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

public class StandardSettingsStorageTypesPack extends ITypePack.TypePackLateInit implements ISettingsStorageTypePack {

	public static final StandardSettingsStorageTypesPack INSTANCE = new StandardSettingsStorageTypesPack();

	/**
	 * The empty constructor means creating INSTANCE touches no type class. That is why each type
	 * can pass INSTANCE to its own constructor without a cycle during class initialization.
	 */
	private StandardSettingsStorageTypesPack() {
	}

	@Override
	protected void init() {
		// The type INSTANCE fields are read only here, not at construction. Listing the object
		// type first causes the write parameters, delete parameters and reference classes to load
		// before the rest.
		lateInit(StandardSettingsStorageObjectG5ProjectType.INSTANCE,
				StandardSettingsStorageDataG5ProjectType.INSTANCE,
				StandardSettingsStorageReferenceG5ProjectType.INSTANCE,
				StandardSettingsStorageG5ProjectType.INSTANCE,
				StandardSettingsStoragePermissionsComputeDataG5ProjectType.INSTANCE,
				StandardSettingsStorageWriteParametersG5ProjectType.INSTANCE,
				StandardSettingsStorageDeleteParametersG5ProjectType.INSTANCE,
				StandardSettingsStorageLocksReferenceG5ProjectType.INSTANCE);
	}

	@Override
	public QNames getEntityName() {
		return SettingsStorageConstants.STANDARD_SETTINGS_STORAGE;
	}

	@Override
	public UUID getProjectElementId() {
		return SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID;
	}

	@Override
	public ImmutableMap<String, IEntityTypePackBase.RowTypes> getTabularPartRowTypes() {
		// Returns an empty map because the standard storage declares no tabular parts and so has
		// no row types.
		return ImmutableMap.of();
	}

}
