/*
 * Describes, for the compiler, the script-visible HTTP authentication type: three read-only
 * properties (User, Domain, Schema) and two constructor overloads, each name given in English and
 * Russian. The single eager INSTANCE builds both immutable lists once in its private constructor,
 * and the getters hand out those same lists on every call. The property and constructor numbers
 * set here are the cases that HttpAuthenticationRtMetaObject switches on at runtime, so the two
 * classes must change together.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationSchemaG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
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

public final class HttpAuthenticationCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay above INSTANCE: static fields initialise in text order, so the private
     * constructor's builders read a non-null OWNER, and swapping the two declarations would hand
     * them null.
     */
    public static final G5TypeSpec OWNER = HttpAuthenticationG5Type.INSTANCE;

    public static final HttpAuthenticationCtMetaObject INSTANCE =
        new HttpAuthenticationCtMetaObject();

    // CHECKSTYLE:OFF

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private HttpAuthenticationCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Property numbers 0, 1 and 2 are the cases of getPropertyN in the runtime object, and all
        // three are readonly, so the runtime setter has no cases. Password exists only as a
        // constructor parameter and has no property.
        var properties = ImmutableList.<ITypeCtMetaProperty> builderWithExpectedSize(3);
        properties.add(CtMetaPropBuilder.prop(OWNER, "User", "Пользователь", 0)
                .types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Domain", "Домен", 1)
                .types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Schema", "Схема", 2)
                .types(G5TypeSet.typeSet(HttpAuthenticationSchemaG5Enum.BASIC.getG5Type()))
                .readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    // Тип - владелец

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Overload 0 is (User, Password, Schema), and overload 1 inserts Domain at position 2.
        // Schema is last in both and defaults to BASIC when omitted. The runtime create method
        // casts params by these same positions, so reordering parameters here breaks it.
        var constructors = ImmutableList.<CompileTimeMetaConstructor> builderWithExpectedSize(2);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
            .p("User", "Пользователь", StringG5Type.typeSet())
            .p("Password", "Пароль", StringG5Type.typeSet())
            .p("Schema", "Схема",
                G5TypeSet.typeSet(HttpAuthenticationSchemaG5Enum.BASIC.getG5Type()),
                HttpAuthenticationSchemaG5Enum.BASIC)
            .build());
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1).params(4)
            .p("User", "Пользователь", StringG5Type.typeSet())
            .p("Password", "Пароль", StringG5Type.typeSet())
            .p("Domain", "Домен", StringG5Type.typeSet())
            .p("Schema", "Схема",
                G5TypeSet.typeSet(HttpAuthenticationSchemaG5Enum.BASIC.getG5Type()),
                HttpAuthenticationSchemaG5Enum.BASIC)
            .build());
        return constructors.build();
    }

}
