/*
 * Describes, at compile time, what scripts can use on the HTML attribute type: one ToString method
 * that overrides the Object one, four properties and one constructor. Each member has an English
 * name, a Russian name and a numeric index. The private constructor builds all three lists once
 * into the INSTANCE singleton, and the getters return them unchanged. HtmlAttributeRtMetaObject
 * builds its runtime lists from this instance, and its switch cases use the same indices (property
 * 0 is Name, 1 is Value, and so on), so the two must be changed together.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlAttributeG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextRangeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

import java.util.List;

public final class HtmlAttributeCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * The type these members belong to. The runtime meta object returns this same value from its
	 * owner().
	 */
	public static final G5TypeSpec OWNER = HtmlAttributeG5Type.INSTANCE;

	/**
	 * Must stay below OWNER. Static fields initialize in textual order, and the constructor's
	 * builders read OWNER, which would still be null if INSTANCE were created first.
	 */
	@SuppressWarnings("hiding")
	public static final HtmlAttributeCtMetaObject INSTANCE = new HtmlAttributeCtMetaObject();

	private final List<ITypeCtMetaMethod>            methods;
	private final List<ITypeCtMetaProperty>          properties;
	private final List<CompileTimeMetaConstructor>   ctors;

	private HtmlAttributeCtMetaObject()
	{
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		// Index 0 takes no parameters and returns a string. It is handled by case 0 of the runtime
		// callMethodN.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
			.override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet())
			.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);

		// The last argument of prop is the property index. Name and HasValue are read-only, which
		// is why the runtime setPropertyN only has a case for index 1.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
			.types(StringG5Type.typeSet()).readonly()
			.build());
		// The only writable property. Its type set includes undefined, so an absent value is shown
		// to scripts as undefined rather than as an empty string.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Value", "Значение", 1)
			.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
			.build());
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "HasValue", "ЕстьЗначение", 2)
			.types(BooleanG5Type.typeSet()).readonly()
			.build());
		// Also allows undefined. The runtime getter maps a null range to undefined, for example
		// when the attribute has no source position.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "RangeInCode", "ДиапазонВКоде", 3)
			.types(G5TypeSet.typeSetUndef(TextRangeG5Type.INSTANCE))
			.readonly()
			.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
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
		// Constructor index 0 takes three parameters. Name is a required string, Value may be
		// undefined, and IsEncodedValue is a boolean whose declared default is Boolean.FALSE.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
						 .params(3)
						 .p("Name", "Имя", StringG5Type.typeSet())
						 .p("Value", "Значение", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
						 .p("IsEncodedValue", "КодированноеЗначение", BooleanG5Type.typeSet(), Boolean.FALSE)
						 .build());
		return constructors.build();
	}
}
