/*
 * Compile-time description of Std::PropertyList. It declares, with English and Russian names, the
 * parameter and return types of five instance methods, one static method and two constructors,
 * each identified by a number. PropertyListRtMetaObject builds its runtime lists from INSTANCE and
 * dispatches on these same numbers. Instance methods 0 to 4, the static Read as 5, and
 * constructors 0 and 1 must therefore stay in step with its switch statements. All three lists are
 * immutable and are built once in the private constructor.
 */
package com.e1c.g5rt.appliedobjects.propertylist.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.propertylist.common.PropertyListG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Определение метаобъекта для типа Std::PropertyList
 *
 */
public final class PropertyListCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = PropertyListG5Type.INSTANCE;
    /**
     * Must stay above INSTANCE: static fields initialize in textual order, and INSTANCE's
     * constructor adds READ_METH to the static list, which would otherwise receive null. It takes
     * number 5, after the instance methods 0 to 4.
     */
    public static final ITypeCtMetaMethod READ_METH =
            CtMetaMethodBuilder.meth(OWNER, "Read", "Прочитать", 5).returns(G5TypeSet.typeSet(PropertyListG5Type.INSTANCE))
                    .params(1).p("Stream", "Поток",
                            G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE)).build();

    /**
     * Created only after OWNER and READ_METH exist, because the builders called from the
     * constructor read both.
     */
    public static final PropertyListCtMetaObject INSTANCE = new PropertyListCtMetaObject();

    private final List<ITypeCtMetaMethod> staticMethods;
    private final List<ITypeCtMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    private PropertyListCtMetaObject() {
        methods = createMethodsList();
        staticMethods = createStaticMethodsList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size is only a capacity hint for the five entries added below.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(5);
        // AsMap has no parameters and returns a readable map from strings to objects, the same
        // shape that constructor 1 accepts.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AsMap", "КакСоответствие", 0)
                .returns(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(),
                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE))))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteInXmlFormat", "ЗаписатьВXmlФормате", 1).params(1)
                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteInBinaryFormat", "ЗаписатьВДвоичномФормате", 2)
                .params(1).p("Stream", "Поток", G5TypeSet.typeSet(
                        WritableStreamG5Type.INSTANCE))
                .build());
        // Methods 1, 2 and 4 declare no return type, while GetPropertyValue returns an object of
        // any type for the given string path.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetPropertyValue", "ПолучитьЗначениеСвойства", 3).returns(
                G5TypeSet.typeSet(ObjectG5Type.INSTANCE)).params(1)
                .p("Path", "Путь", StringG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetPropertyValue", "УстановитьЗначениеСвойства", 4)
                .params(2).p("Path", "Путь", StringG5Type.typeSet())
                .p("Value", "Значение", G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods =
                ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);
        staticMethods.add(READ_METH);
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

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
                ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
        // Constructor 1 takes a single map of string keys to object values; constructor 0 takes no
        // parameters.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1).params(1).p("Properties", "Свойства",
                G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(),
                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE)))).build());
        return constructors.build();
    }

}
