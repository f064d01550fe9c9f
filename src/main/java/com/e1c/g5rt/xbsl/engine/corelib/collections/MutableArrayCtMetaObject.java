/*
 * Describes, for the compiler, six instance methods of the mutable array type with type variable
 * ItemType. Unlike the Map descriptor it has no shared instance: get builds a fresh object for a
 * compatibility mode. Two methods take their names from Term histories resolved for that mode, so
 * one method number can carry different names. For example, for method 0 the Russian name
 * Развернуть is recorded with mode 6.0 and Перевернуть with 7.0.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ConstructableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.MutableArrayG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.Maps;

public final class MutableArrayCtMetaObject extends CompileMetaObjectBase
{
public static final G5TypeSpec OWNER = MutableArrayG5Type.INSTANCE;

private MutableArrayCtMetaObject(G5CompatibilityMode cmptMode)
{
    this.methods = createMethodsList(cmptMode);
}

/**
 * Returns a new instance on every call; nothing is cached, so each call rebuilds the method list.
 */
public static final MutableArrayCtMetaObject get(G5CompatibilityMode cmptMode)
{
    return new MutableArrayCtMetaObject(cmptMode);
}

private final List<ITypeCtMetaMethod> methods;

private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode)
{
    // Expected size 6 matches the six entries numbered 0 to 5.
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(6);

    // In method 0, From defaults to the number 0 while To gets MetaUtilsCt.SKIP in the same slot;
    // RemoveRange (1) gives From no default at all.
    final Term elementTermHistory = Term.TermWithHistory.builder()
        .add("Reverse", "Развернуть", G5CompatibilityMode.CMODE_6_0)
        .add("Reverse", "Перевернуть", G5CompatibilityMode.CMODE_7_0)
        .build(cmptMode);
    // 0
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, elementTermHistory, 0)
            .params(2)
            .p("From", "От", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
            .p("To", "До", NumberG5Type.typeSet(), MetaUtilsCt.SKIP).build());

    // 1
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RemoveRange", "УдалитьДиапазон", 1)
            .params(2)
            .p("From", "От", NumberG5Type.typeSet())
            .p("To", "До", NumberG5Type.typeSet(), MetaUtilsCt.SKIP).build());

    // 2
    final Term elementTermHistory1 = Term.TermWithHistory.builder()
            .add("RemoveAt", "УдалитьПоИндексу", G5CompatibilityMode.CMODE_6_0)
            .add("RemoveByIndex", "УдалитьПоИндексу", G5CompatibilityMode.CMODE_7_0)
            .build(cmptMode);
    // English name RemoveAt is recorded with mode 6.0 and RemoveByIndex with 7.0, while the
    // Russian name stays the same; either way the method returns ItemType.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, elementTermHistory1, 2)
            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
            .params(1)
            .p("Index", "Индекс", NumberG5Type.typeSet()).build());

    // 3
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Remove", "Удалить", 3)
            .returns(BooleanG5Type.typeSet())
            .params(2)
            .p("Item", "Элемент", MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
            .p("OnlyFirst", "ТолькоПервый", BooleanG5Type.typeSet()).build());

    // 4
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddNew", "ДобавитьНовый", 4)
            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
            .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), G5TypeSet.typeSet(ConstructableG5Type.INSTANCE))).build());

    // 5
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "InsertNew", "ВставитьНовый", 5)
            .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ItemType")))
            .params(1)
            .p("Index", "Индекс", NumberG5Type.typeSet())
            .condition(Maps.of(G5TypeVariable.typeVariable("ItemType"), G5TypeSet.typeSet(ConstructableG5Type.INSTANCE))).build());

    // AddNew (4) and InsertNew (5) carry a condition tying ItemType to the Constructable type set,
    // and both return ItemType.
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
