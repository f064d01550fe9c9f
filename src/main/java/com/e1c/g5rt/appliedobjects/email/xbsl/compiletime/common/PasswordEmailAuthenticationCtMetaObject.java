/*
 * Describes to the compiler an authentication value made from a login and a password: one
 * read-only Login property and one two-parameter constructor. Both lists are built once, in field
 * order, while INSTANCE is constructed, and the same immutable lists are returned on every call.
 * The password appears only as a constructor parameter; no property exposes it, so scripts cannot
 * read it back.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.PasswordEmailAuthenticationG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the PasswordEmailAuthentication type: login and password authentication, built by its constructor.
 */
public final class PasswordEmailAuthenticationCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = PasswordEmailAuthenticationG5Type.INSTANCE;

    public static final PasswordEmailAuthenticationCtMetaObject INSTANCE = new PasswordEmailAuthenticationCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private PasswordEmailAuthenticationCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Login", "Логин", 0).types(StringG5Type.typeSet()).readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // This is constructor number 0 with exactly two parameters. Neither parameter is given a
        // default argument, unlike the later parameters of the IMAP parameters constructor.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
                .p("Login", "Логин", StringG5Type.typeSet())
                .p("Password", "Пароль", StringG5Type.typeSet())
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
