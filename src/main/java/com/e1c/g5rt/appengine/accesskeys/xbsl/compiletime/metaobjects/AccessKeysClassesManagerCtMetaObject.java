/*
 * Compile-time meta-object for the access-keys manager type. It is kept as one shared instance
 * built on AccessKeysG5Type and marked as iterable.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types.AccessKeysG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Meta-object for 'КлючиДоступа' type.
 */
public class AccessKeysClassesManagerCtMetaObject extends BslCtMetaObject
{
	public static final AccessKeysClassesManagerCtMetaObject INSTANCE =
		new AccessKeysClassesManagerCtMetaObject();

	private AccessKeysClassesManagerCtMetaObject()
	{
		super(AccessKeysG5Type.INSTANCE);
	}

	@Override
	public boolean hasIterator()
	{
		// Matches the type, whose base type is an iterable of access keys.
		return true;
	}
}
