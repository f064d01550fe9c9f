/*
 * Combines the common descriptor base with the attributes container to describe an externally
 * defined settings storage.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

public interface SettingsStorageExternalDescriptor
		extends SettingsStorageDescriptorBase, SettingsStorageAttributes
{
}
