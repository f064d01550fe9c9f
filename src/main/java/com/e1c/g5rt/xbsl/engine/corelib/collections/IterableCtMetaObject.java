/*
 * Builds the method descriptors for the type in OWNER, IterableG5Type.INSTANCE, and exposes them
 * through the CompileMetaObjectBase overrides. Each descriptor is an ITypeCtMetaMethod made by a
 * CtMetaMethodBuilder chain carrying an English and a Russian name, an integer from 0 to 42,
 * return and parameter type sets written over the owner's ItemType variable, and optionally
 * defaults, generic parameters, conditions, annotations and the "stream-api" marker. get(cmptMode)
 * creates a new instance, whose constructor assembles the list once via createMethodsList. Four
 * descriptors are static constants shared by every instance; the rest are rebuilt per instance,
 * and some are included only below or from CMODE_7_0.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ComparableG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.SequenceG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.annotations.CheckValueUsageG5Type;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import java8.util.Maps;

/**
 * Final and only constructible through get, so every instance is built with a compatibility mode
 * and holds a list fixed for that mode.
 */
public final class IterableCtMetaObject extends CompileMetaObjectBase {

    /**
     * Declared before the static descriptors on purpose: static fields initialise in textual
     * order, and SORT_METH, SORTBY_METH, THENSORTBY_METH and JOIN_METH read OWNER while being
     * built, so moving them above this line would hand the builder null.
     */
    public static final G5TypeSpec OWNER = IterableG5Type.INSTANCE;

    /**
     * Set once in the constructor to the immutable list from createMethodsList and returned as is
     * by getPermanentMetaMethods; it depends only on the mode given to get.
     */
    private final List<ITypeCtMetaMethod> methods;

    /**
     * Private so that creation goes through get; the mode passed here is the one every
     * mode-dependent check in createMethodsList compares against.
     */
    private IterableCtMetaObject(G5CompatibilityMode cmptMode) {
        // Checks, only when assertions are enabled, that OWNER is generic and declares a parameter
        // named ItemType, because every descriptor refers to typeVariable("ItemType"). The cast
        // also sits inside the assert, so with assertions off neither the cast nor the lookup
        // runs.
        assert ((G5GenTypeSpec) OWNER).genParamIndx("ItemType") != -1;
        // The list is built eagerly, so all builder calls for this mode happen during construction
        // rather than on first access to the methods.
        this.methods = createMethodsList(cmptMode);
    }

    /**
     * Создаёт и возвращает экземпляр класса {@link IterableCtMetaObject}.
     *
     * @param cmptMode режим совместимости платформы
     * @return экземпляр класса {@link IterableCtMetaObject}
     */
    public static final IterableCtMetaObject get(G5CompatibilityMode cmptMode) {
        // Nothing is cached: each call builds a new object and a new descriptor list, so two calls
        // with the same mode return equal content but distinct instances, while the four static
        // descriptors inside are the same objects in both.
        return new IterableCtMetaObject(cmptMode);
    }

