/*
 * EMF-style model object for a settings storage's access control. It holds an unsettable
 * permissions descriptor, a list of attribute names that permissions are computed by, and a
 * standard-permissions flag.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;

import org.eclipse.emf.common.util.EList;

public interface SettingsStorageAccessControl
		extends IBmObject
{

	SettingsStorageAccessControlDescriptor getPermissions();

	void setPermissions(SettingsStorageAccessControlDescriptor value);

	void unsetPermissions();

	boolean isSetPermissions();

	/**
	 * No setter exists, so the list is changed through the returned EList itself.
	 */
	EList<AttributeName> getComputePermissionsBy();

	boolean isStandardPermissions();

	void setStandardPermissions(boolean value);
}
