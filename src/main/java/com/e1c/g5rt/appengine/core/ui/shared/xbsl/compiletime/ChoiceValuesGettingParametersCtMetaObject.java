/*
 * Compile-time description of the parameters object passed to choice-value lookups: four read-only
 * properties (substrings, substring search mode, filter group, joined tables) and a single
 * no-argument constructor, built once into immutable lists when the singleton is created. Because
 * every property is read-only, the runtime class rejects all property writes; the indexes 0 to 3
 * set here are the cases its getter switches on.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceValuesGettingParametersG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchModeG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ChoiceValuesGettingParametersCtMetaObject
	extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = ChoiceValuesGettingParametersG5Type.INSTANCE;
	/**
	 * Declared after OWNER because the constructor reads OWNER during static initialization.
	 */
	public static final ChoiceValuesGettingParametersCtMetaObject INSTANCE = new ChoiceValuesGettingParametersCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private ChoiceValuesGettingParametersCtMetaObject()
	{
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
		// Substrings uses the readable array type rather than a mutable array, matching the
		// IG5ReadableArray returned by the runtime getter.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Substrings", "Подстроки", 0)
				.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
				.readonly()
				.build());
		// The type set is built from the G5 type obtained through the BEGIN constant.
		properties.add(CtMetaPropBuilder.prop(OWNER, "SubstringSearchMode", "РежимПоискаПоПодстроке", 1)
				.types(G5TypeSet.typeSet(SubstringSearchModeG5Enum.BEGIN.getG5Type()))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Filter", "Фильтр", 2)
				.types(G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE))
				.readonly()
				.build());
		// JoinedTables is declared as an ArrayG5Type of JoinedTable, unlike Substrings, which uses
		// the readable array type.
		properties.add(CtMetaPropBuilder.prop(OWNER, "JoinedTables", "ПрисоединенныеТаблицы", 3)
				.types(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE))))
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
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor number 0 takes no arguments; the runtime create maps it to
		// defaultConstructor.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.build());
		return constructors.build();
	}
}
