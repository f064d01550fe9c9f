/*
 * Declares the singleton manager project type of the authenticated access key, taking the constant
 * name unwrapped, global visibility and the authenticated pack.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAuthenticatedConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForAuthenticatedG5ProjectType extends AccessKeyG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForAuthenticatedManager"; //$NON-NLS-1$
	public static final AccessKeyForAuthenticatedG5ProjectType INSTANCE = new AccessKeyForAuthenticatedG5ProjectType();
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	/**
	 * Private so only INSTANCE exists, the object listed in the authenticated pack's lateInit
	 * call.
	 */
	private AccessKeyForAuthenticatedG5ProjectType()
	{
		super(AccessKeyForAuthenticatedConstants.TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID,
				AccessKeyForAuthenticatedTypesPack.INSTANCE, true);
	}
}
