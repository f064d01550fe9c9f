/*
 * Describes the compile-time shape of the script type for an HTML data node through one shared
 * instance. That instance holds three immutable lists: one method, one property and one
 * constructor, all built once when the instance is created. Each entry pairs an English name with
 * a Russian alias and a number, and HtmlDataNodeRtMetaObject builds its runtime lists from these.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDataNodeG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

/**
 * Метаобъект времени компиляции для типа HtmlDataNodeG5Type.
 * 
 */
@SuppressWarnings("all")
public final class HtmlDataNodeCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Private, so INSTANCE is the only object of this class.
	 */
	private HtmlDataNodeCtMetaObject()
	{
	}
	
	/**
	 * Владелец метаобъекта.
	 */
	public static final G5TypeSpec OWNER = HtmlDataNodeG5Type.INSTANCE;
	/**
	 * Must stay after OWNER. Static fields initialize in text order, so OWNER is already set when
	 * this object's field initializers call the list builders that read it. If the two fields were
	 * swapped, the builders would see null.
	 */
	public static final HtmlDataNodeCtMetaObject INSTANCE = new HtmlDataNodeCtMetaObject();
	// методы
	private final java.util.List<ITypeCtMetaMethod> methods = createMethodsList();
	
	private static java.util.List<ITypeCtMetaMethod> createMethodsList()
	{
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		// Number 0 is the value that HtmlDataNodeRtMetaObject.callMethodN switches on to reach
		// bslToString. The override call marks this ToString as replacing the one on the base
		// object type, and its result is a string.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
			.override(ObjectG5Type.INSTANCE)
			.returns(StringG5Type.typeSet())
			.build());
		return nonStaticMethods.build();
	}
	
	@Override
	public java.util.List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	// свойства
	private final java.util.List<ITypeCtMetaProperty> properties = createPropertiesList();
	
	private static java.util.List<ITypeCtMetaProperty> createPropertiesList()
	{
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		// Property number 0, Data, holds a string and is reached through case 0 of the runtime
		// getPropertyN and setPropertyN.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Data", "Данные", 0)
			.types(StringG5Type.typeSet())
			.build());
		return properties.build();
	}
	
	@Override
	public java.util.List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	// конструкторы
	private final java.util.List<CompileTimeMetaConstructor> ctors = createConstructorList();
	
	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
	
	@Override
	public java.util.List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}
	
	private static java.util.List<CompileTimeMetaConstructor> createConstructorList()
	{
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// The only constructor, number 0, takes exactly one string argument, Data, which the
		// runtime create reads from params[0].
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(1)
			.p("Data", "Данные", StringG5Type.typeSet())
			.build());
		return constructors.build();
	}
}
