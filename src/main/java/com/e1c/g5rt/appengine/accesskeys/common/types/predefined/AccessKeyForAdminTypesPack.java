/*
 * Groups the four admin access-key project types into one pack that reports itself as a key pack
 * and returns the admin predefined project element UUID. Each type passes this INSTANCE to its
 * super constructor, and init hands all four INSTANCE fields back through lateInit, so the pack
 * and its types refer to each other.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAdminConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.IAccessKeysTypesPack;

import java.util.UUID;

/**
 * Класс "Пакет типов AccessKeyForAdmin"
 */
final class AccessKeyForAdminTypesPack extends PredefinedAccessKeyTypesPack implements IAccessKeysTypesPack
{
	public static final AccessKeyForAdminTypesPack INSTANCE = new AccessKeyForAdminTypesPack();

	private AccessKeyForAdminTypesPack()
	{
		// The same two names form the admin pack's QNames key in AccessKeysTypeProviderPart.
		super("AccessKeyForAdmin", "КлючДоступаДляАдминистратора"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected void init()
	{
		lateInit(AccessKeyForAdminObjectG5ProjectType.INSTANCE, AccessKeyForAdminDataG5ProjectType.INSTANCE,
				AccessKeyForAdminG5ProjectType.INSTANCE, AccessKeyForAdminRecordKeyG5ProjectType.INSTANCE);
	}

	@Override
	public boolean isKey()
	{
		return true;
	}

	@Override
	public UUID getProjectElementId()
	{
		return AccessKeyForAdminConstants.PREDEFINED_PROJECT_ELEMENT_UUID;
	}
}
