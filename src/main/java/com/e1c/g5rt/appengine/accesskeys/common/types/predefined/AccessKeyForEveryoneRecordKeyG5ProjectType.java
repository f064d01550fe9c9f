/*
 * Declares the singleton record-key project type of the everyone access key, the one type in the
 * everyone pack with LOCAL visibility. Like the data type, it is named by the sysQNames form of
 * the constant name.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForEveryoneConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForEveryoneRecordKeyG5ProjectType extends AccessKeyRecordKeyG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForEveryoneRecordKey"; //$NON-NLS-1$
	public static final AccessKeyForEveryoneRecordKeyG5ProjectType INSTANCE = new AccessKeyForEveryoneRecordKeyG5ProjectType();
	/**
	 * Kept after INSTANCE so getQNames is not called on null.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForEveryoneRecordKeyG5ProjectType()
	{
		super(ProjectTypesHelper.sysQNames(AccessKeyForEveryoneConstants.TYPE_NAME), VisibilityScope.LOCAL, TYPE_ID,
				AccessKeyForEveryoneTypesPack.INSTANCE, true);
	}
}
