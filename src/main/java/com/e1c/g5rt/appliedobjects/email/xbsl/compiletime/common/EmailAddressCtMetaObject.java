/*
 * Describes the email address type to the compiler: a ToString method, readonly Address and Name
 * string properties, and one constructor that takes them in that order. The three lists are built
 * by static factories in instance field initializers. Those run while INSTANCE is created, and
 * therefore after OWNER is set. The overrides return the lists directly without copying.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the EmailAddress type: the address and the display name, set by the constructor.
 */
public final class EmailAddressCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = EmailAddressG5Type.INSTANCE;

    public static final EmailAddressCtMetaObject INSTANCE = new EmailAddressCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private EmailAddressCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // ToString is numbered 0. It overrides ObjectG5Type's ToString and returns a string.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Address is numbered 0 and Name 1, matching the constructor's parameter order.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Address", "Адрес", 0).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 1).types(StringG5Type.typeSet()).readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // The single constructor is numbered 0 and declares two parameters; params(2) matches the
        // two p calls that follow.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
                .p("Address", "Адрес", StringG5Type.typeSet())
                .p("Name", "Имя", StringG5Type.typeSet(), "")
                .build());
        return constructors.build();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // Returns the immutable list of CompileTimeMetaConstructor, which the wildcard return type
        // accepts as a list of IParameterCollection.
        return ctors;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
