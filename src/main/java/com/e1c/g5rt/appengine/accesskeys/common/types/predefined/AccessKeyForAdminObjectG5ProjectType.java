/*
 * Declares the singleton object project type of the admin access key. Like the manager type, it
 * takes the plain admin constant name, global visibility and the admin types pack.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAdminConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForAdminObjectG5ProjectType extends AccessKeyObjectG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForAdmin"; //$NON-NLS-1$
	public static final AccessKeyForAdminObjectG5ProjectType INSTANCE = new AccessKeyForAdminObjectG5ProjectType();
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	/**
	 * Private so the only instance is INSTANCE, the one the admin pack passes to lateInit.
	 */
	private AccessKeyForAdminObjectG5ProjectType()
	{
		super(AccessKeyForAdminConstants.TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID, AccessKeyForAdminTypesPack.INSTANCE,
				true);
	}

}
