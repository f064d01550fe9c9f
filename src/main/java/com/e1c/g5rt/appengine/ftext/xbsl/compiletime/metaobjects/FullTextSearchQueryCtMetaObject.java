/*
 * Describes, for the compiler, the full-text search query type as seven properties and two
 * constructor signatures, all tied to OWNER. As in the fragments-options object, the lists are
 * built in field initializers while the single INSTANCE is created, so OWNER has to be initialized
 * first. The two constructors differ in their parameter sets and defaults. The first takes a
 * query, paging values and the two areas. The second also accepts a filter and a titles-only flag,
 * and it puts the paging values first.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchQueryG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные времени компиляции типа FullTextSearchQuery
 *
 */
public final class FullTextSearchQueryCtMetaObject
	extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = FullTextSearchQueryG5Type.INSTANCE;
	public static final FullTextSearchQueryCtMetaObject INSTANCE =
		new FullTextSearchQueryCtMetaObject();

	private FullTextSearchQueryCtMetaObject()
	{

	}

	/**
	 * Property numbers run from 0 to 6 in declaration order; unlike the fragments options, none of
	 * these builders calls readonly.
	 */
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties =
			ImmutableList.builderWithExpectedSize(7);
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Query", "Запрос", 0)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Filter", "Фильтр", 1)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "PageIndex", "ИндексСтраницы", 2)
			.types(NumberG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "PageSize", "РазмерСтраницы", 3)
			.types(NumberG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "SearchOnlyByTitles", "ИскатьТолькоПоЗаголовкам", 4)
			.types(BooleanG5Type.typeSet())
			.build());
		// The search area is a readable collection whose elements are types specialized to entity
		// keys or entity objects; the exclusion area below has an identical type.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "SearchArea", "ОбластьПоиска", 5)
			.types(G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet
				.typeSet(TypeG5Type.INSTANCE.specialize(
					G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE, EntityObjectG5Type.INSTANCE))))))
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "SearchExclusionArea", "ОбластьИсключенийИзПоиска", 6)
			.types(G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet
				.typeSet(TypeG5Type.INSTANCE.specialize(
					G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE, EntityObjectG5Type.INSTANCE))))))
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

	/**
	 * Like properties, this list is built once per instance, before the constructor body runs, and
	 * is returned as is by getMetaConstructors.
	 */
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
			ImmutableList.builderWithExpectedSize(2);
		// Constructor 0: Query is the only one of its five parameters listed without a default;
		// page index defaults to 0 and page size to 40, and both areas get the SKIP marker instead
		// of a value.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(5)
			.p("Query", "Запрос", StringG5Type.typeSet())
			.p("PageIndex", "ИндексСтраницы", NumberG5Type.typeSet(),
				MetaUtilsCt.number(0L))
			.p("PageSize", "РазмерСтраницы", NumberG5Type.typeSet(),
				MetaUtilsCt.number(40L))
			.p("SearchArea", "ОбластьПоиска", G5TypeSet.typeSet(ReadableCollectionG5Type.of(
				G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet
					.typeSet(EntityKeyG5Type.INSTANCE, EntityObjectG5Type.INSTANCE))))),
				MetaUtilsCt.SKIP)
			.p("SearchExclusionArea", "ОбластьИсключенийИзПоиска",
				G5TypeSet.typeSet(ReadableCollectionG5Type.of(
					G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet
						.typeSet(EntityKeyG5Type.INSTANCE, EntityObjectG5Type.INSTANCE))))),
				MetaUtilsCt.SKIP)
			.build());
		// Constructor 1 puts paging first and gives all seven parameters a default: 0 and 40 for
		// paging, empty strings for query and filter, false for titles-only, and SKIP for both
		// areas. Only this constructor carries the named-parameters annotation.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
			.params(7)
			.p("PageIndex", "ИндексСтраницы", NumberG5Type.typeSet(),
				MetaUtilsCt.number(0L))
			.p("PageSize", "РазмерСтраницы", NumberG5Type.typeSet(),
				MetaUtilsCt.number(40L))
			.p("Query", "Запрос", StringG5Type.typeSet(), "")
			.p("Filter", "Фильтр", StringG5Type.typeSet(), "")
			.p("SearchOnlyByTitles", "ИскатьТолькоПоЗаголовкам",
				BooleanG5Type.typeSet(), false)
			.p("SearchArea", "ОбластьПоиска", G5TypeSet.typeSet(ReadableCollectionG5Type.of(
				G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet
					.typeSet(EntityKeyG5Type.INSTANCE, EntityObjectG5Type.INSTANCE))))),
				MetaUtilsCt.SKIP)
			.p("SearchExclusionArea", "ОбластьИсключенийИзПоиска",
				G5TypeSet.typeSet(ReadableCollectionG5Type.of(
					G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet
						.typeSet(EntityKeyG5Type.INSTANCE, EntityObjectG5Type.INSTANCE))))),
				MetaUtilsCt.SKIP)
			.annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
			.build());
		// Expected size 2 matches the two constructors added here, and the returned list is
		// immutable.
		return constructors.build();
	}

}
