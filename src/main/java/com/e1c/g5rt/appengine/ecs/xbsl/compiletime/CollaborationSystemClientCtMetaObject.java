/*
 * Declares, once per JVM, the compile-time signatures of the six instance methods that script code
 * may call on the collaboration system type. Each entry pairs an English name and a Cyrillic name
 * with a dispatch number, parameter types, defaults and an optional result type. The list is built
 * while the single INSTANCE is constructed and is returned unchanged by getPermanentMetaMethods.
 * The runtime dispatcher builds its own method list from it and switches on the same numbers.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollaborationSystemClientCtMetaObject extends CompileMetaObjectBase {
    /**
     * OWNER must stay declared before INSTANCE: static fields initialize in textual order, and
     * constructing INSTANCE runs createMethodsList, which reads OWNER and would otherwise see
     * null.
     */
    public static final G5TypeSpec OWNER = CollaborationSystemG5Type.INSTANCE;

    public static final CollaborationSystemClientCtMetaObject INSTANCE = new CollaborationSystemClientCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private CollaborationSystemClientCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size matches the six add calls below. Adding a method means updating it,
        // and the number passed to meth must equal the case handling it in the runtime switch.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(6);
        // Handler is a one-argument function type specialized with string and void type sets.
        // Timeout has a default built from MetaUtilsCt.duration(15000L), and no returns call is
        // made, so this method yields no value.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
            OWNER, "AttachNewMessagesHandler", "ПодключитьОбработчикНовыхСообщений", 0)
            .params(3).p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet()).p(
                "Handler", "Обработчик", G5TypeSet.typeSet(
                    FuncG5Type.funcSpec(1).specialize(StringG5Type.typeSet(), G5TypeSet.typeSet(
                        VoidG5Type.INSTANCE))))
            .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
            .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
            OWNER, "GetCurrentCollaborationUserId", "ПолучитьИдТекущегоПользователяВзаимодействия", 1)
            .returns(G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE)).params(1)
            .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
            .build());

        // Every method here takes Timeout as its last parameter, each with the same default, so
        // callers may omit it.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
            OWNER, "ApplicationRegistered", "ПриложениеЗарегистрировано", 2)
            .returns(BooleanG5Type.typeSet()).params(1)
            .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
            .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
            OWNER, "UsageAvailable", "ИспользованиеДоступно", 3)
            .returns(BooleanG5Type.typeSet()).params(1)
            .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
            .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
            OWNER, "SubscribeToConversation", "ПодписатьсяНаОбсуждение", 4)
            .params(2).p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
            .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
            .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
            OWNER, "UnsubscribeFromConversation", "ОтписатьсяОтОбсуждения", 5)
            .params(2).p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
            .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
            .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
