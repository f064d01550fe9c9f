/*
 * Declares the compile-time description of the data reader type: eleven instance methods and two
 * constructors. Each one has an English name, a Russian name, a number, parameter type sets and
 * defaults. Descriptors are built once into immutable lists by the private constructor of the
 * single INSTANCE. DataReaderRtMetaObject builds its runtime method and constructor lists from
 * this object. It dispatches calls through switches on the same numbers, so a number here and its
 * case there must always be changed together.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderG5Type;
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderOptionsG5Type;
import com.e1c.g5rt.appliedobjects.datareader.common.ReadDataResultG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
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

/**
 * A singleton: the constructor is private and INSTANCE is the only instance, so the descriptor
 * lists are built exactly once.
 */
public final class DataReaderCtMetaObject extends CompileMetaObjectBase {

    /**
     * This must stay above INSTANCE, because static fields initialize in textual order. If
     * INSTANCE came first, the builders would receive a null OWNER.
     */
    public final static G5TypeSpec OWNER = DataReaderG5Type.INSTANCE;

    public final static DataReaderCtMetaObject INSTANCE = new DataReaderCtMetaObject();

    /**
     * Both lists are filled in the constructor from ImmutableList builders, so the getters can
     * hand out the same list on every call.
     */
    private final List<ITypeCtMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    private DataReaderCtMetaObject() {
        methods = createMethodsList();
        ctors = createConstructorList();
    }

    /**
     * The last argument of meth is the method number, running 0 to 10 in add order.
     * DataReaderRtMetaObject.callMethodN switches on that number, and parameters reach it as
     * params[i] in the order the p(...) calls are listed here.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(11);
        // Count uses typeSetUndef with default MetaUtilsCt.UNDEF, so it may be omitted. The
        // runtime still passes it through PositiveValuesValidator before calling the
        // implementation.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Read", "Прочитать", 0)
                .returns(G5TypeSet.typeSet(ReadDataResultG5Type.INSTANCE))
                .params(1)
                .p("Count", "Количество", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE),
                          MetaUtilsCt.UNDEF).build());
        // Marker has no default and a plain typeSet, so it is required: either a string or an
        // array of strings. Encoding is optional and accepts a string or an encoding enum value.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadTo", "ПрочитатьДо", 1)
                .returns(G5TypeSet.typeSet(ReadDataResultG5Type.INSTANCE))
                .params(2)
                .p("Marker", "Маркер", G5TypeSet
                          .typeSet(StringG5Type.INSTANCE, ReadableArrayG5Type.of(StringG5Type.typeSet())))
                .p("Encoding", "Кодировка", G5TypeSet
                          .typeSetUndef(StringG5Type.INSTANCE, EncodingG5Type.INSTANCE), MetaUtilsCt.UNDEF).build());
        // This takes no parameters and returns a number or Undefined. The runtime wraps the
        // implementation result with asNumUndef to match.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadByte", "ПрочитатьБайт", 2).returns(G5TypeSet
                .typeSetUndef(NumberG5Type.INSTANCE)).build());
        // Count comes first and Encoding second, which is why the runtime validates params[0] and
        // converts params[1] from Undefined to null.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadCharacters", "ПрочитатьСимволы", 3)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("Count", "Количество", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE),
                          MetaUtilsCt.UNDEF)
                .p("Encoding", "Кодировка", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE,
                                                                          EncodingG5Type.INSTANCE),
                          MetaUtilsCt.UNDEF).build());
        // The parameter order here is Encoding then LineSplitter, the reverse of ReadCharacters.
        // The runtime therefore validates params[1] as the splitter array.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadLine", "ПрочитатьСтроку", 4)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("Encoding", "Кодировка", G5TypeSet
                          .typeSetUndef(StringG5Type.INSTANCE, EncodingG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("LineSplitter", "РазделительСтрок", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE,
                                                                                     ReadableArrayG5Type
                                                                                             .of(StringG5Type.typeSet())),
                          MetaUtilsCt.UNDEF).build());
        // ReadInt16, ReadInt32 and ReadInt64 share one shape: an optional byte order and a result
        // of number or Undefined. They differ only in name and number.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadInt16", "ПрочитатьЦелое16", 5)
                .returns(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
                .params(1)
                .p("BytesOrder", "ПорядокБайтов", G5TypeSet.typeSetUndef(BytesOrderG5Type.INSTANCE),
                          MetaUtilsCt.UNDEF).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadInt32", "ПрочитатьЦелое32", 6)
                .returns(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
                .params(1)
                .p("BytesOrder", "ПорядокБайтов", G5TypeSet.typeSetUndef(BytesOrderG5Type.INSTANCE),
                          MetaUtilsCt.UNDEF).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadInt64", "ПрочитатьЦелое64", 7)
                .returns(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
                .params(1)
                .p("BytesOrder", "ПорядокБайтов", G5TypeSet.typeSetUndef(BytesOrderG5Type.INSTANCE),
                          MetaUtilsCt.UNDEF).build());
        // Unlike the read methods, Skip returns a plain number type set without Undefined. The
        // runtime therefore wraps its result with asNum, not asNumUndef.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Skip", "Пропустить", 8)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Count", "Количество", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE),
                          MetaUtilsCt.UNDEF).build());
        // SkipTo has the same parameters as ReadTo but returns a number instead of a read result.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SkipTo", "ПропуститьДо", 9)
                .returns(NumberG5Type.typeSet())
                .params(2)
                .p("Marker", "Маркер", G5TypeSet
                          .typeSet(StringG5Type.INSTANCE, ReadableArrayG5Type.of(StringG5Type.typeSet())))
                .p("Encoding", "Кодировка", G5TypeSet
                          .typeSetUndef(StringG5Type.INSTANCE, EncodingG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // This has no params call, so its parameter list is empty and the runtime reads nothing
        // from params for number 10.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsReadCompleted", "ЧтениеЗавершено", 10)
                .returns(BooleanG5Type.typeSet()).build());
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

    /**
     * Constructor 0 takes only a readable stream and constructor 1 adds an options object.
     * DataReaderRtMetaObject.create maps them to constructorDefault and constructor respectively.
     * Neither parameter has a default, so both are required.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(1).p("Stream", "Поток", G5TypeSet
                .typeSet(ReadableStreamG5Type.INSTANCE)).build());
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(2)
                .p("Stream", "Поток", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .p("Options", "Настройки", G5TypeSet.typeSet(DataReaderOptionsG5Type.INSTANCE))
                .build());
        return constructors.build();
    }


}
