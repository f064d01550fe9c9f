/*
 * Bundles the four authenticated access-key project types into one pack, flags it as a key pack
 * and links it to the authenticated predefined project element UUID. The types reference INSTANCE
 * in their constructors, and init passes their INSTANCE fields to lateInit in object, data,
 * manager, record-key order.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForAuthenticatedConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.IAccessKeysTypesPack;

import java.util.UUID;

/**
 * Класс "Пакет типов AccessKeyForAuthenticated"
 */
final class AccessKeyForAuthenticatedTypesPack extends PredefinedAccessKeyTypesPack implements IAccessKeysTypesPack
{
	public static final AccessKeyForAuthenticatedTypesPack INSTANCE = new AccessKeyForAuthenticatedTypesPack();

	private AccessKeyForAuthenticatedTypesPack()
	{
		// The same two names form the pack's QNames key in AccessKeysTypeProviderPart.
		super("AccessKeyForAuthenticated", "КлючДоступаДляАутентифицированных"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected void init()
	{
		lateInit(AccessKeyForAuthenticatedObjectG5ProjectType.INSTANCE, AccessKeyForAuthenticatedDataG5ProjectType.INSTANCE,
				AccessKeyForAuthenticatedG5ProjectType.INSTANCE, AccessKeyForAuthenticatedRecordKeyG5ProjectType.INSTANCE);
	}

	@Override
	public boolean isKey()
	{
		return true;
	}

	@Override
	public UUID getProjectElementId()
	{
		return AccessKeyForAuthenticatedConstants.PREDEFINED_PROJECT_ELEMENT_UUID;
	}
}
