/*
 * Declares the singleton manager project type of the everyone access key. It has the plain
 * constant name and global visibility and is bound to the everyone types pack.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForEveryoneConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForEveryoneG5ProjectType extends AccessKeyG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForEveryoneManager"; //$NON-NLS-1$
	public static final AccessKeyForEveryoneG5ProjectType INSTANCE = new AccessKeyForEveryoneG5ProjectType();
	/**
	 * Must stay after INSTANCE, which it reads.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForEveryoneG5ProjectType()
	{
		super(AccessKeyForEveryoneConstants.TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID, AccessKeyForEveryoneTypesPack.INSTANCE,
				true);
	}

}
