/*
 * Compile-time description of the HTTP service type, owned by HttpServiceG5Type. It declares one
 * instance method, which takes no parameters and has both an English and a Russian name. It
 * declares no properties.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HttpServiceCtMetaObject extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = HttpServiceG5Type.INSTANCE;

	/**
	 * INSTANCE must stay declared after OWNER. The constructor's field initializer builds methods
	 * with OWNER, which would still be null if the order were reversed.
	 */
	public static final HttpServiceCtMetaObject INSTANCE = new HttpServiceCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private HttpServiceCtMetaObject()
	{
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "RecomputeAccessPermissions", "ПересчитатьРазрешенияДоступа", 0)
			.build()
			);

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}
