/*
 * Declares, for the compiler, the query exception type's one member: a read-only Position property
 * at index 0 whose type set admits a text position or Undefined. The list is built once during
 * class initialization, after OWNER is assigned.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5.datalayer.misc.QueryExceptionG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class QueryExceptionCtMetaObject extends CompileMetaObjectBase {
	
	public static final G5TypeSpec OWNER =
			QueryExceptionG5Type.INSTANCE;
	
	public static final QueryExceptionCtMetaObject INSTANCE =
			new QueryExceptionCtMetaObject();
	
	private final List<ITypeCtMetaProperty> properties =
			createPropertiesList();
	
	private QueryExceptionCtMetaObject() {
	}
	
	//-@property {МетаСвойство}
	private static List<ITypeCtMetaProperty>
			createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties =
				ImmutableList.builderWithExpectedSize(1);
//-@property: Позиция
		properties.add(
				CtMetaPropBuilder.prop(OWNER, "Position", "Позиция", 0)
				.types(G5TypeSet.typeSetUndef(TextPositionG5Type.INSTANCE))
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
