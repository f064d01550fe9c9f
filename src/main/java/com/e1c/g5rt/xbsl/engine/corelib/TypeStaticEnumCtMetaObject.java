/*
 * Declares for the compiler the two methods, Items and ByName, of the static-enum form of the Type
 * type, numbered 0 and 1 to match TypeStaticEnumRtMetaObject.callMethodN. The list is built once
 * into an immutable list when INSTANCE is created.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class TypeStaticEnumCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Declared before INSTANCE so that it is already set when the instance initializer passes it
	 * to the builders.
	 */
	public static final G5TypeSpec OWNER = TypeG5Type.INSTANCE;
	public static final TypeStaticEnumCtMetaObject INSTANCE = new TypeStaticEnumCtMetaObject();
	
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	
	private TypeStaticEnumCtMetaObject()
	{
	}
	
	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		// Unlike Items and ByName in TypeCtMetaObject, these entries carry no condition on
		// ValueType, and their numbering starts again at 0.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"Items",
				"Элементы",
				0)
				.returns(
					MetaUtilsCt.set(
						G5ParameterizedType.parameterized(
							ArrayG5Type.INSTANCE,
							Arrays.asList(
								MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"ByName",
				"ПоИмени",
				1)
				.returns(
					MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
				.params(
					1)
				.p(
					"Name",
					"Имя",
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
