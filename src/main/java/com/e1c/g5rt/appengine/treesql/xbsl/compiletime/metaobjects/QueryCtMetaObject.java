/*
 * Declares, for the compiler, the query type's single member: a read-only string property at index
 * 0. The property is built once into an immutable list during class initialization and exposed
 * together with its OWNER type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class QueryCtMetaObject extends CompileMetaObjectBase {
	
	public static final G5TypeSpec OWNER =
			QueryG5Type.INSTANCE;
	
	/**
	 * INSTANCE is declared after OWNER so that the property builder, which runs while INSTANCE is
	 * constructed, sees a non-null owner.
	 */
	public static final QueryCtMetaObject INSTANCE =
			new QueryCtMetaObject();
	
	private final List<ITypeCtMetaProperty> properties =
			createPropertiesList();
	
	private QueryCtMetaObject() {
	}
	
	//-@property {МетаСвойство}
	private static List<ITypeCtMetaProperty>
			createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties =
				ImmutableList.builderWithExpectedSize(1);
//-@property: Текст
		properties.add(
				CtMetaPropBuilder.prop(OWNER, "Text", "Текст", 0)
				.types(StringG5Type.typeSet())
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
