/*
 * Declares, for the compile-time type checker, the twelve instance methods of the user lists type.
 * Each entry binds the owner type, an English and a Russian name, a method number, a return type
 * set and parameters. The list is built once when the single INSTANCE is created and is handed out
 * unchanged by getPermanentMetaMethods. The method numbers are the keys that
 * UserListsRtMetaObject.callMethodN switches on, so renumbering or reordering an entry without
 * changing that switch sends calls to the wrong implementation method.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.ServiceUserDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserListG5Type;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.UserListsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the methods of the user lists type.
 */
public final class UserListsCtMetaObject extends CompileMetaObjectBase {
    /**
     * OWNER must stay above INSTANCE. Static fields initialize in textual order, and the INSTANCE
     * constructor reads OWNER while building descriptors, so swapping the two would bind every
     * descriptor to a null owner.
     */
    public static final G5TypeSpec OWNER = UserListsG5Type.INSTANCE;
    public static final UserListsCtMetaObject INSTANCE = new UserListsCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private UserListsCtMetaObject() {
        methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 12 matches the entries added below, numbered 0 through 11; the
        // builder still grows if more are added.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize(12);
        // Methods without params(...) take no arguments. Methods without returns(...), such as
        // SetDefaultList, declare no result, and the runtime side returns null for them.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetConnected", "ПолучитьПодключенные", 0)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(UserListG5Type.INSTANCE)))).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetDefaultList", "ПолучитьСписокПоУмолчанию", 1)
                .returns(G5TypeSet.typeSet(UserListG5Type.INSTANCE)).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetDefaultList", "УстановитьСписокПоУмолчанию", 2)
                .params(1)
                .p("Id", "Ид", UuidG5Type.typeSet()).build());
        // Find appears twice with the same names but different numbers. Number 3 takes a Uuid and
        // its result set also admits undefined. Number 4 takes a String and returns an array, so a
        // name lookup can yield several lists.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Find", "Найти", 3)
                .returns(G5TypeSet.typeSetUndef(UserListG5Type.INSTANCE)).params(1)
                .p("Id", "Ид", UuidG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Find", "Найти", 4)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(UserListG5Type.INSTANCE)))).params(1)
                .p("Name", "Название", StringG5Type.typeSet()).build());
        // params(2) announces how many p(...) calls follow. ConnectOnLogin passes an extra false
        // argument to p that the Id parameter does not.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Connect", "Подключить", 5)
                .params(2)
                .p("Id", "Ид", UuidG5Type.typeSet())
                .p("ConnectOnLogin", "ПодключатьПриВходе", BooleanG5Type.typeSet(), false).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetConnectUsersOnLogin", "УстановитьПодключениеПользователейПриВходе", 6)
                .params(2)
                .p("Id", "Ид", UuidG5Type.typeSet())
                .p("Value", "Значение", BooleanG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetConnectUsersOnLogin", "ПолучитьПодключениеПользователейПриВходе", 7)
                .returns(BooleanG5Type.typeSet()).params(1)
                .p("Id", "Ид", UuidG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 8)
                .params(1)
                .p("List", "Список", G5TypeSet.typeSet(UserListG5Type.INSTANCE)).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Update", "Изменить", 9)
                .params(1)
                .p("List", "Список", G5TypeSet.typeSet(UserListG5Type.INSTANCE)).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 10)
                .params(1)
                .p("Id", "Ид", UuidG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetUsers", "ПолучитьПользователей", 11)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE)))).params(1)
                .p("Id", "Ид", UuidG5Type.typeSet()).build());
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
