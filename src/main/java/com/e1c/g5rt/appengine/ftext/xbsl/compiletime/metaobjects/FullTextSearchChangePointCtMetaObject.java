/*
 * Compile-time descriptor singleton for the change-point type: it declares no methods or
 * properties of its own and reports FullTextSearchChangePointG5Type as its owner type.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchChangePointG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

// FullTextSearchChangePoint
public final class FullTextSearchChangePointCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = FullTextSearchChangePointG5Type.INSTANCE;

	public static final FullTextSearchChangePointCtMetaObject INSTANCE =
		new FullTextSearchChangePointCtMetaObject();

	/**
	 * A private constructor keeps INSTANCE the sole object of this class.
	 */
	private FullTextSearchChangePointCtMetaObject()
	{
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}
