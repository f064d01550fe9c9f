/*
 * Declares the singleton record-key project type of the admin access key, the only one of the
 * pack's four types with LOCAL rather than GLOBAL visibility. As with the data type, its name is
 * the sysQNames form of the admin constant name.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAdminConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForAdminRecordKeyG5ProjectType extends AccessKeyRecordKeyG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForAdminRecordKey"; //$NON-NLS-1$
	public static final AccessKeyForAdminRecordKeyG5ProjectType INSTANCE = new AccessKeyForAdminRecordKeyG5ProjectType();
	/**
	 * Declared after INSTANCE so getQNames runs on a built object.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForAdminRecordKeyG5ProjectType()
	{
		super(ProjectTypesHelper.sysQNames(AccessKeyForAdminConstants.TYPE_NAME), VisibilityScope.LOCAL, TYPE_ID,
				AccessKeyForAdminTypesPack.INSTANCE, true);
	}
}
