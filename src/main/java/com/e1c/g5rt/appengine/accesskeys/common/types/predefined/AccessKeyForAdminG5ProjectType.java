/*
 * Declares the singleton manager project type of the admin access key. It uses the admin constant
 * name as is, unlike the data and record-key types, which wrap it with sysQNames.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAdminConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForAdminG5ProjectType extends AccessKeyG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForAdminManager"; //$NON-NLS-1$
	public static final AccessKeyForAdminG5ProjectType INSTANCE = new AccessKeyForAdminG5ProjectType();
	/**
	 * Read from INSTANCE, so it must follow INSTANCE in declaration order.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForAdminG5ProjectType()
	{
		super(AccessKeyForAdminConstants.TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID, AccessKeyForAdminTypesPack.INSTANCE,
				true);
	}

}
