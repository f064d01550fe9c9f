/*
 * Describes the bytes-qualifier type for compile-time checking: one read-only numeric property,
 * BytesLength, and one constructor with one numeric parameter, each with an English and a Russian
 * name. Both lists are built once, as immutable lists, when the singleton is created.
 * BytesQualifierRtMetaObject builds its runtime lists from INSTANCE and dispatches by the numbers
 * given here, so those numbers must stay in step.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.BytesQualifierG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BytesQualifierCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = BytesQualifierG5Type.INSTANCE;
    /**
     * INSTANCE must stay below OWNER because its field initializers pass OWNER to the builders.
     * Static fields initialize in text order, so moving INSTANCE up would hand the builders null.
     */
    public static final BytesQualifierCtMetaObject INSTANCE = new BytesQualifierCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private BytesQualifierCtMetaObject() {}

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Property number 0 is the case that BytesQualifierRtMetaObject.getPropertyN serves.
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "BytesLength", "ДлинаБайт", 0)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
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
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor number 0 with one parameter matches case 0 of the runtime create, which
        // reads params[0].
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(1)
                .p("BytesLength", "ДлинаБайт", NumberG5Type.typeSet())
                .build());
        return constructors.build();
    }
}
