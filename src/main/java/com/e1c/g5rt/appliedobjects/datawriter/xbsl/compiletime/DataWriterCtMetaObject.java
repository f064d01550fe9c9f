/*
 * Describes, for the compiler, what scripts can use on the data writer type: seven instance
 * methods, one static method and two constructors. Each entry carries its parameter names and
 * accepted type sets. The single INSTANCE builds all three immutable lists once in its private
 * constructor, and the getters return those same lists. Each member also carries a dispatch
 * number. DataWriterRtMetaObject builds its runtime lists from this object and uses the same
 * numbers in callMethodN and create, so renumbering here must be matched there.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datareader.common.ReadDataResultG5Type;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterG5Type;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Enum;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DataWriterCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay declared before INSTANCE because static fields initialise in textual order. The
     * constructor's builders read OWNER, which would still be null if INSTANCE came first.
     */
    public static final G5TypeSpec OWNER = DataWriterG5Type.INSTANCE;

    public static final DataWriterCtMetaObject INSTANCE = new DataWriterCtMetaObject();

    /**
     * Holds the instance methods numbered 0 to 6, in Guava immutable lists that callers cannot
     * alter.
     */
    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaMethod> staticMethods;

    private final List<CompileTimeMetaConstructor> ctors;

    private DataWriterCtMetaObject() {
        methods = createMethodsList();
        staticMethods = createStaticMethodsList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size only presizes the builder; adding more or fewer entries still works.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(7);
        // The arguments are the owner, an English name, a Russian name and the dispatch number,
        // and 0 is what the runtime switch matches to call write. The value given to params must
        // equal the number of p calls that follow it. Data accepts either bytes or a read-data
        // result.
        ITypeCtMetaMethod meth0 = CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 0)
                .params(1)
                .p("Data", "Данные",
                        G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadDataResultG5Type.INSTANCE))
                .build();
        nonStaticMethods.add(meth0);
        ITypeCtMetaMethod meth1 = CtMetaMethodBuilder.meth(OWNER, "WriteByte", "ЗаписатьБайт", 1)
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build();
        nonStaticMethods.add(meth1);
        // Encoding accepts a string or an encoding value. The parameters whose type set comes from
        // typeSetUndef are the ones that receive MetaUtilsCt.UNDEF as a fourth argument.
        ITypeCtMetaMethod meth2 = CtMetaMethodBuilder.meth(OWNER, "WriteChars", "ЗаписатьСимволы", 2)
                .params(2)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("Encoding", "Кодировка", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, EncodingG5Type.INSTANCE),
                        MetaUtilsCt.UNDEF)
                .build();
        nonStaticMethods.add(meth2);
        // Takes three parameters: the string, then Encoding and LineSplitter, both paired with
        // UNDEF in the same way as the WriteChars encoding.
        ITypeCtMetaMethod meth3 = CtMetaMethodBuilder.meth(OWNER, "WriteString", "ЗаписатьСтроку", 3)
                .params(3)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("Encoding", "Кодировка", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, EncodingG5Type.INSTANCE),
                        MetaUtilsCt.UNDEF)
                .p("LineSplitter", "РазделительСтрок", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build();
        nonStaticMethods.add(meth3);
        // The integer writers numbered 4, 5 and 6 share one shape and differ only in names and
        // number. Each has a number plus a BytesOrder parameter paired with UNDEF.
        ITypeCtMetaMethod meth4 = CtMetaMethodBuilder.meth(OWNER, "WriteInt16", "ЗаписатьЦелое16", 4)
                .params(2)
                .p("Number", "Число", NumberG5Type.typeSet())
                .p("BytesOrder", "ПорядокБайтов", G5TypeSet.typeSetUndef(BytesOrderG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build();
        nonStaticMethods.add(meth4);
        ITypeCtMetaMethod meth5 = CtMetaMethodBuilder.meth(OWNER, "WriteInt32", "ЗаписатьЦелое32", 5)
                .params(2)
                .p("Number", "Число", NumberG5Type.typeSet())
                .p("BytesOrder", "ПорядокБайтов", G5TypeSet.typeSetUndef(BytesOrderG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build();
        nonStaticMethods.add(meth5);
        ITypeCtMetaMethod meth6 = CtMetaMethodBuilder.meth(OWNER, "WriteInt64", "ЗаписатьЦелое64", 6)
                .params(2)
                .p("Number", "Число", NumberG5Type.typeSet())
                .p("BytesOrder", "ПорядокБайтов", G5TypeSet.typeSetUndef(BytesOrderG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build();
        nonStaticMethods.add(meth6);
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Static methods are kept in their own list so the runtime side can build them apart. Only
     * number 7 is here, and the runtime checks it before the instance cases.
     */
    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
        // Unlike the instance writers, this declares a return type, a writable stream, and none of
        // its three parameters is paired with UNDEF. The byte-order type set is reached through
        // the LITTLE_ENDIAN constant's getG5Type().
        ITypeCtMetaMethod meth7 = CtMetaMethodBuilder.meth(OWNER, "WriteBytesOrderMark", "ЗаписатьМеткуПорядкаБайтов", 7)
                .returns(G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .params(3)
                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("BytesOrder", "ПорядокБайтов", G5TypeSet.typeSet(BytesOrderG5Enum.LITTLE_ENDIAN.getG5Type()))
                .build();
        staticMethods.add(meth7);
        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * The list holds CompileTimeMetaConstructor entries, which the declared return type exposes as
     * IParameterCollection.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    /**
     * Builds two overloads, numbered 0 and 1 for the runtime create switch: the stream alone, or
     * the stream plus a data-writer options object.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
        CompileTimeMetaConstructor ctor8 = CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(1)
                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .build();
        constructors.add(ctor8);
        CompileTimeMetaConstructor ctor9 = CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(2)
                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .p("Options", "Настройки", G5TypeSet.typeSet(DataWriterOptionsG5Type.INSTANCE))
                .build();
        constructors.add(ctor9);
        return constructors.build();
    }

}
