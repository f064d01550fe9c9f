/*
 * Declares the singleton data-state project type of the admin access key. It is bound to the
 * shared admin types pack and named by the sysQNames-wrapped form of the admin constant name.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAdminConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDataG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForAdminDataG5ProjectType extends AccessKeyDataG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForAdminState"; //$NON-NLS-1$
	public static final AccessKeyForAdminDataG5ProjectType INSTANCE = new AccessKeyForAdminDataG5ProjectType();
	/**
	 * Must stay below INSTANCE: static fields initialize in order, so moving it up would call
	 * getQNames on null.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForAdminDataG5ProjectType()
	{
		super(ProjectTypesHelper.sysQNames(AccessKeyForAdminConstants.TYPE_NAME), VisibilityScope.GLOBAL, TYPE_ID,
				AccessKeyForAdminTypesPack.INSTANCE, true);
	}
}
