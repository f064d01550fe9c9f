/*
 * Declares for the compiler the three methods of the Undefined type, GetType, ToString and
 * Presentation, numbered 0 to 2 to match UndefinedRtMetaObject.callMethodN. The immutable list is
 * built once, together with INSTANCE.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UndefinedCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Declared before INSTANCE so that the instance initializer reads a set value rather than
	 * null.
	 */
	public static final G5TypeSpec OWNER = UndefinedG5Type.INSTANCE;
	public static final UndefinedCtMetaObject INSTANCE = new UndefinedCtMetaObject();
	
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	
	private UndefinedCtMetaObject()
	{
	}
	
	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
		// The returned Type is specialized with typeSetUndef() called without arguments, whereas
		// TypeCtMetaObject specializes it with the Object type.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"GetType",
				"ПолучитьТип",
				0)
				.returns(
					G5TypeSet.typeSet(
						TypeG5Type.INSTANCE.specialize(
							G5TypeSet.typeSetUndef())))
				.build());
		// Has no override call, unlike the ToString and Presentation entries in TypeCtMetaObject.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"ToString",
				"ВСтроку",
				1)
				.returns(
					StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"Presentation",
				"Представление",
				2)
				.returns(
					StringG5Type.typeSet())
				.build());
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
