/*
 * Defines the singleton type for the access-keys collection in the standard access-control
 * namespace. It carries English and Russian names, a fixed unique id and null as its default
 * value. Its base type is an iterable of AccessKeyG5Type, which makes the collection's elements
 * access keys.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Singleton compile-time GType for 'КлючиДоступа'
 */
public final class AccessKeysG5Type extends G5SingletonType
{

	private AccessKeysG5Type()
	{
	}

	public static final QNames TYPE_NAME =
			QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "AccessKeys", "КлючиДоступа");
	public static final AccessKeysG5Type INSTANCE = new AccessKeysG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public Object getDefaultValue()
	{
		return null;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::AccessKeysClasses";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt()
	{
		return IterableG5Type.of(AccessKeyG5Type.INSTANCE).asTypeSet();
	}

}
