/*
 * Tells the compiler what ReadableHttpHeaders values offer. Each member gets an English and a
 * Russian name and an index, and the index is the number the run-time meta object dispatches on,
 * so the two sides must agree. Both member lists are built once for the single instance and handed
 * out unchanged on every request.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appliedobjects.http.common.ReadableHttpHeadersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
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

/**
 * Compile-time description of the ReadableHttpHeaders type: the four lookups and the one
 * constructor that ReadableHttpHeadersRtMetaObject dispatches by number, shaped like the matching
 * members of UrlParametersCtMetaObject.
 */
public final class ReadableHttpHeadersCtMetaObject extends CompileMetaObjectBase {
    /**
     * Every method and the constructor below are registered against this owner type.
     */
    public static final G5TypeSpec OWNER = ReadableHttpHeadersG5Type.INSTANCE;

    /** Must stay below OWNER: the field initializers read it. */
    public static final ReadableHttpHeadersCtMetaObject INSTANCE = new ReadableHttpHeadersCtMetaObject();

    /**
     * Built by the field initializers, and so only once, because the private constructor runs for
     * INSTANCE alone.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private ReadableHttpHeadersCtMetaObject() {}

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size only presizes the builder, so adding a fifth method still works.
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(4);
        // Index 0: the result type admits undefined as well as a string, and the one parameter is
        // a string header name.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetFirst", "ПолучитьПервый", 0)
            .returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
            .params(1)
            .p("HeaderName", "ИмяЗаголовка", StringG5Type.typeSet())
            .build());
        // Index 1: the result is a read-only array of strings, with no undefined in its type.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetAll", "ПолучитьВсе", 1)
            .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
            .params(1)
            .p("HeaderName", "ИмяЗаголовка", StringG5Type.typeSet())
            .build());
        // Indexes run from 0 to 3 in list order. A new method needs the next free number, matched
        // on the run-time side.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Contains", "Содержит", 2)
            .returns(BooleanG5Type.typeSet())
            .params(1)
            .p("HeaderName", "ИмяЗаголовка", StringG5Type.typeSet())
            .build());
        // Names takes no parameters, so the params step is left out.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Names", "Имена", 3)
            .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
            .build());
        // build() yields an immutable list, so callers of getPermanentMetaMethods cannot alter it.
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
     * The one constructor takes the headers as a map from a name to one value or several values.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
        // Constructor index 0. Its parameter is a read-only map from a string name to either one
        // string or an iterable of strings, for example "Accept" mapped to ["a", "b"].
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
            .params(1)
            .p("Headers", "Заголовки", G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(),
                G5TypeSet.typeSet(StringG5Type.INSTANCE, IterableG5Type.of(StringG5Type.typeSet())))))
            .build());
        return constructors.build();
    }
}
