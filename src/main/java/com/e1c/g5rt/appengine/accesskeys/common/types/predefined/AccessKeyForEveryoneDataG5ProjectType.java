/*
 * Declares the singleton data-state project type of the everyone access key, using the sysQNames
 * form of the everyone constant name, global visibility and the everyone types pack.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForEveryoneConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDataG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class AccessKeyForEveryoneDataG5ProjectType extends AccessKeyDataG5ProjectType
{
	public static final String TYPE_ID = "AccessKeyForEveryoneState"; //$NON-NLS-1$
	public static final AccessKeyForEveryoneDataG5ProjectType INSTANCE = new AccessKeyForEveryoneDataG5ProjectType();
	/**
	 * Depends on INSTANCE being assigned first, since static fields initialize top to bottom.
	 */
	public static final QNames TYPE_NAME = INSTANCE.getQNames();

	private AccessKeyForEveryoneDataG5ProjectType()
	{
		super(ProjectTypesHelper.sysQNames(AccessKeyForEveryoneConstants.TYPE_NAME), VisibilityScope.GLOBAL, TYPE_ID,
				AccessKeyForEveryoneTypesPack.INSTANCE, true);
	}
}
