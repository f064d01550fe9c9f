/*
 * Compile-time descriptor singleton for the type that groups search fragments by a stored
 * property. It declares three read-only properties: the property reflection, a readable array of
 * fragments, and a boolean for whether entries exist. It serves them as the permanent property
 * list. FullTextSearchFragmentsByPropertyRtMetaObject reads their values by the same numbers.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsByPropertyG5Type;
import com.e1c.g5rt.appengine.reflection.common.StorablePropertyReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

// FullTextSearchFragmentsByProperty
public final class FullTextSearchFragmentsByPropertyCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Stays above INSTANCE: the properties initializer runs while INSTANCE is constructed and
	 * passes OWNER to each prop builder, so a later declaration would leave OWNER null at that
	 * point.
	 */
	public static final G5TypeSpec OWNER = FullTextSearchFragmentsByPropertyG5Type.INSTANCE;

	public static final FullTextSearchFragmentsByPropertyCtMetaObject INSTANCE =
		new FullTextSearchFragmentsByPropertyCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private FullTextSearchFragmentsByPropertyCtMetaObject()
	{
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// Expected size 3 matches the three entries below; their numbers 0, 1 and 2 are the case
		// labels of the runtime getPropertyN, where, for example, 1 is Fragments.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);

		// свойство Свойство, только на чтение
		properties.add(CtMetaPropBuilder.prop(OWNER, "Property", "Свойство", 0)
			.types(G5TypeSet.typeSet(StorablePropertyReflectionG5Type.INSTANCE))
			.readonly()
			.build());

		// свойство Фрагменты, только на чтение
		properties.add(CtMetaPropBuilder.prop(OWNER, "Fragments", "Фрагменты", 1)
			.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(FullTextSearchFragmentG5Type.INSTANCE))))
			.readonly()
			.build());

		// свойство ИмеетВхождения, только на чтение
		properties.add(CtMetaPropBuilder.prop(OWNER, "HasEntries", "ИмеетВхождения", 2)
			.types(BooleanG5Type.typeSet())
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

}
