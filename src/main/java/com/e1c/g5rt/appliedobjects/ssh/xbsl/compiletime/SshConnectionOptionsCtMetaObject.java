/*
 * Describes, for the XBSL compiler, the members of the SSH connection options type: one
 * parameterless constructor, eight instance methods that declare no return type, and five
 * properties. The private constructor builds three immutable lists once, and the overridden
 * getters and owner() return them together with OWNER. The methods cover password and key
 * settings, local and remote port forwarding, known hosts and the connection timeout. The
 * properties carry the key name, the key, port forwarding, known hosts and the timeout.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionOptionsG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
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
public final class SshConnectionOptionsCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay declared above INSTANCE, because static fields initialize in textual order and the
     * constructor's factories read OWNER.
     */
    public static final G5TypeSpec OWNER = SshConnectionOptionsG5Type.INSTANCE;


    public static final SshConnectionOptionsCtMetaObject INSTANCE = new SshConnectionOptionsCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaProperty> properties;

    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Runs only once, for INSTANCE; each factory is static and depends on nothing but OWNER.
     */
    private SshConnectionOptionsCtMetaObject() {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    /**
     * Eight entries indexed 0 to 7 in list order. SetKey and SetKnownHosts each appear twice under
     * the same names with different parameter lists, and each overload carries its own index.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(8);

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetPassword", "УстановитьПароль", 0)
                .params(1)
                .p("Password",
                        "Пароль", StringG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetKey", "УстановитьКлюч", 1)
                .params(3)
                .p("Name",
                        "Имя", StringG5Type.typeSet())
                .p("Key",
                        "Ключ", G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .p("Password",
                        "Пароль", StringG5Type.typeSet())
                .build());
        // This SetKey overload takes a File parameter whose type set accepts either a string or a
        // File object. The previous overload instead takes raw bytes together with a key name.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetKey", "УстановитьКлюч", 2)
                .params(2)
                .p("File",
                        "Файл", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
                .p("Password",
                        "Пароль", StringG5Type.typeSet())
                .build());
        // LocalPortForwarding and RemotePortForwarding share a three-parameter shape in mirrored
        // order: first the port on the starting side, then the server and port on the other side.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "LocalPortForwarding", "ПеренаправлениеЛокальногоПорта", 3)
                .params(3)
                .p("LocalPort",
                        "ЛокальныйПорт", NumberG5Type.typeSet())
                .p("RemoteServer",
                        "УдаленныйСервер", StringG5Type.typeSet())
                .p("RemotePort",
                        "УдаленныйПорт", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RemotePortForwarding",
                "ПеренаправлениеУдаленногоПорта", 4)
                .params(3)
                .p("RemotePort",
                        "УдаленныйПорт", NumberG5Type.typeSet())
                .p("LocalServer",
                        "ЛокальныйСервер", StringG5Type.typeSet())
                .p("LocalPort",
                        "ЛокальныйПорт", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetKnownHosts", "УстановитьИзвестныеХосты", 5)
                .params(1)
                .p("File",
                        "Файл", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
                .build());
        // Unlike the file overload above, this Stream parameter's type set also admits Undefined.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetKnownHosts", "УстановитьИзвестныеХосты", 6)
                .params(1)
                .p("Stream",
                        "Поток", G5TypeSet.typeSetUndef(ReadableStreamG5Type.INSTANCE))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetConnectionTimeout", "УстановитьТаймаутПодключения", 7)
                .params(1)
                .p("ConnectionTimeout",
                        "ТаймаутПодключения", DurationG5Type.typeSet())
                .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Five properties indexed 0 to 4. The first four admit Undefined and are marked read-only,
     * while ConnectionTimeout is a plain duration built without the readonly call.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(5);

        properties.add(CtMetaPropBuilder.prop(OWNER, "KeyName", "ИмяКлюча", 0)
                .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Key", "Ключ", 1)
                .types(G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "PortForwarding", "ПеренаправлениеПорта", 2)
                .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .readonly()
                .build());
        // KnownHosts holds either a File or a readable stream, the two object kinds accepted by
        // the SetKnownHosts overloads.
        properties.add(CtMetaPropBuilder.prop(OWNER, "KnownHosts", "ИзвестныеХосты", 3)
                .types(G5TypeSet.typeSetUndef(FileG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ConnectionTimeout", "ТаймаутПодключения", 4)
                .types(DurationG5Type.typeSet())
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
     * Exactly one constructor, index 0, with no parameters declared, so the options type is
     * created without arguments.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);

        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());

        return constructors.build();
    }
}
