/*
 * Declares, at compile time, the seven methods scripts can call on an HTML attribute collection,
 * indexed 0 to 6, each with English and Russian names. There is a lookup by name returning a
 * string or undefined, an insert taking a string or boolean value, a per-name value check, an
 * emptiness test, removal by name, a size and ToString. The list is built once into the INSTANCE
 * singleton. HtmlAttributesRtMetaObject derives its methods from it and switches on the same
 * indices.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlAttributesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HtmlAttributesCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = HtmlAttributesG5Type.INSTANCE;

	/**
	 * Public, unlike the other method descriptors, so other code can refer to this exact object.
	 * Declared above INSTANCE because static fields initialize in order: createMethodsList adds it
	 * to the list, and a null here would make the builder throw.
	 */
	public static final ITypeCtMetaMethod ISEMPTY_METH  = CtMetaMethodBuilder.meth(HtmlAttributesCtMetaObject.OWNER,
			"IsEmpty", "Пусто", 3)
			.returns(BooleanG5Type.typeSet())
			.build();

	@SuppressWarnings("hiding")
	public static final HtmlAttributesCtMetaObject INSTANCE = new HtmlAttributesCtMetaObject();

	private final List<ITypeCtMetaMethod>            methods;

	private HtmlAttributesCtMetaObject()
	{
		this.methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(7);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Get", "Получить", 0)
			.returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
			.params(1)
			.p("Name", "Имя", StringG5Type.typeSet())
			.build());
		// Value accepts a string or a boolean. The runtime passes it through to insert
		// unconverted. No return type is declared, so the runtime call yields null.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Insert", "Вставить", 1)
			.params(2)
			.p("Name", "Имя", StringG5Type.typeSet())
			.p("Value", "Значение", G5TypeSet.typeSet(StringG5Type.INSTANCE, BooleanG5Type.INSTANCE))
			.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "HasValue", "ЕстьЗначение", 2)
			.returns(BooleanG5Type.typeSet())
			.params(1)
			.p("Name", "Имя", StringG5Type.typeSet())
			.build());
		// Takes position 3 between HasValue and Remove, which keeps indices 0 to 6 in step with
		// the runtime switch.
		nonStaticMethods.add(ISEMPTY_METH);
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Remove", "Удалить", 4)
			.params(1)
			.p("Name", "Имя", StringG5Type.typeSet())
			.build());
		// The returned count reaches scripts as a Number, because the runtime wraps the Java value
		// with MetaUtilsRt.asNum.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Size", "Размер", 5)
			.returns(NumberG5Type.typeSet())
			.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 6)
			.override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet())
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
