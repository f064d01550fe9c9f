/*
 * Declares, for the compiler, the query parameter type's two read-only properties: Types at index
 * 0 and List at index 1, which is boolean. Both are built once into an immutable list during class
 * initialization, after OWNER is assigned.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryParameterTypeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class QueryParameterTypeCtMetaObject extends CompileMetaObjectBase {
	
	public static final G5TypeSpec OWNER =
			QueryParameterTypeG5Type.INSTANCE;
	
	/**
	 * INSTANCE is placed after OWNER, which createPropertiesList reads while this instance is
	 * constructed.
	 */
	public static final QueryParameterTypeCtMetaObject INSTANCE =
			new QueryParameterTypeCtMetaObject();
	
	private final List<ITypeCtMetaProperty> properties =
			createPropertiesList();
	
	private QueryParameterTypeCtMetaObject() {
	}
	
	//-@property {МетаСвойство}
	private static List<ITypeCtMetaProperty>
			createPropertiesList() {
		// t1 nests three type sets. The outer set holds a readable set type, whose element set
		// holds the Type type specialized with a set of Object or Undefined.
		final G5TypeSet t1 = G5TypeSet.typeSet(ReadableSetG5Type.of(
				G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(
				G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)))));
		
		final ImmutableList.Builder<ITypeCtMetaProperty> properties =
				ImmutableList.builderWithExpectedSize(2);
//-@property: Типы
		properties.add(
				CtMetaPropBuilder.prop(OWNER, "Types", "Типы", 0)
				.types(t1)
				.readonly()
				.build());
//-@property: Список
		properties.add(
				CtMetaPropBuilder.prop(OWNER, "List", "Список", 1)
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
