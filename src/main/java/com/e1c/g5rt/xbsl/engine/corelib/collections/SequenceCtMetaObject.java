/*
 * Builds the compile-time description of the sequence type. For each method a script can call on a
 * sequence, it records English and Russian names, a number, the return type, the parameters with
 * their type sets, generic parameters, conditions on the item type and annotations. get creates a
 * fresh instance for a compatibility mode, and the constructor passes that mode to
 * createMethodsList. That method assembles the descriptors into an immutable list, which
 * getPermanentMetaMethods returns unchanged. SortBy and ThenSortBy are built once as static fields
 * and shared by every instance, while every other descriptor is rebuilt on each get call. The mode
 * decides which FirstOrDefault and SingleOrDefault overloads exist and which names methods 29 and
 * 34 carry.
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
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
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
 * Компильционное метаописание типа "Последовательность".
 */
public final class SequenceCtMetaObject extends CompileMetaObjectBase
{

    /**
     * Owner passed to every descriptor built in this class and returned by owner(). Almost every
     * signature here refers to the type variable ItemType, and the constructor's assertion checks
     * that OWNER declares a generic parameter of that name.
     */
    public static final G5TypeSpec OWNER = SequenceG5Type.INSTANCE;

    //>><METHODS>
    public static final ITypeCtMetaMethod SORTBY_METH =
            CtMetaMethodBuilder.meth(OWNER, "SortBy", "СортироватьПо", 6)//NOI18N:METH_NAME
                    .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                    .params(2)
                    .p(
                            "Extractor",//NOI18N:PARAM_NAME
                            "Извлекатель",//NOI18N:PARAM_NAME
                            MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                    MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                    G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))))//NOI18N:PARAM_NAME
                    .p(
                            "Direction",//NOI18N:PARAM_NAME
                            "Направление",//NOI18N:PARAM_NAME
                            G5TypeSet.typeSet(SortingDirectionG5Enum.ASCENDING.getG5Type()),
                            SortingDirectionG5Enum.ASCENDING)
                    .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                    .build();
    /**
     * Same signature as SORTBY_METH above: an Extractor function from ItemType to Comparable
     * specialized with an empty type set, and a Direction of the sorting-direction enum type
     * paired with ASCENDING. Unlike SortBy, it is built without the CheckValueUsage annotation
     * value. Both fields are static, so they are created once when the class initialises, and the
     * same two objects go into the list for every compatibility mode, at positions 6 and 7.
     */
    public static final ITypeCtMetaMethod THENSORTBY_METH =
            CtMetaMethodBuilder.meth(OWNER, "ThenSortBy", "ПотомСортироватьПо", 7)//NOI18N:METH_NAME
                    .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                    .params(2)
                    .p(
                            "Extractor",//NOI18N:PARAM_NAME
                            "Извлекатель",//NOI18N:PARAM_NAME
                            MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                    MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                    G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))))//NOI18N:PARAM_NAME
                    .p(
                            "Direction",//NOI18N:PARAM_NAME
                            "Направление",//NOI18N:PARAM_NAME
                            G5TypeSet.typeSet(SortingDirectionG5Enum.ASCENDING.getG5Type()),
                            SortingDirectionG5Enum.ASCENDING)
                    .build();
    //>><METHODS_END>
    private final List<ITypeCtMetaMethod> methods;

    /**
     * Private, so instances come only through get. The methods field is final and set once here,
     * so an instance describes only the single mode it was built with.
     */
    private SequenceCtMetaObject(G5CompatibilityMode cmptMode)
    {
        // Evaluated only when assertions are enabled. The check then fails with a
        // ClassCastException if OWNER is not a G5GenTypeSpec, and fails as an assertion if
        // genParamIndx returns -1, meaning no generic parameter named ItemType. With assertions
        // off, neither the cast nor the lookup runs.
        assert ((G5GenTypeSpec) OWNER).genParamIndx("ItemType") != -1;
        // The two static SortBy descriptors are already set when this runs, because static
        // initialisation of the class completes before any constructor body executes.
        methods = createMethodsList(cmptMode);
    }

    /**
     * Builds a new instance on every call with no caching. Every call therefore rebuilds all
     * descriptors except the two static ones, even for a mode that was requested before.
     */
    public static final SequenceCtMetaObject get(G5CompatibilityMode cmptMode)
    {
        return new SequenceCtMetaObject(cmptMode);
    }

    /**
     * Adds descriptors in the order of their numbers, 0 through 44, and skips those whose
     * compatibility-mode test fails. At or above CMODE_7_0, numbers 32 and 36 are left out, giving
     * 43 entries. Below it, 30, 31, 35 and 37 are left out, giving 41. Each params(n) call here is
     * followed by exactly n p calls. Each genParams call passes a Term array and a GenBounds array
     * of equal length. A signature change must keep both counts in step.
     */
    private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode)
    {
        // 45 is only a sizing hint for the builder, one per number; the built list is smaller in
        // both modes. The first entry, Transform, maps each item through a one-argument function
        // whose result type becomes the returned sequence's parameter. It also takes a Boolean
        // SkipUndefined paired with the value true.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(45);
    //>><METHODS_CREATION>
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Transform", "Преобразовать", 0)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(SequenceG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипРезультата"))))))
                        .params(2)
                        .p(
                                "Function",//NOI18N:PARAM_NAME
                                "Функция",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипРезультата"))))))//NOI18N:PARAM_NAME
                        .p(
                                "SkipUndefined",//NOI18N:PARAM_NAME
                                "ПропуститьНеопределено",//NOI18N:PARAM_NAME
                                BooleanG5Type.typeSet(),
                                true)
                        .genParams(
                                new Term[]{Term.term("ResultType", "ТипРезультата")},//NOI18N:GENTYPE_NAME
                                new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                        .build());
        // Like Transform, but the function returns an array of the result type for each item,
        // while the method returns a sequence of that element type, not a sequence of arrays. It
        // has a single parameter and no SkipUndefined flag.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "TransformLinear", "ПреобразоватьЛинейно", 1)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(SequenceG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипРезультата"))))))
                        .params(1)
                        .p(
                                "Function",//NOI18N:PARAM_NAME
                                "Функция",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(
                                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ResultType")))))))))//NOI18N:PARAM_NAME
                        .genParams(
                                new Term[]{Term.term("ResultType", "ТипРезультата")},//NOI18N:GENTYPE_NAME
                                new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                        .build());
        // Takes a predicate from ItemType to Boolean. Its return is the owner sequence type as
        // parameterized, the same return expression used by Sort, SortBy, Unite and the other
        // item-preserving methods. It carries the CheckValueUsage annotation value.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Filter", "Фильтровать", 2)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .params(1)
                        .p(
                                "Filter",//NOI18N:PARAM_NAME
                                "Фильтр",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        BooleanG5Type.typeSet()))))
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());
        // Has no value parameters; its only input is the generic parameter TargetType. The
        // returned sequence is parameterized by that target type rather than by ItemType. Its
        // bound is an empty type set with false, like every other GenBounds entry in this list.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "FilterByType", "ФильтроватьПоТипу", 3)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(SequenceG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("TargetType"))))))
                        .genParams(
                                new Term[]{Term.term("TargetType", "ЦелевойТип")},//NOI18N:GENTYPE_NAME
                                new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                        .build());
        // First of two Sort overloads, told apart by parameter type. This one takes only a
        // Direction paired with ASCENDING. Its condition maps ItemType to Comparable parameterized
        // by ItemType, so it needs items that compare with their own type. Number 5 takes a
        // comparator instead.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Sort", "Сортировать", 4)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .params(1)
                        .p(
                                "Direction",//NOI18N:PARAM_NAME
                                "Направление",//NOI18N:PARAM_NAME
                                G5TypeSet.typeSet(SortingDirectionG5Enum.ASCENDING.getG5Type()),
                                SortingDirectionG5Enum.ASCENDING)
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), MetaUtilsCt.set(G5ParameterizedType.parameterized(ComparableG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))))
                        .build());
        // Second Sort overload: a two-argument function from two ItemType values to a Number, with
        // no condition on ItemType. Like number 4, it returns the owner type as parameterized and
        // carries the CheckValueUsage annotation value.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Sort", "Сортировать", 5)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .params(1)
                        .p(
                                "Comparator",//NOI18N:PARAM_NAME
                                "Компаратор",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        NumberG5Type.typeSet()))))
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());
        // The shared static descriptors are added by reference. Their numbers 6 and 7 keep the
        // list in ascending number order.
        nonStaticMethods.add(SORTBY_METH);
        nonStaticMethods.add(THENSORTBY_METH);
        // The return type nests three levels: a sequence of KeyAndValue pairs whose key is the
        // KeyType the extractor produces and whose value is an array of ItemType. For example,
        // String items with an extractor returning Number give a sequence of KeyAndValue of Number
        // and Array of String.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "GroupBy", "ГруппироватьПо", 8)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(SequenceG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(KeyAndValueG5Type.INSTANCE, Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                                        MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(
                                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))))))))
                        .params(1)
                        .p(
                                "Extractor",//NOI18N:PARAM_NAME
                                "Извлекатель",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType"))))))//NOI18N:PARAM_NAME
                        .genParams(
                                new Term[]{Term.term("KeyType", "ТипКлюча")},//NOI18N:GENTYPE_NAME
                                new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                        .build());
        // The action function returns Void, yet the method itself returns the owner sequence type
        // rather than Void. This is the same return expression as Filter.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ForEach", "ДляКаждого", 9)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .params(1)
                        .p(
                                "Action",//NOI18N:PARAM_NAME
                                "Действие",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        VoidG5Type.typeSet()))))
                        .build());
        // No parameters, no generic parameters and no condition; it returns the owner sequence
        // type. UniqueBy below adds an extractor.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Unique", "Уникальные", 10)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .build());
        // The extractor maps ItemType to the generic parameter declared by the Term
        // PropertyType/ТипСвойства. The method still returns the owner type unchanged, so the
        // extracted type appears only in the parameter, never in the result.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "UniqueBy", "УникальныеПо", 11)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .params(1)
                        .p(
                                "Extractor",//NOI18N:PARAM_NAME
                                "Извлекатель",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипСвойства"))))))//NOI18N:PARAM_NAME
                        .genParams(
                                new Term[]{Term.term("PropertyType", "ТипСвойства")},//NOI18N:GENTYPE_NAME
                                new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                        .build());
        // The parameter and the result use the same type expression, the owner sequence type as
        // parameterized. It carries the CheckValueUsage annotation value.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Unite", "Объединить", 12)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .params(1)
                        .p(
                                "Sequence",//NOI18N:PARAM_NAME
                                "Последовательность",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());
        // First Reduce overload: one binary operation taking two ItemType values and returning
        // ItemType, with the method result typed as ItemType. Number 14 adds an InitialValue in
        // front of the same operation, so the overloads differ by parameter count, 1 against 2.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Reduce", "Свернуть", 13)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .params(1)
                        .p(
                                "Operation",//NOI18N:PARAM_NAME
                                "Операция",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))//NOI18N:PARAM_NAME
                        .build());
        // The initial value, both operands and the operation's result are all ItemType. The
        // reduced result therefore has the item type, with no separate accumulator type.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Reduce", "Свернуть", 14)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .params(2)
                        .p(
                                "InitialValue",//NOI18N:PARAM_NAME
                                "НачальноеЗначение",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .p(
                                "Operation",//NOI18N:PARAM_NAME
                                "Операция",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))//NOI18N:PARAM_NAME
                        .build());
        // Numbers 15 to 19 convert to collection types. Each return type is parameterized by
        // ItemType or by generic parameters that the extractor functions fill.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToArray", "ВМассив", 15)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                        .build());
        // Same shape as ToArray, with the set type as the result.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToSet", "ВоМножество", 16)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(SetG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                        .build());
        // Declares two generic parameters, KeyType and ValueType, with Terms and GenBounds entries
        // in matching positions. The key extractor fills KeyType and the value extractor fills
        // ValueType of the returned map. For example, String items with a key extractor returning
        // Number and a value extractor returning Boolean give a map from Number to Boolean.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToMap", "ВСоответствие", 17)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(MapG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))
                        .params(2)
                        .p(
                                "KeyExtractor",//NOI18N:PARAM_NAME
                                "ИзвлекательКлюча",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType"))))))//NOI18N:PARAM_NAME
                        .p(
                                "ValueExtractor",//NOI18N:PARAM_NAME
                                "ИзвлекательЗначения",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))//NOI18N:PARAM_NAME
                        .genParams(
                                new Term[]{
                                        Term.term("KeyType", "ТипКлюча"),//NOI18N:GENTYPE_NAME
                                        Term.term("ValueType", "ТипЗначения")},//NOI18N:GENTYPE_NAME
                                new IGenericSpec.GenBounds[]{
                                        new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                        new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                        .build());
        // Only the key is extracted. The map's value type is ItemType itself, so one generic
        // parameter is enough.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToMapWithKeys", "ВСоответствиеСКлючами", 18)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(MapG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                        .params(1)
                        .p(
                                "KeyExtractor",//NOI18N:PARAM_NAME
                                "ИзвлекательКлюча",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType"))))))//NOI18N:PARAM_NAME
                        .genParams(
                                new Term[]{Term.term("KeyType", "ТипКлюча")},//NOI18N:GENTYPE_NAME
                                new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                        .build());
        // Mirror of ToMapWithKeys: the items are the keys, and the extractor's result type
        // ValueType becomes the map's value type.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToMapWithValues", "ВСоответствиеСоЗначениями", 19)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(MapG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))
                        .params(1)
                        .p(
                                "ValueExtractor",//NOI18N:PARAM_NAME
                                "ИзвлекательЗначения",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))//NOI18N:PARAM_NAME
                        .genParams(
                                new Term[]{Term.term("ValueType", "ТипЗначения")},//NOI18N:GENTYPE_NAME
                                new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                        .build());
        // AllMatch, NoMatch and HasMatch (numbers 20 to 22) share one signature: a predicate from
        // ItemType to Boolean and a Boolean result. They differ only in names and numbers.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "AllMatch", "ВсеСоответствуют", 20)//NOI18N:METH_NAME
                        .returns(BooleanG5Type.typeSet())
                        .params(1)
                        .p(
                                "Predicate",//NOI18N:PARAM_NAME
                                "Предикат",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        BooleanG5Type.typeSet()))))
                        .build());
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "NoMatch", "НетСоответствий", 21)//NOI18N:METH_NAME
                        .returns(BooleanG5Type.typeSet())
                        .params(1)
                        .p(
                                "Predicate",//NOI18N:PARAM_NAME
                                "Предикат",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        BooleanG5Type.typeSet()))))
                        .build());
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "HasMatch", "ЕстьСоответствия", 22)//NOI18N:METH_NAME
                        .returns(BooleanG5Type.typeSet())
                        .params(1)
                        .p(
                                "Predicate",//NOI18N:PARAM_NAME
                                "Предикат",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        BooleanG5Type.typeSet()))))
                        .build());
        // Minimum and Maximum take no arguments, return ItemType, and carry the same condition as
        // the first Sort overload: ItemType mapped to Comparable of ItemType.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Minimum", "Минимум", 23)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), MetaUtilsCt.set(G5ParameterizedType.parameterized(ComparableG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))))
                        .build());
        // Same descriptor as Minimum apart from its names and number.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Maximum", "Максимум", 24)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), MetaUtilsCt.set(G5ParameterizedType.parameterized(ComparableG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))))))
                        .build());
        // Unlike Minimum, it has no condition on ItemType. The extractor's result is typed as
        // Comparable specialized with an empty type set, the same extractor type that SortBy and
        // ThenSortBy use.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "MinimumBy", "МинимумПо", 25)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .params(1)
                        .p(
                                "Extractor",//NOI18N:PARAM_NAME
                                "Извлекатель",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))))//NOI18N:PARAM_NAME
                        .build());
        // Same signature as MinimumBy, with number 26.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "MaximumBy", "МаксимумПо", 26)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .params(1)
                        .p(
                                "Extractor",//NOI18N:PARAM_NAME
                                "Извлекатель",//NOI18N:PARAM_NAME
                                MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")),
                                        G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))))//NOI18N:PARAM_NAME
                        .build());
        // Returns a String and carries a condition mapping ItemType to String, so it is tied to
        // sequences of strings. Its Delimiter parameter is a String paired with a literal value.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Join", "Соединить", 27)//NOI18N:METH_NAME
                        .returns(StringG5Type.typeSet())
                        .params(1)
                        .p(
                                "Delimiter",//NOI18N:PARAM_NAME
                                "Разделитель",//NOI18N:PARAM_NAME
                                StringG5Type.typeSet(),
                                "")
                        .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), StringG5Type.typeSet()))
                        .build());
        // Returns plain ItemType, with no Undefined in the type set, unlike number 29 below.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "First", "Первый", 28)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .build());
        // Builds the name pair for method 29 from the mode. The history holds one pair registered
        // at CMODE_6_0 and another at CMODE_7_0, and build(cmptMode) picks the one that applies.
        // The FirstOrDefault literals are used again below for overloads 30, 31 and 32.
        Term firstOrDefaultTypeHistory = Term.TermWithHistory.builder()
                .add("FirstOrDefault", "ПервыйИлиУмолчание", G5CompatibilityMode.CMODE_6_0)//NOI18N: METH_NAME
                .add("FirstOrUndefined", "ПервыйИлиНеопределено", G5CompatibilityMode.CMODE_7_0)//NOI18N: METH_NAME
                .build(cmptMode);
        // Passes the resolved Term instead of two name literals. The signature is the same in
        // every mode: no parameters and a result type set of ItemType and Undefined.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, firstOrDefaultTypeHistory, 29)
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), UndefinedG5Type.INSTANCE))
                        .build());
        // Modes at or above CMODE_7_0 get two FirstOrDefault overloads: 30, with a Default value,
        // and 31, with a DefaultComputer function. Lower modes get only 32.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            // Number 30: the default is a plain ItemType, so the result stays ItemType with no
            // extra type.
            nonStaticMethods.add(
                    CtMetaMethodBuilder.meth(OWNER, "FirstOrDefault", "ПервыйИлиУмолчание", 30)//NOI18N:METH_NAME
                            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                            .params(1)
                            .p(
                                    "Default",//NOI18N:PARAM_NAME
                                    "Умолчание",//NOI18N:PARAM_NAME
                                    MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                            .build());
        }
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            // Number 31: the default comes from a zero-argument function whose result is ItemType
            // or the generic DefaultType, and the method's result widens the same way. For
            // example, Number items with a computer returning String give a result type set of
            // Number and String.
            nonStaticMethods.add(
                    CtMetaMethodBuilder.meth(OWNER, "FirstOrDefault", "ПервыйИлиУмолчание", 31)//NOI18N:METH_NAME
                            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания")))
                            .params(1)
                            .p(
                                    "DefaultComputer",//NOI18N:PARAM_NAME
                                    "ВычислительУмолчания",//NOI18N:PARAM_NAME
                                    MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(0), Arrays.asList(
                                            MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания"))))))//NOI18N:PARAM_NAME
                            .genParams(
                                    new Term[]{Term.term("DefaultType", "ТипУмолчания")},//NOI18N:GENTYPE_NAME
                                    new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                            .build());
        }
        // Below CMODE_7_0, number 32 is the only FirstOrDefault overload. Its Default value is
        // typed as ItemType or DefaultType, and its result widens to both. Since the tests here
        // and above are exact opposites, a single list never holds 32 together with 30 or 31.
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(
                    CtMetaMethodBuilder.meth(OWNER, "FirstOrDefault", "ПервыйИлиУмолчание", 32)//NOI18N:METH_NAME
                            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания")))
                            .params(1)
                            .p(
                                    "Default",//NOI18N:PARAM_NAME
                                    "Умолчание",//NOI18N:PARAM_NAME
                                    MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания")))
                            .genParams(
                                    new Term[]{Term.term("DefaultType", "ТипУмолчания")},//NOI18N:GENTYPE_NAME
                                    new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                            .build());
        }
        // Returns plain ItemType. Numbers 33 to 37 repeat the First pattern for Single, with the
        // same mode tests.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Single", "Единственный", 33)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                        .build());
        // Resolved per mode in the same way as firstOrDefaultTypeHistory, giving method 34 its
        // names.
        Term singleOrDefaultTypeHistory = Term.TermWithHistory.builder()
                .add("SingleOrDefault", "ЕдинственныйИлиУмолчание", G5CompatibilityMode.CMODE_6_0)//NOI18N: METH_NAME
                .add("SingleOrUndefined", "ЕдинственныйИлиНеопределено", G5CompatibilityMode.CMODE_7_0)//NOI18N: METH_NAME
                .build(cmptMode);
        // Same signature as method 29: no parameters and a result of ItemType or Undefined.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, singleOrDefaultTypeHistory, 34)
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), UndefinedG5Type.INSTANCE))
                        .build());
        // Number 35, at or above CMODE_7_0: the Default is typed as ItemType only. Unlike the
        // First group, the lower-mode overload 36 lies between this one and the DefaultComputer
        // overload 37 in number order.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(
                    CtMetaMethodBuilder.meth(OWNER, "SingleOrDefault", "ЕдинственныйИлиУмолчание", 35)//NOI18N:METH_NAME
                            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                            .params(1)
                            .p(
                                    "Default",//NOI18N:PARAM_NAME
                                    "Умолчание",//NOI18N:PARAM_NAME
                                    MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
                            .build());
        }
        // Number 36, below CMODE_7_0 only: the same widened Default signature as number 32.
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(
                    CtMetaMethodBuilder.meth(OWNER, "SingleOrDefault", "ЕдинственныйИлиУмолчание", 36)//NOI18N:METH_NAME
                            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания")))
                            .params(1)
                            .p(
                                    "Default",//NOI18N:PARAM_NAME
                                    "Умолчание",//NOI18N:PARAM_NAME
                                    MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания")))
                            .genParams(
                                    new Term[]{Term.term("DefaultType", "ТипУмолчания")},//NOI18N:GENTYPE_NAME
                                    new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                            .build());
        }
        // Number 37, the same shape as 31: a zero-argument function producing ItemType or
        // DefaultType, with the result widened to both.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(
                    CtMetaMethodBuilder.meth(OWNER, "SingleOrDefault", "ЕдинственныйИлиУмолчание", 37)//NOI18N:METH_NAME
                            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания")))
                            .params(1)
                            .p(
                                    "DefaultComputer",//NOI18N:PARAM_NAME
                                    "ВычислительУмолчания",//NOI18N:PARAM_NAME
                                    MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(0), Arrays.asList(
                                            MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"), G5TypeVariable.typeVariable("ТипУмолчания"))))))//NOI18N:PARAM_NAME
                            .genParams(
                                    new Term[]{Term.term("DefaultType", "ТипУмолчания")},//NOI18N:GENTYPE_NAME
                                    new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                            .build());
        }
        // No parameters; the result is a Number.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "CountSize", "ПосчитатьРазмер", 38)//NOI18N:METH_NAME
                        .returns(NumberG5Type.typeSet())
                        .build());
        // Returns the Iterable type parameterized by ItemType, keeping the item type.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "AsIterable", "КакОбходимое", 39)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.parameterized(IterableG5Type.INSTANCE, Arrays.asList(
                                MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType"))))))
                        .build());
        // Skip and Limit each take one Number count and return the owner sequence type.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Skip", "Пропустить", 40)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .params(1)
                        .p(
                                "Count",//NOI18N:PARAM_NAME
                                "Количество",//NOI18N:PARAM_NAME
                                NumberG5Type.typeSet())
                        .build());
        // Same signature as Skip, with number 41.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Limit", "Ограничить", 41)//NOI18N:METH_NAME
                        .returns(MetaUtilsCt.set(G5ParameterizedType.asParameterized(SequenceG5Type.INSTANCE)))
                        .params(1)
                        .p(
                                "Count",//NOI18N:PARAM_NAME
                                "Количество",//NOI18N:PARAM_NAME
                                NumberG5Type.typeSet())
                        .build());
        // Sum, Average and AverageOrDefault carry a condition mapping ItemType to Number and
        // return a Number.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Sum", "Сумма", 42)//NOI18N:METH_NAME
                        .returns(NumberG5Type.typeSet())
                        .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), NumberG5Type.typeSet()))
                        .build());
        // Same descriptor as Sum apart from names and number.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Average", "Среднее", 43)//NOI18N:METH_NAME
                        .returns(NumberG5Type.typeSet())
                        .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), NumberG5Type.typeSet()))
                        .build());
        // Its Default parameter is a Number paired with MetaUtilsCt.number(0L), the only numeric
        // paired value in this list.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "AverageOrDefault", "СреднееИлиУмолчание", 44)//NOI18N:METH_NAME
                        .returns(NumberG5Type.typeSet())
                        .params(1)
                        .p(
                                "Default",//NOI18N:PARAM_NAME
                                "Умолчание",//NOI18N:PARAM_NAME
                                NumberG5Type.typeSet(),
                                MetaUtilsCt.number(0L))
                        .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), NumberG5Type.typeSet()))
                        .build());
    //>><METHODS_CREATION_END>
        return nonStaticMethods.build();
    }

    /**
     * Returns the list built for this instance's mode. It is a Guava ImmutableList, so callers
     * cannot add or remove descriptors.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * Always SequenceG5Type.INSTANCE, the same owner that every descriptor here was built with.
     */
    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

}
