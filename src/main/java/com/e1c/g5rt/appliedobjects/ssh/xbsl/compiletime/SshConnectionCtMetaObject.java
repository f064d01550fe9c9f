/*
 * Describes, for the XBSL compiler, the members of the SSH connection type: four constructor
 * overloads, five instance methods and three read-only properties. Each member is built with the
 * CtMeta builders and gets both an English and a Russian name. The private constructor fills three
 * immutable lists once, and the overridden getters and owner() hand those same lists and OWNER to
 * CompileMetaObjectBase. Because the constructor is private, INSTANCE is the one object ever
 * built.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ssh.common.SftpConnectionG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshCommandResultG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionOptionsG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConsoleG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Тип объекта,
 * содержащий описание метаданных для работы в момент компиляции модулей
 * на языке программирования XBSL.
 * В состав описания метаданных входят:
 * -конструкторы типа;
 * -свойства типа;
 * -методы типа
 */
public final class SshConnectionCtMetaObject extends CompileMetaObjectBase {

    /**
     * Every builder call below passes OWNER, so it must be set before INSTANCE is created. Java
     * runs static initializers in textual order, so moving INSTANCE above this line would make the
     * builders receive null.
     */
    public static final G5TypeSpec OWNER = SshConnectionG5Type.INSTANCE;

    /**
     * Created eagerly when the class loads, which runs the three create factories exactly once;
     * every caller then shares the lists it holds.
     */
    public static final SshConnectionCtMetaObject INSTANCE = new SshConnectionCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaProperty> properties;

    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * The three factories are static and read nothing but OWNER, so the order of these assignments
     * does not affect the result.
     */
    private SshConnectionCtMetaObject() {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    /**
     * The final number given to meth runs 0 to 4 in the same order as the list, so each entry's
     * index matches its position.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size is only a capacity hint for the builder; adding a sixth method would
        // still work.
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(5);

        // Command gets no fourth argument to p, while Timeout and MergeErrorAndOutputStreams each
        // receive a default value there; the result type is the command-result type.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0)
                .returns(G5TypeSet.typeSet(SshCommandResultG5Type.INSTANCE))
                .params(3)
                .p("Command",
                        "Команда", StringG5Type.typeSet())
                .p("Timeout",
                        "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(300000L))
                .p("MergeErrorAndOutputStreams",
                        "СоединитьПотокиОшибокИВывода", BooleanG5Type.typeSet(), true)
                .build());
        // ConnectionTimeout here uses a type set that also admits Undefined and defaults to
        // MetaUtilsCt.UNDEF, unlike Execute's plain duration Timeout.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OpenConsole", "ОткрытьКонсоль", 1)
                .returns(G5TypeSet.typeSet(SshConsoleG5Type.INSTANCE))
                .params(2)
                .p("MergeErrorAndOutputStreams",
                        "СоединитьПотокиОшибокИВывода", BooleanG5Type.typeSet(), true)
                .p("ConnectionTimeout",
                        "ТаймаутПодключения", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OpenSftpConnection", "ОткрытьСоединениеSftp", 2)
                .returns(G5TypeSet.typeSet(SftpConnectionG5Type.INSTANCE))
                .params(1)
                .p("ConnectionTimeout",
                        "ТаймаутПодключения", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // Close and ToString declare no parameters and are marked as overrides of the closeable
        // and object base types; only ToString declares a return type, a string.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 3)
                .override(CloseableG5Type.INSTANCE)
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 4)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());


        return nonStaticMethods.build();
    }

    /**
     * Returns the list built once in the constructor; as an ImmutableList it can be handed out
     * without copying.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * All three properties are read-only and indexed 0 to 2 in list order; Port is a number, while
     * User and Server are strings.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(3);

        properties.add(CtMetaPropBuilder.prop(OWNER, "User", "Пользователь", 0)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Server", "Сервер", 1)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Port", "Порт", 2)
                .types(NumberG5Type.typeSet())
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

    /**
     * Four overloads indexed 0 to 3. The first two take a Password plus a ConnectionTimeout
     * defaulting to MetaUtilsCt.duration(15000L), and the last two take an options object instead.
     * Overloads 1 and 3 insert Port between Server and User.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(4);

        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(4)
                .p("Server", "Сервер", StringG5Type.typeSet())
                .p("User", "Пользователь", StringG5Type.typeSet())
                .p("Password", "Пароль", StringG5Type.typeSet())
                .p("ConnectionTimeout",
                        "ТаймаутПодключения", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(5)
                .p("Server", "Сервер", StringG5Type.typeSet())
                .p("Port", "Порт", NumberG5Type.typeSet())
                .p("User", "Пользователь", StringG5Type.typeSet())
                .p("Password", "Пароль", StringG5Type.typeSet())
                .p("ConnectionTimeout",
                        "ТаймаутПодключения", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 2)
                .params(3)
                .p("Server", "Сервер", StringG5Type.typeSet())
                .p("User", "Пользователь", StringG5Type.typeSet())
                .p("Options", "Настройки", G5TypeSet.typeSet(SshConnectionOptionsG5Type.INSTANCE))
                .build());
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 3)
                .params(4)
                .p("Server", "Сервер", StringG5Type.typeSet())
                .p("Port", "Порт", NumberG5Type.typeSet())
                .p("User", "Пользователь", StringG5Type.typeSet())
                .p("Options", "Настройки", G5TypeSet.typeSet(SshConnectionOptionsG5Type.INSTANCE))
                .build());

        return constructors.build();
    }
}
