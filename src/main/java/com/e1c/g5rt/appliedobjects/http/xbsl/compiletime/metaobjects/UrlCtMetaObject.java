/*
 * Declares the compile-time shape of the Url type: thirteen instance methods, one static method,
 * eight read-only properties and one constructor. Each group is built once into an immutable list
 * when the INSTANCE singleton is created. Every method and property carries an English name, a
 * second name written as a Unicode-escaped literal, and an index. Only the index and the parameter
 * list tell apart the two members that share a name, so the numbering and order here must stay
 * stable. Most With... methods return a Url and are annotated with CheckValueUsage.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appliedobjects.http.common.UrlG5Type;
import com.e1c.g5rt.appliedobjects.http.common.UrlParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.annotations.CheckValueUsageG5Type;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compiletime metadata for {@code Url} type.
 */
public final class UrlCtMetaObject extends CompileMetaObjectBase {
    /**
     * Every builder in this class receives OWNER as the owning type of the member it declares.
     */
    public static final G5TypeSpec OWNER = UrlG5Type.INSTANCE;

    /**
     * Static fields initialize in textual order, so OWNER is already set when this constructor's
     * builders read it. Moving INSTANCE above OWNER would hand every builder a null owner.
     */
    public static final UrlCtMetaObject INSTANCE = new UrlCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaMethod> staticMethods;

