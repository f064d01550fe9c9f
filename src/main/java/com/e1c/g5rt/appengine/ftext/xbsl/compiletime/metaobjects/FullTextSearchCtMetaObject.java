/*
 * Compile-time descriptor singleton for the full-text search type. It builds an immutable list of
 * eight instance-method signatures once and exposes it as the type's permanent methods. The
 * methods cover two search overloads, a change-point lookup, waiting for and checking index state,
 * a change count and an index rebuild. Each signature pairs an English and a Russian name with a
 * sequence number, a return type and typed parameters. The list is built while INSTANCE is
 * constructed, and that construction reads OWNER, so the order of the static fields matters.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchChangePointG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchQueryG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

// FullTextSearch
public final class FullTextSearchCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must stay above INSTANCE: static fields initialize in text order, and constructing INSTANCE
	 * calls createMethodsList, which passes OWNER to every builder; declared below INSTANCE, OWNER
	 * would still be null at that point.
	 */
	public static final G5TypeSpec OWNER = FullTextSearchG5Type.INSTANCE;

	public static final FullTextSearchCtMetaObject INSTANCE = new FullTextSearchCtMetaObject();

	/**
	 * Filled once by the field initializer when the singleton is constructed;
	 * getPermanentMetaMethods hands out this same immutable list.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private FullTextSearchCtMetaObject()
	{
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// Expected size 8 matches the eight add calls below, and the trailing number in each meth
		// call runs from 0 to 7 in the same order.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(8);

		// The two Search overloads share both names and differ only by sequence number (0 and 1)
		// and by parameter list; params(2) announces two p entries, and that count must match the
		// p calls that follow.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Search", "Искать", 0)
			.returns(G5TypeSet.typeSet(FullTextSearchResultG5Type.INSTANCE))
			.params(2)
			.p("Query", "Запрос", G5TypeSet.typeSet(FullTextSearchQueryG5Type.INSTANCE))
			.p("ResultOptions", "НастройкиРезультата", G5TypeSet.typeSet(FullTextSearchResultOptionsG5Type.INSTANCE),
				MetaUtilsCt.SKIP)
			.build());

		// In this overload SearchQuery has no trailing value, while the other six do, for example
		// PageIndex 0 and PageSize 40. The two area parameters accept readable collections of
		// types specialized to entity keys or entity objects.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Search", "Искать", 1)
			.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE))))
			.params(7)
			.p("SearchQuery", "ПоисковыйЗапрос", StringG5Type.typeSet())
			.p("PageIndex", "ИндексСтраницы", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
			.p("PageSize", "РазмерСтраницы", NumberG5Type.typeSet(), MetaUtilsCt.number(40L))
			.p("Filter", "Фильтр", StringG5Type.typeSet(), "")
			.p("SearchOnlyByTitles", "ИскатьТолькоПоЗаголовкам", BooleanG5Type.typeSet(), false)
			.p("SearchArea", "ОбластьПоиска",
				G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(
					G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE, EntityObjectG5Type.INSTANCE))))), MetaUtilsCt.SKIP)
			.p("SearchExclusionArea", "ОбластьИсключенийИзПоиска",
				G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(
					G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE, EntityObjectG5Type.INSTANCE))))), MetaUtilsCt.SKIP)
			.build());

		// A method with no params call, such as this one, IndexIsActual or ChangesCount, declares
		// no arguments.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetCurrentChangePoint", "ПолучитьТекущуюТочкуИзменений", 2)
			.returns(G5TypeSet.typeSet(FullTextSearchChangePointG5Type.INSTANCE))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WaitForFinishIndexUpdating", "ЖдатьЗавершенияОбновленияИндекса", 3)
			.returns(BooleanG5Type.typeSet())
			.params(2)
			.p("ChangePoint", "ТочкаИзменений", G5TypeSet.typeSet(FullTextSearchChangePointG5Type.INSTANCE))
			.p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(60000L))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IndexIsActual", "ИндексАктуален", 4)
			.returns(BooleanG5Type.typeSet())
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IndexWasActual", "ИндексБылАктуален", 5)
			.returns(BooleanG5Type.typeSet())
			.params(1)
			.p("OverLastPeriod", "ЗаПоследнийПериод", DurationG5Type.typeSet(), MetaUtilsCt.duration(60000L))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ChangesCount", "КоличествоИзменений", 6)
			.returns(NumberG5Type.typeSet())
			.build());

		// RebuildIndex is the only one of the eight methods that declares no return type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RebuildIndex", "ПерестроитьИндекс", 7)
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
