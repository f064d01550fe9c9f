/*
 * Declares, for the compile-time type checker, the users activation settings type. It has two
 * read-only Boolean properties, ActivationByEmail and ActivationByPhone, numbered 0 and 1, and one
 * constructor numbered 0 that takes the same two values. Both lists are built once in the private
 * constructor of INSTANCE and are returned unchanged by their getters.
 * UsersActivationSettingsRtMetaObject dispatches property reads and construction by these numbers.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.UsersActivationSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the properties and constructor of the users activation settings type.
 */
public final class UsersActivationSettingsCtMetaObject extends CompileMetaObjectBase {
    /**
     * OWNER comes before INSTANCE so that it is already set when the constructor builds the
     * property and constructor descriptors that reference it.
     */
    public static final G5TypeSpec OWNER = UsersActivationSettingsG5Type.INSTANCE;
    public static final UsersActivationSettingsCtMetaObject INSTANCE = new UsersActivationSettingsCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private UsersActivationSettingsCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties =
                ImmutableList.builderWithExpectedSize(2);
        properties.add(CtMetaPropBuilder.prop(OWNER, "ActivationByEmail", "АктивацияПоЭлектроннойПочте", 0)
                .types(BooleanG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ActivationByPhone", "АктивацияПоТелефону", 1)
                .types(BooleanG5Type.typeSet()).readonly().build());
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

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
                ImmutableList.builderWithExpectedSize(1);
        // The constructor parameters carry the property names in the same order as properties 0
        // and 1. The runtime create passes params[0] and params[1] in that order, so swapping them
        // here would swap the email and phone values.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(2)
                .p("ActivationByEmail", "АктивацияПоЭлектроннойПочте", BooleanG5Type.typeSet(), false)
                .p("ActivationByPhone", "АктивацияПоТелефону", BooleanG5Type.typeSet(), false).build());
        return constructors.build();
    }
}
