/*
 * Object type of the standard settings storage, held as a single INSTANCE. Its base types are
 * derived from three sibling singletons, write parameters, delete parameters and reference, so it
 * ties those types to the object.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageTypesFactory;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;

/**
 * Standard settings storage object type.
 */
public class StandardSettingsStorageObjectG5ProjectType extends SettingsStorageObjectG5ProjectType {

	/**
	 * Reading the three sibling INSTANCE fields here forces their classes to initialize before
	 * this object is built. Those classes must therefore never read this class's INSTANCE while
	 * they initialize, or they would see null. The trailing empty list adds no extra base types.
	 */
	public static final StandardSettingsStorageObjectG5ProjectType INSTANCE = new StandardSettingsStorageObjectG5ProjectType(
			SettingsStorageTypesFactory.getObjectBaseTypes(StandardSettingsStorageWriteParametersG5ProjectType.INSTANCE,
					StandardSettingsStorageDeleteParametersG5ProjectType.INSTANCE,
					StandardSettingsStorageReferenceG5ProjectType.INSTANCE, Collections.emptyList()));

	/** Standard settings storage object type name. */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	/**
	 * Public, unlike the manager constructor, so callers can build objects with other base sets
	 * that are not registered in the pack.
	 */
	public StandardSettingsStorageObjectG5ProjectType(ImmutableSet<IG5Type> baseTypes) {
		super(SettingsStorageConstants.STD_SETTINGS_STORAGES, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_NAME, VisibilityScope.GLOBAL, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID.toString(), baseTypes,
				StandardSettingsStorageTypesPack.INSTANCE);
	}
}
