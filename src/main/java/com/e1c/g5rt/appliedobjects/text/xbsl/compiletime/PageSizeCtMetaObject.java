/*
 * Compile-time description of the page size type. One shared instance lists two static factory
 * methods, one instance method, two read-only number properties and one two-argument constructor,
 * and tags each with an English name, a Russian name and a number. PageSizeRtMetaObject copies
 * these lists from INSTANCE and dispatches calls by those numbers, so a number here and its switch
 * case there must change together. Every list is an immutable list built once, while INSTANCE is
 * created during class initialization.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.text.common.PageSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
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

public final class PageSizeCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared before INSTANCE: static fields initialize in textual order, and the
     * constructor's builders read OWNER, which would otherwise still be null.
     */
    public static final G5TypeSpec OWNER = PageSizeG5Type.INSTANCE;

    public static final PageSizeCtMetaObject INSTANCE = new PageSizeCtMetaObject();

    private final List<ITypeCtMetaMethod> staticMethods;
    /**
     * The static methods take numbers 1 and 2 so they do not collide with the instance method
     * numbered 0, because the runtime dispatch handles all three numbers in one switch.
     */
    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(2);
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "A4", "A4", 1)
                .returns(G5TypeSet.typeSet(PageSizeG5Type.INSTANCE))
                .build());
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "A5", "A5", 2)
                .returns(G5TypeSet.typeSet(PageSizeG5Type.INSTANCE))
                .build());
        return staticMethods.build();
    }

    /**
     * This list comes from a field initializer, which runs before the constructor body, while the
     * other three lists are assigned inside the constructor; all four are ready once INSTANCE is
     * constructed.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }
    private final List<ITypeCtMetaProperty> properties;
    /**
     * Both properties are read-only, which matches a runtime setter that rejects every number;
     * numbers 0 and 1 select width and height in the runtime getter.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Width", "Ширина", 0)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Height", "Высота", 1)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());

        return properties.build();
    }
    private final List<CompileTimeMetaConstructor> ctors;
    /**
     * The params count of 2 matches the two p calls, which list Width then Height, the order in
     * which the runtime create reads args[0] and args[1].
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
                .p("Width", "Ширина", NumberG5Type.typeSet())
                .p("Height", "Высота", NumberG5Type.typeSet())
                .build());
        return constructors.build();
    }

    private PageSizeCtMetaObject() {
        super();

        // Collect static meta-methods
        staticMethods = createStaticMethodsList();

        // Collect permanent meta-properties
        properties = createPropertiesList();

        // Collect constructors
        ctors = createConstructorList();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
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

}
