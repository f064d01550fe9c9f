/*
 * Describes, for the compiler, the Map type with type variables KeyType and ValueType: seven
 * instance method signatures with English and Russian names, two constructors and the index
 * operator. One shared INSTANCE builds both lists once, and the getters return the same immutable
 * lists on every call. The number given to each method and constructor builder is the case label
 * MapRtMetaObject switches on when it dispatches. That class derives its runtime lists from
 * INSTANCE, so adding, removing or renumbering an entry here must be matched there.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class MapCtMetaObject extends CompileMetaObjectBase
{
public static final G5TypeSpec OWNER = MapG5Type.INSTANCE;
/**
 * INSTANCE must stay below OWNER. Static fields initialize in textual order, and building the
 * instance runs createMethodsList and createConstructorList, which read OWNER; declared first, the
 * instance would see OWNER still null.
 */
public static final MapCtMetaObject INSTANCE = new MapCtMetaObject();

/**
 * Reading or writing map[key] takes a KeyType index and yields or stores a ValueType; the runtime
 * side returns this same object from its getIndexOperatorInfo.
 */
protected static final IndexOperatorInfo INDEX_INFO = new IndexOperatorInfo(MapCtMetaObject.OWNER, false,
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")), MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")));

/**
 * Private so that INSTANCE is the only instance; the body is empty because the field initializers
 * do all the work.
 */
private MapCtMetaObject()
{
}

private final List<ITypeCtMetaMethod> methods = createMethodsList();

private static List<ITypeCtMetaMethod> createMethodsList()
{
    // Expected size 7 matches the seven entries. The Insert overloads 0 and 1 return ValueType or
    // Undefined, whereas the InsertIfAbsent overloads return plain ValueType, and InsertAll
    // declares no return type. Function parameters list argument types and then the result type:
    // overload 5 uses funcSpec(1) with KeyType, ValueType, meaning func(KeyType) As ValueType.
    // Overload 6's second computer uses funcSpec(2) with KeyType, ValueType, ValueType, meaning
    // func(KeyType, ValueType) As ValueType.
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(7);
    // 0
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Insert", "Вставить", 0)
        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"), UndefinedG5Type.INSTANCE))
        .params(2)
        .p("Key", "Ключ", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
        .p("Value", "Значение", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))).build());
    // 1
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Insert", "Вставить", 1)
        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"), UndefinedG5Type.INSTANCE))
        .params(1)
        .p("KeyAndValue", "КлючИЗначение", MetaUtilsCt.set(G5ParameterizedType.parameterized(KeyAndValueG5Type.INSTANCE,
            Arrays.asList(
                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))))).build());
    // 2
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "InsertAll", "ВставитьВсе", 2)
        .params(1)
        .p("Map", "Соответствие", MetaUtilsCt.set(G5ParameterizedType.parameterized(ReadableMapG5Type.INSTANCE,
            Arrays.asList(
                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))))).build());
    // 3
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "InsertIfAbsent", "ВставитьЕслиОтсутствует", 3)
        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
        .params(2)
        .p("Key", "Ключ", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
        .p("Value", "Значение", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))).build());
    // 4
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "InsertIfAbsent", "ВставитьЕслиОтсутствует", 4)
        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
        .params(1)
        .p("KeyAndValue", "КлючИЗначение", MetaUtilsCt.set(G5ParameterizedType.parameterized(KeyAndValueG5Type.INSTANCE,
            Arrays.asList(
                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))))).build());
    // 5
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "InsertIfAbsent", "ВставитьЕслиОтсутствует", 5)
        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
        .params(2)
        .p("Key", "Ключ", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
        .p("ValueComputer", "ВычислительЗначения", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1),
            Arrays.asList(
                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))))).build());
    // 6
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Insert", "Вставить", 6)
        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
        .params(3)
        .p("Key", "Ключ", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
        .p("InitValueComputer", "ВычислительНачальногоЗначения", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1),
            Arrays.asList(
                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))
        .p("ChangingValueComputer", "ВычислительИзменяемогоЗначения", MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2),
            Arrays.asList(
                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")),
                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))))).build());
    // The built list is immutable, so callers of getPermanentMetaMethods cannot change the method
    // table.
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

@Override
public IndexOperatorInfo getIndexOperatorInfo()
{
    // The same object on every call, shared with MapRtMetaObject.
    return INDEX_INFO;
}

/**
 * Initialized, like methods, before the empty constructor body runs; createConstructorList reads
 * only OWNER, so the order between the two lists does not matter.
 */
private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

@Override
public List<? extends IParameterCollection> getMetaConstructors()
{
    return ctors;
}

private static List<CompileTimeMetaConstructor> createConstructorList()
{
    // Constructor 0 takes no arguments. Constructor 1 takes a readable Map with the same KeyType
    // and ValueType, which the runtime side passes to constructorCopy.
    ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
        .params(1)
        .p("Map", "Соответствие", MetaUtilsCt.set(G5ParameterizedType.parameterized(ReadableMapG5Type.INSTANCE,
            Arrays.asList(
                MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
                MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))))).build());
    return constructors.build();
}
}
