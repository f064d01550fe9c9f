/*
 * Declares, for the compiler, the query data source description type. The type has two read-only
 * properties and one constructor whose two parameters carry the same types as those properties.
 * DataSource is typed as a readable collection parameterized by the type variable
 * DatabaseDataType, and Columns as a readable map from strings to the database data type. The
 * property indexes and the constructor number match the cases switched on in
 * QueryDataSourceDescriptionRtMetaObject, and both lists are built once at class initialization.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DatabaseDataTypeG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryDataSourceDescriptionG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class QueryDataSourceDescriptionCtMetaObject extends CompileMetaObjectBase {
	
	public static final G5TypeSpec OWNER =
			QueryDataSourceDescriptionG5Type.INSTANCE;
	
	/**
	 * INSTANCE must follow OWNER, because static initializers run top to bottom and the builders
	 * called from this constructor read OWNER.
	 */
	public static final QueryDataSourceDescriptionCtMetaObject INSTANCE =
			new QueryDataSourceDescriptionCtMetaObject();
	
	private final List<ITypeCtMetaProperty> properties =
			createPropertiesList();
	
	private final List<CompileTimeMetaConstructor> ctors =
			createConstructorList();
	
	private QueryDataSourceDescriptionCtMetaObject() {
	}
	
	//-@property {МетаСвойство}
	private static List<ITypeCtMetaProperty>
			createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties =
				ImmutableList.builderWithExpectedSize(2);
//-@property: Источник данных
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "DataSource", "ИсточникДанных", 0)
			.types(
				MetaUtilsCt.set(G5ParameterizedType.parameterized(ReadableCollectionG5Type.INSTANCE,
					Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("DatabaseDataType")))
				)))
			.readonly()
			.build());
//-@property: Колонки
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Columns", "Колонки", 1)
			.types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(),
					G5TypeSet.typeSet(DatabaseDataTypeG5Type.INSTANCE))))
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

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	//-@constructor {МетаПроцедура}
	private static List<CompileTimeMetaConstructor>
			createConstructorList() {
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
				ImmutableList.builderWithExpectedSize(1);
//-@constructor-group: Конструкторы
//-@constructor: Конструктор
		constructors.add(
				CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
				.p("DataSource",	"ИсточникДанных",	MetaUtilsCt.set(
					G5ParameterizedType.parameterized(ReadableCollectionG5Type.INSTANCE,
						Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("DatabaseDataType"))))))
				.p("Columns",		"Колонки",			G5TypeSet.typeSet(
					ReadableMapG5Type.of(StringG5Type.typeSet(),
						G5TypeSet.typeSet(DatabaseDataTypeG5Type.INSTANCE))))
				.build());
		return constructors.build();
	}
}
