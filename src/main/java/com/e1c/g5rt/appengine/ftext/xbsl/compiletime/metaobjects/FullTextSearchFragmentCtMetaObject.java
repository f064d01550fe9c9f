/*
 * Compile-time descriptor singleton for a search-result fragment type. It declares five read-only
 * properties: the text, the entries as a readable string array, a numeric position, and two
 * booleans for cropping at the beginning and at the end. It returns these as its permanent
 * properties. FullTextSearchFragmentRtMetaObject builds its own property list from this INSTANCE
 * and dispatches reads by the same property numbers.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

// FullTextSearchFragment
public final class FullTextSearchFragmentCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Kept above INSTANCE because the properties initializer, which runs while INSTANCE is
	 * constructed, passes OWNER to each builder.
	 */
	public static final G5TypeSpec OWNER = FullTextSearchFragmentG5Type.INSTANCE;

	public static final FullTextSearchFragmentCtMetaObject INSTANCE =
		new FullTextSearchFragmentCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private FullTextSearchFragmentCtMetaObject()
	{
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The property numbers 0 to 4 given to prop are the case labels of the runtime
		// getPropertyN switch, so adding, removing or reordering a property here needs the
		// matching change there.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);

		// свойство Текст, только на чтение
		properties.add(CtMetaPropBuilder.prop(OWNER, "Text", "Текст", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());

		// свойство Вхождения, только на чтение
		properties.add(CtMetaPropBuilder.prop(OWNER, "Entries", "Вхождения", 1)
			.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
			.readonly()
			.build());

		// свойство Позиция, только на чтение
		properties.add(CtMetaPropBuilder.prop(OWNER, "Position", "Позиция", 2)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());

		// свойство ОбрезанСНачала, только на чтение
		properties.add(CtMetaPropBuilder.prop(OWNER, "CroppedFromBegin", "ОбрезанСНачала", 3)
			.types(BooleanG5Type.typeSet())
			.readonly()
			.build());

		// свойство ОбрезанСКонца, только на чтение
		properties.add(CtMetaPropBuilder.prop(OWNER, "CroppedFromEnd", "ОбрезанСКонца", 4)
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