    /**
     * Sort with no comparator, kept static so other code can refer to this exact descriptor; it is
     * also put into the instance list at position 15. The return type is Array over ItemType, the
     * optional Direction defaults to ASCENDING, and the condition pairs ItemType with Comparable
     * over ItemType, tying this overload to comparable items.
     */
    public static final ITypeCtMetaMethod SORT_METH = CtMetaMethodBuilder.meth(IterableCtMetaObject.OWNER, "Sort", "Сортировать", 15)
            .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
            .params(1).p("Direction", "Направление", G5TypeSet.typeSet(SortingDirectionG5Enum.ASCENDING.getG5Type()), SortingDirectionG5Enum.ASCENDING)
            .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
            .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), MetaUtilsCt.set(G5ParameterizedType.parameterized(ComparableG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))))
            .metaMarkers(MetaUtilsCt.set("stream-api"))
            .build();

    /**
     * SortBy takes an extractor from ItemType to a Comparable specialised with an empty type set,
     * then an optional Direction defaulting to ASCENDING. Unlike SORT_METH it has no condition on
     * ItemType, since ordering comes from the extracted value; the result is an Array over
     * ItemType.
     */
    public static final ITypeCtMetaMethod SORTBY_METH = CtMetaMethodBuilder.meth(IterableCtMetaObject.OWNER, "SortBy", "СортироватьПо", 17)
            .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
            .params(2).p("Extractor", "Извлекатель", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))))
            .p("Direction", "Направление", G5TypeSet.typeSet(SortingDirectionG5Enum.ASCENDING.getG5Type()), SortingDirectionG5Enum.ASCENDING)
            .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
            .metaMarkers(MetaUtilsCt.set("stream-api"))
            .build();

    /**
     * ThenSortBy has the same signature, annotation and marker as SORTBY_METH and differs only in
     * its names and the integer 18; it is added right after SortBy in the list.
     */
    public static final ITypeCtMetaMethod THENSORTBY_METH = CtMetaMethodBuilder.meth(IterableCtMetaObject.OWNER, "ThenSortBy", "ПотомСортироватьПо", 18)
            .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
            .params(2).p("Extractor", "Извлекатель", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))))
            .p("Direction", "Направление", G5TypeSet.typeSet(SortingDirectionG5Enum.ASCENDING.getG5Type()), SortingDirectionG5Enum.ASCENDING)
            .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
            .metaMarkers(MetaUtilsCt.set("stream-api"))
            .build();

    /**
     * Join returns a String and takes an optional Delimiter whose default is given as a string
     * literal. Its condition pairs ItemType with the String type set, so it is tied to iterables
     * of strings.
     */
    public static final ITypeCtMetaMethod JOIN_METH = CtMetaMethodBuilder.meth(IterableCtMetaObject.OWNER, "Join", "Соединить", 38)
            .returns(StringG5Type.typeSet())
            .params(1).p("Delimiter", "Разделитель", StringG5Type.typeSet(), "")
            .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), StringG5Type.typeSet()))
            .metaMarkers(MetaUtilsCt.set("stream-api"))
            .build();

    /**
     * Adds descriptors in ascending order of their integers, but the mode checks skip some: from
     * CMODE_7_0 on, 4 and 9 are left out and the list has 41 entries; below it, 3, 5, 8 and 10 are
     * left out and it has 39. The expected size of 43 only presizes the builder, which grows if
     * needed.
     */
    private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
        // ImmutableList.Builder keeps insertion order, so the order of add calls below is the
        // order callers of getPermanentMetaMethods see.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(43);
        // Single takes no parameters and returns ItemType alone, with Undefined not part of its
        // return set.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Single", "Единственный", 0)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                .build());
        // IsEmpty returns Boolean; like Single it carries no marker.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsEmpty", "Пусто", 1)
                .returns(BooleanG5Type.typeSet())
                .build());

        // One Term holds two names for the same slot, registered under CMODE_6_0 and CMODE_7_0,
        // and build(cmptMode) produces the Term used for this mode. The descriptor below therefore
        // keeps the integer 2 in both mode ranges while its name follows this history.
        Term elementTermHistory = Term.TermWithHistory.builder()
                .add("SingleOrDefault", "ЕдинственныйИлиУмолчание", G5CompatibilityMode.CMODE_6_0)
                .add("SingleOrUndefined", "ЕдинственныйИлиНеопределено", G5CompatibilityMode.CMODE_7_0)
                .build(cmptMode);

        // Built from the history Term instead of plain names; its return set is ItemType together
        // with Undefined, so the result may be Undefined.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, elementTermHistory, 2)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), UndefinedG5Type.INSTANCE))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());

        // From CMODE_7_0 on, SingleOrDefault takes a Default of type ItemType and returns ItemType
        // only, without the extra generic parameter used by the older form.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SingleOrDefault", "ЕдинственныйИлиУмолчание", 3)
                    .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))).params(1).p("Default", "Умолчание", MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                    .metaMarkers(MetaUtilsCt.set("stream-api"))
                    .build());
        }
        // Below CMODE_7_0 this overload is used instead of the one with integer 3: it declares a
        // DefaultType generic parameter and types both Default and the result as ItemType or that
        // parameter. The lt check is the exact complement of the ge checks, so 3 and 4 are never
        // both present.
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SingleOrDefault", "ЕдинственныйИлиУмолчание", 4)
                    .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания"))).params(1).p("Default", "Умолчание", MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания")))
                    .genParams(new Term[]{Term.term("DefaultType", "ТипУмолчания")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                    .metaMarkers(MetaUtilsCt.set("stream-api"))
                    .build());
        }
        // Also only from CMODE_7_0 on: the default is supplied as a zero-argument function whose
        // result set is ItemType or DefaultType, and the method returns the same union. Together
        // with 3 it gives SingleOrDefault two overloads in the newer modes.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SingleOrDefault", "ЕдинственныйИлиУмолчание", 5)
                    .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания"))).params(1).p("DefaultComputer", "ВычислительУмолчания", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(0), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания"))))))
                    .genParams(new Term[]{Term.term("DefaultType", "ТипУмолчания")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                    .metaMarkers(MetaUtilsCt.set("stream-api"))
                    .build());
        }

        // First mirrors Single: no parameters, returns ItemType alone, and unlike Single carries
        // the stream-api marker.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "First", "Первый", 6)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());


        // Same scheme as elementTermHistory for the First family, with names registered under
        // CMODE_6_0 and CMODE_7_0 and resolved by build(cmptMode) for the slot with integer 7.
        Term elementTermHistory1 = Term.TermWithHistory.builder()
                .add("FirstOrDefault", "ПервыйИлиУмолчание", G5CompatibilityMode.CMODE_6_0)
                .add("FirstOrUndefined", "ПервыйИлиНеопределено", G5CompatibilityMode.CMODE_7_0)
                .build(cmptMode);

        // Returns ItemType or Undefined under whichever name the mode yields.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, elementTermHistory1, 7)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), UndefinedG5Type.INSTANCE))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());

        // Newer-mode FirstOrDefault with a Default typed as ItemType; it mirrors the descriptor
        // with integer 3 for the Single family.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FirstOrDefault", "ПервыйИлиУмолчание", 8)
                    .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))).params(1).p("Default", "Умолчание", MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                    .metaMarkers(MetaUtilsCt.set("stream-api"))
                    .build());
        }

        // Older-mode FirstOrDefault with the DefaultType generic parameter, present only below
        // CMODE_7_0 and mirroring the one with integer 4.
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FirstOrDefault", "ПервыйИлиУмолчание", 9)
                    .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания"))).params(1).p("Default", "Умолчание", MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания")))
                    .genParams(new Term[]{Term.term("DefaultType", "ТипУмолчания")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                    .metaMarkers(MetaUtilsCt.set("stream-api"))
                    .build());
        }

        // Newer-mode FirstOrDefault taking a zero-argument function for the default; it mirrors
        // the one with integer 5.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FirstOrDefault", "ПервыйИлиУмолчание", 10)
                    .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания"))).params(1).p("DefaultComputer", "ВычислительУмолчания", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(0), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания"))))))
                    .genParams(new Term[]{Term.term("DefaultType", "ТипУмолчания")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                    .metaMarkers(MetaUtilsCt.set("stream-api"))
                    .build());
        }

        // Transform maps each item through a one-argument function to ТипРезультата and returns an
        // Array of it; the declared generic parameter pairs the names ResultType and
        // ТипРезультата.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Transform", "Преобразовать", 11)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипРезультата")))))).params(2).p("Function", "Функция", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипРезультата"))))))
                .p("SkipUndefined", "ПропуститьНеопределено", BooleanG5Type.typeSet(), true)
                .genParams(new Term[]{Term.term("ResultType", "ТипРезультата")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // TransformLinear takes a function from ItemType to an Array and returns an Array over
        // ТипРезультата; it has one parameter and no default.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "TransformLinear", "ПреобразоватьЛинейно", 12)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипРезультата")))))).params(1).p("Function", "Функция", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ResultType")))))))))
                .genParams(new Term[]{Term.term("ResultType", "ТипРезультата")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // Filter keeps the item type, returns an Array over ItemType, and carries the
        // CheckValueUsage annotation like the Sort family and Unite.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Filter", "Фильтровать", 13)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))).params(1).p("Filter", "Фильтр", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), BooleanG5Type.typeSet()))))
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // FilterByType has no value parameters: its only input is the TargetType generic
        // parameter, which is also the element type of the returned Array.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FilterByType", "ФильтроватьПоТипу", 14)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("TargetType"))))))
                .genParams(new Term[]{Term.term("TargetType", "ЦелевойТип")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // The shared static descriptor is placed at position 15 so the ascending order of integers
        // holds around the comparator overload added next.
        nonStaticMethods.add(SORT_METH);
        // Second Sort overload, taking a two-argument comparator over ItemType that returns a
        // Number; unlike SORT_METH it sets no condition, so it does not require ItemType to be
        // comparable.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Sort", "Сортировать", 16)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .params(1).p("Comparator", "Компаратор", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), NumberG5Type.typeSet()))))
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // SortBy and ThenSortBy go in directly after the Sort overloads, matching their integers
        // 17 and 18.
        nonStaticMethods.add(SORTBY_METH);
        nonStaticMethods.add(THENSORTBY_METH);

        // GroupBy returns a Map from the KeyType produced by the extractor to Arrays of ItemType,
        // so items sharing a key land in the same Array value.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GroupBy", "ГруппироватьПо", 19)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(MapG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")), MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))))))
                .params(1).p("Extractor", "Извлекатель", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType"))))))
                .genParams(new Term[]{Term.term("KeyType", "ТипКлюча")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // ForEach takes an action from ItemType to Void and still returns an Array over ItemType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ForEach", "ДляКаждого", 20)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))).params(1).p("Action", "Действие", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), VoidG5Type.typeSet()))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // Unique has no parameters and returns an Array over ItemType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Unique", "Уникальные", 21)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // UniqueBy takes an extractor from ItemType to ТипСвойства, declared through the generic
        // parameter PropertyType/ТипСвойства, and returns an Array over ItemType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "UniqueBy", "УникальныеПо", 22)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .params(1).p("Extractor", "Извлекатель", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипСвойства"))))))
                .genParams(new Term[]{Term.term("PropertyType", "ТипСвойства")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // Unite accepts another Iterable given as the parameterised form of IterableG5Type, with
        // no type arguments written out here, and returns an Array over ItemType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Unite", "Объединить", 23)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .params(1).p("Iterable", "Обходимое", MetaUtilsCt.set(G5ParameterizedType.asParameterized(IterableG5Type.INSTANCE)))
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // Reduce overload with one parameter: a two-argument operation whose arguments and result
        // are all ItemType; the result of the method is ItemType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Reduce", "Свернуть", 24)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))).params(1).p("Operation", "Операция", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // Reduce overload with an explicit InitialValue first and the same operation second; both
        // overloads share the names and differ by parameter count.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Reduce", "Свернуть", 25)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))).params(2).p("InitialValue", "НачальноеЗначение", MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                .p("Operation", "Операция", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // ToArray and ToSet take no parameters and return an Array or a Set over ItemType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToArray", "ВМассив", 26)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToSet", "ВоМножество", 27)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(SetG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // ToMap takes separate key and value extractors and declares two generic parameters; the
        // Term array and the GenBounds array are parallel, one bound per name, so both must grow
        // together.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToMap", "ВСоответствие", 28)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(MapG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))))).params(2).p("KeyExtractor", "ИзвлекательКлюча", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType"))))))
                .p("ValueExtractor", "ИзвлекательЗначения", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))
                .genParams(new Term[]{Term.term("KeyType", "ТипКлюча"), Term.term("ValueType", "ТипЗначения")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // ToMapWithKeys keeps the items as map values and only extracts keys, so it has one
        // generic parameter, KeyType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToMapWithKeys", "ВСоответствиеСКлючами", 29)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(MapG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))).params(1).p("KeyExtractor", "ИзвлекательКлюча", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType"))))))
                .genParams(new Term[]{Term.term("KeyType", "ТипКлюча")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // ToMapWithValues uses the items themselves as keys and extracts values, returning a Map
        // from ItemType to ValueType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToMapWithValues", "ВСоответствиеСоЗначениями", 30)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(MapG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))))).params(1).p("ValueExtractor", "ИзвлекательЗначения", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))
                .genParams(new Term[]{Term.term("ValueType", "ТипЗначения")}, new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // AllMatch, NoMatch and HasMatch share one shape: a predicate from ItemType to Boolean and
        // a Boolean result.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AllMatch", "ВсеСоответствуют", 31)
                .returns(BooleanG5Type.typeSet()).params(1).p("Predicate", "Предикат", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), BooleanG5Type.typeSet()))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "NoMatch", "НетСоответствий", 32)
                .returns(BooleanG5Type.typeSet()).params(1).p("Predicate", "Предикат", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), BooleanG5Type.typeSet()))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "HasMatch", "ЕстьСоответствия", 33)
                .returns(BooleanG5Type.typeSet()).params(1).p("Predicate", "Предикат", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), BooleanG5Type.typeSet()))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // Minimum and Maximum take no arguments and return ItemType; each carries the same
        // Comparable condition on ItemType as SORT_METH.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Minimum", "Минимум", 34)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), MetaUtilsCt.set(G5ParameterizedType.parameterized(ComparableG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Maximum", "Максимум", 35)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), MetaUtilsCt.set(G5ParameterizedType.parameterized(ComparableG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // MinimumBy and MaximumBy take an extractor to a Comparable instead of relying on a
        // condition, and return ItemType.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "MinimumBy", "МинимумПо", 36)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))).params(1).p("Extractor", "Извлекатель", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "MaximumBy", "МаксимумПо", 37)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))).params(1).p("Extractor", "Извлекатель", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")), G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // The shared Join descriptor is placed at position 38, between MaximumBy and AsSequence.
        nonStaticMethods.add(JOIN_METH);
        // AsSequence takes no parameters and returns a Sequence over ItemType instead of an Array.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AsSequence", "КакПоследовательность", 39)
                .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(SequenceG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // Sum and Average return a Number and carry a condition pairing ItemType with Number, so
        // they are tied to numeric iterables.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Sum", "Сумма", 40)
                .returns(NumberG5Type.typeSet())
                .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), NumberG5Type.typeSet()))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Average", "Среднее", 41)
                .returns(NumberG5Type.typeSet())
                .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), NumberG5Type.typeSet()))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());
        // AverageOrDefault has an optional Default Number whose default is MetaUtilsCt.number(0L),
        // that is zero, and the same Number condition as Average.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AverageOrDefault", "СреднееИлиУмолчание", 42)
                .returns(NumberG5Type.typeSet()).params(1).p("Default", "Умолчание", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
                .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), NumberG5Type.typeSet()))
                .metaMarkers(MetaUtilsCt.set("stream-api"))
                .build());

        // The built list is immutable, so getPermanentMetaMethods can return it directly without
        // copying.
        return nonStaticMethods.build();
    }

    /**
     * Returns the list assembled in the constructor; its contents depend only on the mode passed
     * to get.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Always reports that the owner type supports iteration, with no dependence on the mode.
     */
    @Override
    public boolean hasIterator() {
        return true;
    }

    /**
     * Returns the static IterableG5Type.INSTANCE, the same spec every descriptor here was built
     * against.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
