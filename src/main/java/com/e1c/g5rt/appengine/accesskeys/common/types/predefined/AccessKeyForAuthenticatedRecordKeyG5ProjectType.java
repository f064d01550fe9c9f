/*
 * Declares the singleton record-key project type of the authenticated access key. It wraps the
 * constant name with sysQNames like the data type but, unlike the other three types of the pack,
 * is registered with LOCAL visibility.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAuthenticatedConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForAuthenticatedRecordKeyG5ProjectType extends AccessKeyRecordKeyG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForAuthenticatedRecordKey"; //$NON-NLS-1$
	public static final AccessKeyForAuthenticatedRecordKeyG5ProjectType INSTANCE = new AccessKeyForAuthenticatedRecordKeyG5ProjectType();
	/**
	 * Read from INSTANCE, so keep it after that field.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForAuthenticatedRecordKeyG5ProjectType()
	{
		super(ProjectTypesHelper.sysQNames(AccessKeyForAuthenticatedConstants.TYPE_NAME), VisibilityScope.LOCAL, TYPE_ID,
				AccessKeyForAuthenticatedTypesPack.INSTANCE, true);
	}
}
