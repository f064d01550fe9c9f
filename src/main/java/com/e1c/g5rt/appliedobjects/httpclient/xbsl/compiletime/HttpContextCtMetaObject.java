/*
 * Tells the compiler what HttpContext values expose. The property and constructor lists are built
 * once for the single instance, and the same immutable lists are returned on every call.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpContextG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the HttpContext type that HttpRequest.Execute takes: the authentication of IHttpContext, which may be undefined, and a parameterless constructor.
 */
public final class HttpContextCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = HttpContextG5Type.INSTANCE;

    /**
     * The private constructor makes this the only instance, so the two lists below are built
     * exactly once.
     */
    public static final HttpContextCtMetaObject INSTANCE = new HttpContextCtMetaObject();

    /**
     * Instance fields are set in declaration order during construction, which runs after OWNER's
     * static initializer.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private HttpContextCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Property index 0, with an English and a Russian name. typeSetUndef lets its value be an
        // HttpAuthentication or undefined.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Authentication", "Аутентификация", 0).types(G5TypeSet.typeSetUndef(HttpAuthenticationG5Type.INSTANCE)).build());
        return properties.build();
    }

    /**
     * Only properties and constructors are overridden here, so the type's methods are whatever
     * CompileMetaObjectBase returns.
     */
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Without a params step, constructor index 0 declares a constructor that takes no
        // arguments.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .build());
        return constructors.build();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
