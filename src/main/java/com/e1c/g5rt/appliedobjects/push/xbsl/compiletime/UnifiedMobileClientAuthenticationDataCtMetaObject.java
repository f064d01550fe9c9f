/*
 * Describes, for the compiler, a value type that holds a link and a key for the unified mobile
 * client service. It has two read-only string properties and one constructor that takes two
 * strings. The property and constructor lists are built once, when the singleton is created. Their
 * numbers are the ones the runtime counterpart switches on.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.UnifiedMobileClientAuthenticationDataG5Type;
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

public final class UnifiedMobileClientAuthenticationDataCtMetaObject extends CompileMetaObjectBase
{
    /**
     * OWNER must stay declared before INSTANCE. Static fields initialize in order, and the
     * instance's field initializers read OWNER, so moving INSTANCE above it would build the lists
     * with a null owner.
     */
    public static final G5TypeSpec OWNER = UnifiedMobileClientAuthenticationDataG5Type.INSTANCE;

    public static final UnifiedMobileClientAuthenticationDataCtMetaObject INSTANCE = new UnifiedMobileClientAuthenticationDataCtMetaObject();

    /**
     * These lists are built per instance, but the private constructor leaves INSTANCE as the only
     * instance, so each list is created once.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private UnifiedMobileClientAuthenticationDataCtMetaObject()
    {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

        // The last argument is the property number: 0 for Link here and 1 for Key below, matching
        // the cases in the runtime getPropertyN switch.
        properties.add(CtMetaPropBuilder.prop(OWNER,
            "Link",
            "Ссылка",
            0)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER,
            "Key",
            "Ключ",
            1)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

        // Constructor number 0 takes Link, then Key, and the runtime create method reads params[0]
        // and params[1] in this same order.
        constructors.add(
            CtMetaCtorBuilder.ctor(
                OWNER,
                0)
                .params(2)
                .p("Link", "Ссылка", StringG5Type.typeSet())
                .p("Key", "Ключ", StringG5Type.typeSet())
                .build());

        return constructors.build();
    }
}
