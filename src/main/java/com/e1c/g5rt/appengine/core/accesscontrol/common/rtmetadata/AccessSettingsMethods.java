/*
 * Answers privilege queries for one AccessSettings object by searching the values in its settings
 * map. The builder creates one of these during build and forwards its queries here.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;

import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId;

@SuppressWarnings("javadoc")
class AccessSettingsMethods
{
	AccessSettingsMethods(AccessSettings accessSetting)
	{
		this.accessSettings = accessSetting;
	}
	
	AccessSettings.AccessSettingValue getPrivilegeSetting(PrivilegeId privilegeId)
	{
		AccessSettings.AccessSettingValue setting = this.accessSettings.settingsForPrivilege().get(privilegeId);
		if (setting == null) {
			// A privilege with no entry is an error, not a default; the message is the id's text.
			throw new IllegalStateException(privilegeId.toString());
		}

		return setting;
	}

	boolean hasComputedPrivileges()
	{
		return this.rlsEnabled() || this.accessSettings.settingsForPrivilege().containsValue(AccessSettings.AccessSettingValue.COMPUTED);
	}
	
	boolean rlsEnabled()
	{
		return this.accessSettings.settingsForPrivilege().containsValue(AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT);
	}
	
	private final AccessSettings accessSettings;
}
