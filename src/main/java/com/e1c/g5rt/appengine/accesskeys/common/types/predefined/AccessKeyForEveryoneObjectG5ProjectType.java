/*
 * Declares the singleton object project type of the everyone access key. It shares the plain
 * constant name, global scope and pack with the manager type.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForEveryoneConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForEveryoneObjectG5ProjectType extends AccessKeyObjectG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForEveryone"; //$NON-NLS-1$
	public static final AccessKeyForEveryoneObjectG5ProjectType INSTANCE = new AccessKeyForEveryoneObjectG5ProjectType();
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	/**
	 * Private so INSTANCE is the single object given to the everyone pack's lateInit.
	 */
	private AccessKeyForEveryoneObjectG5ProjectType()
	{
		super(AccessKeyForEveryoneConstants.TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID,
				AccessKeyForEveryoneTypesPack.INSTANCE, true);
	}

}
