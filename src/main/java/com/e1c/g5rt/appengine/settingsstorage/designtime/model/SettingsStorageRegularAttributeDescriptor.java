/*
 * Attribute descriptor for ordinary settings storage attributes. It merges the regular storable
 * attribute, the settings storage attribute and the fill-on-copy contracts without adding members.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

public interface SettingsStorageRegularAttributeDescriptor
		extends RegularStorableAttributeDescriptor, ISettingsStorageAttributeDescriptor, IFillOnCopyItem
{
}
