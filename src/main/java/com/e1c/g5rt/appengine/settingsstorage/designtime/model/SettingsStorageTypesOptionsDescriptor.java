/*
 * Groups two unsettable type-options descriptors for a settings storage, one for the manager and
 * one for the object, each with get, set, unset and isSet.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;

public interface SettingsStorageTypesOptionsDescriptor
		extends IBmObject
{

	TypeOptionsDescriptor getManagerOptions();

	void setManagerOptions(TypeOptionsDescriptor value);

	/**
	 * Unset clears the value, and isSetManagerOptions then reports false. The object options
	 * follow the same pattern.
	 */
	void unsetManagerOptions();

	boolean isSetManagerOptions();

	TypeOptionsDescriptor getObjectOptions();

	void setObjectOptions(TypeOptionsDescriptor value);

	void unsetObjectOptions();

	boolean isSetObjectOptions();
}
