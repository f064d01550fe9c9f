/*
 * Describes per-operation access control for a settings storage as four unsettable features:
 * create, read, update and delete.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;

public interface SettingsStorageAccessControlDescriptor
		extends AccessControlDescriptor
{

	/**
	 * Each operation follows the same pattern: unset clears the value, and isSet reports whether
	 * one was given.
	 */
	AccessControl getCreate();

	void setCreate(AccessControl value);

	void unsetCreate();

	boolean isSetCreate();

	AccessControl getRead();

	void setRead(AccessControl value);

	void unsetRead();

	boolean isSetRead();

	AccessControl getUpdate();

	void setUpdate(AccessControl value);

	void unsetUpdate();

	boolean isSetUpdate();

	AccessControl getDelete();

	void setDelete(AccessControl value);

	void unsetDelete();

	boolean isSetDelete();
}
