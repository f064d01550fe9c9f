/*
 * Declares, for the compiler, the script-visible shape of the JKS store type. It has three
 * instance methods that take an optional password and either return bytes or write to a stream or
 * a file. It also has three constructors: one without parameters and two that read data or a file
 * together with a password. Each entry carries an English and a Russian name and a dispatch number
 * that JksStoreRtMetaObject switches on. The shared INSTANCE builds both immutable lists once. No
 * static methods or properties are declared here.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.security.common.JksStoreG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;

public final class JksStoreCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = JksStoreG5Type.INSTANCE;

    /**
     * Declared after OWNER because static fields initialize in textual order, and both factories
     * read OWNER while building the lists.
     */
    public static final JksStoreCtMetaObject INSTANCE = new JksStoreCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    private JksStoreCtMetaObject() {
        methods = createMethodsList();

        ctors = createConstructorList();
    }

    @SuppressWarnings("UnstableApiUsage")
    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);

        {
            // Every Password parameter of this type defaults to the empty string when omitted. The
            // runtime casts it to String.
            CtMetaMethodBuilder methodBuilder =
                CtMetaMethodBuilder.meth(OWNER, "ToBytes", "ВБайты", 0)
                    .returns(typeSet(BytesG5Type.INSTANCE))
                    .params(1)
                    .p("Password", "Пароль", StringG5Type.typeSet(), "");
            nonStaticMethods.add(methodBuilder.build());
        }

        {
            CtMetaMethodBuilder methodBuilder =
                CtMetaMethodBuilder.meth(OWNER, "WriteToStream", "ЗаписатьВПоток", 1)
                    .params(2)
                    .p("Stream", "Поток", typeSet(WritableStreamG5Type.INSTANCE))
                    .p("Password", "Пароль", StringG5Type.typeSet(), "");
            nonStaticMethods.add(methodBuilder.build());
        }

        {
            // File accepts a file object or a string. The runtime passes it on unconverted,
            // together with the current process.
            CtMetaMethodBuilder methodBuilder =
                CtMetaMethodBuilder.meth(OWNER, "WriteToFile", "ЗаписатьВФайл", 2)
                    .params(2)
                    .p("File", "Файл", typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
                    .p("Password", "Пароль", StringG5Type.typeSet(), "");
            nonStaticMethods.add(methodBuilder.build());
        }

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

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    @SuppressWarnings("UnstableApiUsage")
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Constructors 1 and 2 both take two parameters. The runtime create therefore relies on
        // the number chosen here, not on the argument count.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(3);

        {
            // Number 0 declares no parameters, so build() is called without params().
            CompileTimeMetaConstructor ctor = CtMetaCtorBuilder.ctor(OWNER, 0).build();
            constructors.add(ctor);
        }

        {
            // Data may be bytes or a readable stream. It arrives at the runtime as parameters[0].
            CtMetaCtorBuilder ctorBuilder =
                ctor(OWNER, 1).params(2)
                    .p("Data", "Данные", typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
                    .p("Password", "Пароль", StringG5Type.typeSet(), "");
            constructors.add(ctorBuilder.build());
        }

        {
            CtMetaCtorBuilder ctorBuilder =
                ctor(OWNER, 2).params(2)
                    .p("File", "Файл", typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
                    .p("Password", "Пароль", StringG5Type.typeSet(), "");
            constructors.add(ctorBuilder.build());
        }

        return constructors.build();
    }

}
