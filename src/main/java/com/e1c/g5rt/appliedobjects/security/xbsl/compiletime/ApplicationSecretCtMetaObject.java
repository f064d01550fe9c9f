/*
 * Describes, for compile time, the ApplicationSecret type: one shared instance reports the owning
 * type and exposes a single constructor, number 0, taking one string Value. The constructor list
 * is built once in the private constructor, kept immutable and returned as is on every call.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.ApplicationSecretG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ApplicationSecretCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = ApplicationSecretG5Type.INSTANCE;
	/**
	 * Must stay below OWNER: static fields initialize in textual order, and the constructor's
	 * builder reads OWNER, which would still be null if INSTANCE came first.
	 */
	public static final ApplicationSecretCtMetaObject INSTANCE = new ApplicationSecretCtMetaObject();

	private final List<CompileTimeMetaConstructor> ctors;

	private ApplicationSecretCtMetaObject()
	{
		this.ctors = createConstructorList();
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}
	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(1)
				.p("Value", "Значение", StringG5Type.typeSet()).build());
		return constructors.build();
	}
}
