/*
 * Declares the compile-time metadata of the cluster type: the methods and properties it exposes,
 * each under an English and a Cyrillic name, with an index, parameter types, defaults and result
 * types. One instance builds two immutable lists once, in its field initializers: 21 methods and
 * 10 properties. The overridden getters return those same lists on every call. Every entry is
 * built with OWNER, the cluster type, which owner() also reports. Nothing changes after
 * construction, so no call order matters beyond class initialization.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.cluster;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.cluster.V8ClusterG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.clustermanager.V8ClusterManagerG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.connection.V8ConnectionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.connection.V8ConnectionSecurityLevelG5Enum;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDeletionModeG5Enum;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.lock.V8LockG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.lock.V8ProcessChoicePriorityG5Enum;
import com.e1c.g5rt.appliedobjects.v8admin.common.session.V8SessionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.workprocess.V8WorkProcessG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.workserver.V8WorkServerG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The class is final and its constructor is private, so INSTANCE is the only object of it and the
 * only way to reach this metadata.
 */
public final class V8ClusterCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared above INSTANCE. Static fields initialize in textual order, and
     * creating INSTANCE runs the list builders, which read OWNER. If the two were swapped, every
     * entry would be built with a null owner.
     */
    public static final G5TypeSpec OWNER = V8ClusterG5Type.INSTANCE;

    /**
     * Creating this object runs the field initializers below, so all method and property metadata
     * is built exactly once, when the class is first initialized.
     */
    public static final V8ClusterCtMetaObject INSTANCE = new V8ClusterCtMetaObject();

    /**
     * This is a Guava ImmutableList, so callers share it without copying, and any attempt to
     * modify it throws UnsupportedOperationException.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private V8ClusterCtMetaObject() {
    }

    /**
     * Each entry passes the owner, the English name, the Cyrillic name and an index. The indices
     * run from 0 to 20 in the order of addition, with no gaps or repeats.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The 21 equals the number of entries added below. Guava treats it only as a capacity
        // hint, so a wrong count costs a reallocation, not an error.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(21);

        // params(2) gives the parameter count and is followed by exactly that many p(...) calls.
        // The fourth argument to p gives each string parameter a default of the empty string. No
        // returns() is called, so no result type is declared.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Authenticate", "ВыполнитьАутентификацию", 0)
                                .params(2)
                                .p("UserName", "ИмяПользователя", StringG5Type.typeSet(), "")
                                .p("Password", "Пароль", StringG5Type.typeSet(), "")
                                .build());
        // Write declares a UUID result. Delete below, like Authenticate, declares none.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 1)
                                .returns(UuidG5Type.typeSet())
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 2)
                                .build());
        // List getters declare their result as a type set holding ReadableArrayG5Type over a
        // one-element type set of the item type. The same nesting repeats for locks, infobases,
        // managers, work processes, servers, sessions and connections.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetClusterAdministrators", "ПолучитьАдминистраторовКластера", 3)
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8AdministratorG5Type.INSTANCE))))
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetObjectLocks", "ПолучитьБлокировки", 4)
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8LockG5Type.INSTANCE))))
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetInfobases", "ПолучитьИнфобазы", 5)
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8InfobaseDescriptionG5Type.INSTANCE))))
                                .build());
        // Each single-item getter matches a list getter. It takes one Id parameter of UUID type
        // with no default, since p(...) gets no fourth argument, and returns a single type. Both
        // infobase getters return the description type, while CreateInfobase returns the full
        // infobase type.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetInfobase", "ПолучитьИнфобазу", 6)
                                .returns(G5TypeSet.typeSet(V8InfobaseDescriptionG5Type.INSTANCE))
                                .params(1)
                                .p("Id", "Ид", UuidG5Type.typeSet())
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetClusterManagers", "ПолучитьМенеджерыКластера", 7)
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8ClusterManagerG5Type.INSTANCE))))
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetClusterManager", "ПолучитьМенеджераКластера", 8)
                                .returns(G5TypeSet.typeSet(V8ClusterManagerG5Type.INSTANCE))
                                .params(1)
                                .p("Id", "Ид", UuidG5Type.typeSet())
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetWorkProcesses", "ПолучитьРабочиеПроцессы", 9)
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8WorkProcessG5Type.INSTANCE))))
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetWorkProcess", "ПолучитьРабочийПроцесс", 10)
                                .returns(G5TypeSet.typeSet(V8WorkProcessG5Type.INSTANCE))
                                .params(1)
                                .p("Id", "Ид", UuidG5Type.typeSet())
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetWorkServers", "ПолучитьРабочиеСерверы", 11)
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8WorkServerG5Type.INSTANCE))))
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetWorkServer", "ПолучитьРабочийСервер", 12)
                                .returns(G5TypeSet.typeSet(V8WorkServerG5Type.INSTANCE))
                                .params(1)
                                .p("Id", "Ид", UuidG5Type.typeSet())
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetSessions", "ПолучитьСеансы", 13)
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8SessionG5Type.INSTANCE))))
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetSession", "ПолучитьСеанс", 14)
                                .returns(G5TypeSet.typeSet(V8SessionG5Type.INSTANCE))
                                .params(1)
                                .p("Id", "Ид", UuidG5Type.typeSet())
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetConnections", "ПолучитьСоединения", 15)
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8ConnectionG5Type.INSTANCE))))
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetConnection", "ПолучитьСоединение", 16)
                                .returns(G5TypeSet.typeSet(V8ConnectionG5Type.INSTANCE))
                                .params(1)
                                .p("Id", "Ид", UuidG5Type.typeSet())
                                .build());
        // The Create methods declare no parameters and return the object type that matches their
        // name.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateClusterAdministrator", "СоздатьАдминистратораКластера", 17)
                                .returns(G5TypeSet.typeSet(V8AdministratorG5Type.INSTANCE))
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateInfobase", "СоздатьИнфобазу", 18)
                                .returns(G5TypeSet.typeSet(V8InfobaseG5Type.INSTANCE))
                                .build());
        // The second parameter defaults to NONE, so a call may pass only the Id. Its type set is
        // built from the enum type that NONE.getG5Type() reports.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeleteInfobase", "УдалитьИнфобазу", 19)
                                .params(2)
                                .p("Id", "Ид", UuidG5Type.typeSet())
                                .p("InfobaseDeletionMode", "РежимУдаления", G5TypeSet.typeSet(V8InfobaseDeletionModeG5Enum.NONE.getG5Type()), V8InfobaseDeletionModeG5Enum.NONE)
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateWorkServer", "СоздатьРабочийСервер", 20)
                                .returns(G5TypeSet.typeSet(V8WorkServerG5Type.INSTANCE))
                                .build());

        // build() fixes the entries in insertion order, which keeps the indices ascending through
        // the list.
        return nonStaticMethods.build();
    }

    /**
     * Returns the same list object every time; it was built once, when INSTANCE was created.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Follows the same pattern as the methods: owner, English name, Cyrillic name, an index from 0
     * to 9, then the value type set.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The 10 matches the number of properties added below and, as with the methods, is only a
        // capacity hint.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(10);

        // The two time settings use DurationG5Type. Port is typed as a general number, so this
        // metadata declares no integer range for it.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ForceTerminationTime", "ВремяПринудительногоЗавершения", 0)
                           .types(DurationG5Type.typeSet())
                           .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "TerminateProblemProcess", "ЗавершатьПроблемныеПроцессы", 1)
                           .types(BooleanG5Type.typeSet())
                           .build());
        // ClusterId is the only property marked readonly(); every other property here is declared
        // without it.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ClusterId", "ИдКластера", 2)
                           .types(UuidG5Type.typeSet())
                           .readonly()
                           .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 3)
                           .types(StringG5Type.typeSet())
                           .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ComputerName", "ИмяКомпьютера", 4)
                           .types(StringG5Type.typeSet())
                           .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ProcessRestartPeriod", "ПериодПерезапускаПроцесса", 5)
                           .types(DurationG5Type.typeSet())
                           .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Port", "Порт", 6)
                           .types(NumberG5Type.typeSet())
                           .build());
        // Enum-typed properties get their type set from one constant's getG5Type(). The constant
        // named here serves only to reach the type, and no default value is given.
        properties.add(CtMetaPropBuilder.prop(OWNER, "LoadBalancingMode", "РежимБалансировкиНагрузки", 7)
                           .types(G5TypeSet.typeSet(V8ProcessChoicePriorityG5Enum.BY_PERFORMANCE.getG5Type()))
                           .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ConnectionSecurityLevel", "УровеньБезопасностиСоединений", 8)
                           .types(G5TypeSet.typeSet(V8ConnectionSecurityLevelG5Enum.SECURE.getG5Type()))
                           .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "WriteDumpWhileTerminatingByMemory", "ЗаписыватьДампПриЗавершенииПоПревышениюПамяти", 9)
                           .types(BooleanG5Type.typeSet())
                           .build());

        return properties.build();
    }

    /**
     * Returns the shared immutable property list built when INSTANCE was created.
     */
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * Reports the same type that every method and property entry above was built with, so the
     * lists and the owner agree.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
