/*
 * Full native settings storage descriptor: the native base plus the attributes container, with the
 * parameters lists for the write and delete operations.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;

import org.eclipse.emf.common.util.EList;

public interface SettingsStorageNativeDescriptor
		extends SettingsStorageNativeDescriptorBase, SettingsStorageAttributes, NativeProjectElementDescriptor
{

	/**
	 * Returned as a live EList with no setter, so parameters are changed through the list.
	 */
	EList<EntityOperationParameter> getWriteParameters();

	EList<EntityOperationParameter> getDeleteParameters();
}
