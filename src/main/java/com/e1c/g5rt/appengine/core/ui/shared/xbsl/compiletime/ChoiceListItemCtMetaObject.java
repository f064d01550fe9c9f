/*
 * Describes the ChoiceListItem script type at compile time: three properties (Value, Presentation,
 * SelectionRange, each with an English name, a Russian name and an index) and three constructor
 * overloads, built once into immutable lists by the private constructor of the singleton. The
 * property indexes 0 to 2 and constructor numbers 0 to 2 are the keys that
 * ChoiceListItemRtMetaObject switches on, so reordering or renumbering them here must be mirrored
 * there.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceListItemG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ChoiceListItemCtMetaObject
	extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = ChoiceListItemG5Type.INSTANCE;
	/**
	 * INSTANCE must stay after OWNER: static fields initialize in textual order and the
	 * constructor reads OWNER, so swapping the two would build the metadata with a null owner.
	 */
	public static final ChoiceListItemCtMetaObject INSTANCE = new ChoiceListItemCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private ChoiceListItemCtMetaObject()
	{
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
		// Value is declared with the empty type set; the runtime getter and setter pass it as a
		// plain Object.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Value", "Значение", 0)
				.types(G5TypeSet.emptyTypeSet())
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Presentation", "Представление", 1)
				.types(StringG5Type.typeSet())
				.build());
		// SelectionRange is an array of closed ranges specialized to numbers, which matches the
		// IG5Array the runtime setter casts to.
		properties.add(CtMetaPropBuilder.prop(OWNER, "SelectionRange", "ДиапазонВыделения", 2)
				.types(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(
					ClosedRangeG5Type.INSTANCE.specialize(NumberG5Type.typeSet())
				))))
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
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(3);
		// Overloads are numbered 0 for all three arguments, 1 without selection ranges and 2 with
		// no arguments; the runtime create dispatches on these numbers.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(3)
			.p("Value", "Значение", G5TypeSet.emptyTypeSet())
			.p("Presentation", "Представление", StringG5Type.typeSet())
			.p("SelectionRange", "ДиапазонВыделения", G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(
				ClosedRangeG5Type.INSTANCE.specialize(NumberG5Type.typeSet())
			))))
			.build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
			.params(2)
			.p("Value", "Значение", G5TypeSet.emptyTypeSet())
			.p("Presentation", "Представление", StringG5Type.typeSet())
			.build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 2)
			.build());
		return constructors.build();
	}
}
