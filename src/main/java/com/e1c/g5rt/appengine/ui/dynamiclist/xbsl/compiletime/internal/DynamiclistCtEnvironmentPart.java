/*
 * Maps the three dynamic-list type specs to their compile-time meta-objects: the list itself, its
 * row, and custom row data. Each result is a shared INSTANCE constant, so repeated lookups return
 * the same object.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.CustomDynamicListRowDataG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.CustomDynamicListRowDataCtMetaObject;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.DynamicListCtMetaObject;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.DynamicListRowCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Типы динамического списка
 */
public final class DynamiclistCtEnvironmentPart implements ICtEnvironmentPart
{

	/**
	 * Package-private, so only classes in this package, such as
	 * DynamiclistCtEnvironmentPartFactory, can create parts.
	 */
	DynamiclistCtEnvironmentPart()
	{
	}


	@Override
	public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
	{
		// The checks run in this order, so a type matching more than one class gets the earliest
		// match. The result depends only on the runtime class of type; env is not consulted.
		if (type instanceof DynamicListG5Type)
		{
			return DynamicListCtMetaObject.INSTANCE;
		}
		if (type instanceof DynamicListRowG5Type)
		{
			return DynamicListRowCtMetaObject.INSTANCE;
		}
		if (type instanceof CustomDynamicListRowDataG5Type)
		{
			return CustomDynamicListRowDataCtMetaObject.INSTANCE;
		}
		// Null means this part has no meta-object for the type; a null type also ends up here,
		// since instanceof is false for null.
		return null;
	}

}
