/*
 * Joins the storable attribute and attribute UI info contracts into the single attribute type that
 * settings storage descriptors list.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;

public interface ISettingsStorageAttributeDescriptor
		extends IStorableAttributeDescriptor, IAttributeUiInfoDescriptor
{

	/**
	 * Redeclared here so that the read-only flag resolves to one abstract method across the
	 * combined supertypes.
	 */
	@Override
	boolean isReadOnly();
}
