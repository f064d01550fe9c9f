/*
 * Declares the singleton object project type of the authenticated access key. It shares the plain
 * constant name and global scope with the manager type but extends the object base class.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAuthenticatedConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForAuthenticatedObjectG5ProjectType extends AccessKeyObjectG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForAuthenticated"; //$NON-NLS-1$
	public static final AccessKeyForAuthenticatedObjectG5ProjectType INSTANCE = new AccessKeyForAuthenticatedObjectG5ProjectType();
	/**
	 * Must follow INSTANCE, which it reads during static initialization.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForAuthenticatedObjectG5ProjectType()
	{
		super(AccessKeyForAuthenticatedConstants.TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID,
				AccessKeyForAuthenticatedTypesPack.INSTANCE, true);
	}
}
