/*
 * Collects the four everyone access-key project types into one pack, marks it as a key pack and
 * returns the everyone predefined project element UUID. Its types pass INSTANCE to their super
 * constructors, while init supplies their INSTANCE fields back through lateInit.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.AccessKeyForEveryoneConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.IAccessKeysTypesPack;

import java.util.UUID;

/**
 * Класс "Пакет типов AccessKeyForEveryone"
 */
final class AccessKeyForEveryoneTypesPack extends PredefinedAccessKeyTypesPack implements IAccessKeysTypesPack
{
	public static final AccessKeyForEveryoneTypesPack INSTANCE = new AccessKeyForEveryoneTypesPack();

	public AccessKeyForEveryoneTypesPack()
	{
		// These names match the QNames key this pack's types get in AccessKeysTypeProviderPart.
		super("AccessKeyForEveryone", "КлючДоступаДляВсех"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected void init()
	{
		lateInit(AccessKeyForEveryoneObjectG5ProjectType.INSTANCE, AccessKeyForEveryoneDataG5ProjectType.INSTANCE,
				AccessKeyForEveryoneG5ProjectType.INSTANCE, AccessKeyForEveryoneRecordKeyG5ProjectType.INSTANCE);
	}

	@Override
	public boolean isKey()
	{
		return true;
	}

	@Override
	public UUID getProjectElementId()
	{
		return AccessKeyForEveryoneConstants.PREDEFINED_PROJECT_ELEMENT_UUID;
	}
}
