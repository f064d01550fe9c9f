/*
 * Single lock type bound to the reference attribute of the standard settings storage. It combines
 * the entity reference attribute name and UUID with the storage's own name and UUID text, and
 * registers in the shared pack.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.types.utils.VisibilityScope;

public class StandardSettingsStorageLocksReferenceG5ProjectType extends ProjectItemLocksG5ProjectType {
	public static final StandardSettingsStorageLocksReferenceG5ProjectType INSTANCE = new StandardSettingsStorageLocksReferenceG5ProjectType();

	/**
	 * Private, and no TYPE_NAME is exposed, so code reaches this type only through INSTANCE or
	 * through the pack that lists it.
	 */
	private StandardSettingsStorageLocksReferenceG5ProjectType() {
		super(SettingsStorageConstants.STD_SETTINGS_STORAGES, SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_NAME, EntityConstants.REFERENCE_ATTRIBUTE_NAME, VisibilityScope.GLOBAL,
				SettingsStorageConstants.STANDARD_SETTINGS_STORAGE_UUID.toString(), EntityConstants.REFERENCE_ATTRIBUTE_UUID,
				StandardSettingsStorageTypesPack.INSTANCE);
	}
}
