/*
 * Declares the singleton data-state project type of the authenticated access key. It is named by
 * the sysQNames form of the authenticated constant name, has global visibility and is bound to the
 * authenticated types pack.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAuthenticatedConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDataG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForAuthenticatedDataG5ProjectType extends AccessKeyDataG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForAuthenticatedState"; //$NON-NLS-1$
	public static final AccessKeyForAuthenticatedDataG5ProjectType INSTANCE = new AccessKeyForAuthenticatedDataG5ProjectType();
	/**
	 * Initialized from INSTANCE, so the two fields must keep this order or getQNames would run on
	 * null.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForAuthenticatedDataG5ProjectType()
	{
		super(ProjectTypesHelper.sysQNames(AccessKeyForAuthenticatedConstants.TYPE_NAME), VisibilityScope.GLOBAL, TYPE_ID,
				AccessKeyForAuthenticatedTypesPack.INSTANCE, true);
	}

}
