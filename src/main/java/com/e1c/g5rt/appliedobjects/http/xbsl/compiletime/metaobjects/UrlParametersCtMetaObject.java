/*
 * Describes, for the compiler, what scripts can call on the URL-parameters type owned by
 * UrlParametersG5Type: seven instance methods and three constructors, each with an English and a
 * Russian name, typed parameters and a return type set. Both lists are built once, while the
 * singleton INSTANCE is constructed, and are immutable afterwards. The trailing number on each
 * entry is its dispatch index. UrlParametersRtMetaObject reads these lists and switches on the
 * same numbers to reach its implementation, so an index here and its case there must change
 * together.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appliedobjects.http.common.UrlParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UrlParametersCtMetaObject extends CompileMetaObjectBase {
    /**
     * Must stay declared before INSTANCE. Static initializers run in text order, and constructing
     * INSTANCE runs the field initializers that pass OWNER to every builder, so moving this line
     * below INSTANCE would hand them null.
     */
    public static final G5TypeSpec OWNER = UrlParametersG5Type.INSTANCE;

    public static final UrlParametersCtMetaObject INSTANCE = new UrlParametersCtMetaObject();

    /**
     * These are instance field initializers, so both lists are built inside the private
     * constructor of INSTANCE and exist exactly once.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private UrlParametersCtMetaObject() {}

    private static List<ITypeCtMetaMethod> createMethodsList() {
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(7);

        // Index 0 can return undefined as well as a String. This matches the runtime side, which
        // turns a null result from getFirst into undefined.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetFirst", "ПолучитьПервый", 0)
            .returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
            .params(1)
            .p("ParameterName", "ИмяПараметра", StringG5Type.typeSet())
            .build()
        );

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetAll", "ПолучитьВсе", 1)
            .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
            .params(1)
            .p("ParameterName", "ИмяПараметра", StringG5Type.typeSet())
            .build()
        );

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Contains", "Содержит", 2)
            .returns(BooleanG5Type.typeSet())
            .params(1)
            .p("ParameterName", "ИмяПараметра", StringG5Type.typeSet())
            .build()
        );

        // Index 3 and the methods after it declare no parameters, so no params call is made in
        // their builders.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Names", "Имена", 3)
            .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
            .build()
        );


        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToEncodedString", "ВКодированнуюСтроку", 4)
            .returns(StringG5Type.typeSet())
            .build()
        );

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToFormDataString", "ВСтрокуДанныхФормы", 5)
            .returns(StringG5Type.typeSet())
            .build()
        );

        // Index 6 is tied to ObjectG5Type's method of the same name through override, unlike the
        // six entries before it.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 6)
            .override(ObjectG5Type.INSTANCE)
            .returns(StringG5Type.typeSet())
            .build()
        );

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

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Three constructors by index: 0 takes no arguments, 1 takes a single string, and 2 takes
        // a readable map.
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(3);

        constructors.add(
            CtMetaCtorBuilder.ctor(OWNER, 0)
                .build()
        );

        constructors.add(
            CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(1)
                .p("Parameters", "Параметры", StringG5Type.typeSet())
                .build()
        );

        // The map's keys are strings. Each value may be either one string or an iterable of
        // strings, so one name can carry several values.
        constructors.add(
            CtMetaCtorBuilder.ctor(OWNER, 2)
                .params(1)
                .p("Parameters", "Параметры", G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), 
                    G5TypeSet.typeSet(StringG5Type.INSTANCE, IterableG5Type.of(StringG5Type.typeSet())))))
                .build()
        );

        return constructors.build();
    }
}
