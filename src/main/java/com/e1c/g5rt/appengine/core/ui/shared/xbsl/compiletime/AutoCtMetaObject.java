/*
 * Singleton compile-time meta object whose only override reports AutoG5Type as its owner;
 * AutoRtMetaObject reuses the same OWNER, so both sides describe one type.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

public final class AutoCtMetaObject
	extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = AutoG5Type.INSTANCE;
	public static final AutoCtMetaObject INSTANCE = new AutoCtMetaObject();

	private AutoCtMetaObject()
	{
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}