    private final List<ITypeCtMetaProperty> properties;

    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * All four lists are built eagerly here. The create methods are static and read only OWNER and
     * other static singletons, so the order of these four calls does not matter.
     */
    private UrlCtMetaObject() {
        this.methods = createMethodsList();
        this.staticMethods = createStaticMethodsList();
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 13 equals the number of add calls below. It is only a capacity
        // hint, and the indices run from 0 to 12 in the order the calls are made.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(13);
        // The builder's chained calls return a wider type, so each step is cast back to
        // CtMetaMethodBuilder before the next call. Each chain passes owner, name, second name and
        // index, then the return type set. Next comes params(n), followed by exactly n p calls
        // that each give a name, a second name and the allowed types. The chain ends with the
        // CheckValueUsage annotation set.
        nonStaticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithSchema", "\u0421\u043e\u0421\u0445\u0435\u043c\u043e\u0439", 0).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(1)).p("Schema", "\u0421\u0445\u0435\u043c\u0430", StringG5Type.typeSet())).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        nonStaticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithHost", "\u0421\u0425\u043e\u0441\u0442\u043e\u043c", 1).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(1)).p("Host", "\u0425\u043e\u0441\u0442", StringG5Type.typeSet())).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        nonStaticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithPort", "\u0421\u041f\u043e\u0440\u0442\u043e\u043c", 2).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(1)).p("Port", "\u041f\u043e\u0440\u0442", NumberG5Type.typeSet())).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        // Path accepts a union type set: either a single String or a ReadableArray of strings. The
        // extra true argument appears on every DecodeValue parameter in this file and on no other
        // parameter.
        nonStaticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithPath", "\u0421\u041f\u0443\u0442\u0435\u043c", 3).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(2)).p("Path", "\u041f\u0443\u0442\u044c", G5TypeSet.typeSet(StringG5Type.INSTANCE, ReadableArrayG5Type.of(StringG5Type.typeSet())))).p("DecodeValue", "\u0420\u0430\u0441\u043a\u043e\u0434\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", BooleanG5Type.typeSet(), true)).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        nonStaticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithPathAddition", "\u0421\u0414\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c\u041f\u0443\u0442\u0438", 4).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(2)).p("Path", "\u041f\u0443\u0442\u044c", G5TypeSet.typeSet(StringG5Type.INSTANCE, ReadableArrayG5Type.of(StringG5Type.typeSet())))).p("DecodeValue", "\u0420\u0430\u0441\u043a\u043e\u0434\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", BooleanG5Type.typeSet(), true)).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        // WithRequestParameters is declared twice, at indices 5 and 6, as overloads. This one
        // takes a UrlParameters value; the next takes a String plus DecodeValue. Because the names
        // are identical, only the index and parameter list separate them.
        nonStaticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithRequestParameters", "\u0421\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430\u043c\u0438\u0417\u0430\u043f\u0440\u043e\u0441\u0430", 5).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(1)).p("RequestParameters", "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b\u0417\u0430\u043f\u0440\u043e\u0441\u0430", G5TypeSet.typeSet(UrlParametersG5Type.INSTANCE))).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        nonStaticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithRequestParameters", "\u0421\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430\u043c\u0438\u0417\u0430\u043f\u0440\u043e\u0441\u0430", 6).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(2)).p("RequestParameters", "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b\u0417\u0430\u043f\u0440\u043e\u0441\u0430", StringG5Type.typeSet())).p("DecodeValue", "\u0420\u0430\u0441\u043a\u043e\u0434\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", BooleanG5Type.typeSet(), true)).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        nonStaticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithAnchor", "\u0421\u042f\u043a\u043e\u0440\u0435\u043c", 7).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(2)).p("Anchor", "\u042f\u043a\u043e\u0440\u044c", StringG5Type.typeSet())).p("DecodeValue", "\u0420\u0430\u0441\u043a\u043e\u0434\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", BooleanG5Type.typeSet(), true)).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        // These two no-argument methods skip params but still carry the annotation, so a single
        // cast is enough before annotations.
        nonStaticMethods.add(((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithEmptyRequestParameters", "\u0421\u041f\u0443\u0441\u0442\u044b\u043c\u0438\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430\u043c\u0438\u0417\u0430\u043f\u0440\u043e\u0441\u0430", 8).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        nonStaticMethods.add(((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithEmptyAuthenticationData", "\u0421\u041f\u0443\u0441\u0442\u044b\u043c\u0438\u0414\u0430\u043d\u043d\u044b\u043c\u0438\u0410\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438", 9).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        // Starting here, no instance method carries the CheckValueUsage annotation, so build is
        // called straight after returns.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToEncodedString", "\u0412\u041a\u043e\u0434\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u0443\u044e\u0421\u0442\u0440\u043e\u043a\u0443", 10).returns(StringG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetPathSegments", "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c\u0421\u0435\u0433\u043c\u0435\u043d\u0442\u044b\u041f\u0443\u0442\u0438", 11).returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet()))).build());
        // override ties ToString to the Object type's method of the same name, so it is declared
        // as replacing that member rather than adding a new one.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 12).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    /**
     * Each getter returns the same immutable list built in the constructor, so callers cannot
     * change it and repeated calls allocate nothing.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Static methods are kept in their own list. WithBaseUrl takes index 13, continuing after the
     * instance methods' 0 to 12. Properties and the constructor start their own numbering at 0.
     */
    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
        staticMethods.add(((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)((CtMetaMethodBuilder)CtMetaMethodBuilder.meth(OWNER, "WithBaseUrl", "\u0421\u0411\u0430\u0437\u043e\u0432\u044b\u043cUrl", 13).returns(G5TypeSet.typeSet(UrlG5Type.INSTANCE)).params(2)).p("Url", "Url", StringG5Type.typeSet())).p("DecodeValue", "\u0420\u0430\u0441\u043a\u043e\u0434\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", BooleanG5Type.typeSet(), true)).annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))).build());
        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Properties are numbered 0 to 7 in a sequence separate from the method indices. Each one
        // is marked readonly, so none is declared writable.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Schema", "\u0421\u0445\u0435\u043c\u0430", 0).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Host", "\u0425\u043e\u0441\u0442", 1).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Path", "\u041f\u0443\u0442\u044c", 2).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Port", "\u041f\u043e\u0440\u0442", 3).types(NumberG5Type.typeSet()).readonly().build());
        // UserName, Password, Parameters and Anchor use typeSetUndef instead of the plain typeSet
        // used for Schema, Host, Path and Port. Moving a property between the two forms changes
        // its declared type set.
        properties.add(CtMetaPropBuilder.prop(OWNER, "UserName", "\u0418\u043c\u044f\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f", 4).types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Password", "\u041f\u0430\u0440\u043e\u043b\u044c", 5).types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Parameters", "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b", 6).types(G5TypeSet.typeSetUndef(UrlParametersG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Anchor", "\u042f\u043a\u043e\u0440\u044c", 7).types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly().build());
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

    /**
     * The declared return type is the wider IParameterCollection list, although the stored
     * elements are CompileTimeMetaConstructor.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // The constructor builder follows the same cast-and-chain pattern as the method builder,
        // with selector 0 in place of names. It takes a Link string and a DecodeValue boolean.
        constructors.add(((CtMetaCtorBuilder)((CtMetaCtorBuilder)((CtMetaCtorBuilder)CtMetaCtorBuilder.ctor(OWNER, 0).params(2)).p("Link", "\u0421\u0441\u044b\u043b\u043a\u0430", StringG5Type.typeSet())).p("DecodeValue", "\u0420\u0430\u0441\u043a\u043e\u0434\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", BooleanG5Type.typeSet(), true)).build());
        return constructors.build();
    }
}
