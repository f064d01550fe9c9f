/*
 * Builds the compile-time member lists of AbsoluteColor once, when the class is loaded, and hands
 * them to the compiler through the CompileMetaObjectBase overrides. The private constructor fills
 * two immutable lists from static factory methods that read OWNER, and owner() reports that same
 * type spec. Every component and every constructor parameter is typed as a number. The object is
 * reached only through INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteColorG5Type;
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

/**
 * Compile-time description of the AbsoluteColor type: the read-only red, green, blue and alpha
 * components of {@code AbsoluteColor}, and its two constructors, with and without alpha.
 */
public final class AbsoluteColorCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the constructor reads OWNER. */
    public static final G5TypeSpec OWNER = AbsoluteColorG5Type.INSTANCE;

    /**
     * This is the sole instance, because the constructor is private. Every caller therefore shares
     * the same property and constructor lists.
     */
    public static final AbsoluteColorCtMetaObject INSTANCE = new AbsoluteColorCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private final List<CompileTimeMetaConstructor> ctors;

    private AbsoluteColorCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    /**
     * Creates the four readonly components, numbered 0 to 3 in the order they are added. The
     * expected size of 4 matches the four add calls. ImmutableList gives a list that cannot be
     * changed afterwards, so the getters can return it directly.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Red", "Красный", 0).types(NumberG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Green", "Зеленый", 1).types(NumberG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Blue", "Синий", 2).types(NumberG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Alpha", "Альфа", 3).types(NumberG5Type.typeSet()).readonly().build());
        return properties.build();
    }

    /**
     * Index 0 takes the three RGB channels and gives an opaque color; index 1 adds alpha.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Each chain passes to params the count of the p calls that follow it: 3 for the opaque
        // form and 4 for the form with Alpha.
        ImmutableList.Builder<CompileTimeMetaConstructor> ctors = ImmutableList.builderWithExpectedSize(2);
        ctors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(3)
                .p("Red", "Красный", NumberG5Type.typeSet())
                .p("Green", "Зеленый", NumberG5Type.typeSet())
                .p("Blue", "Синий", NumberG5Type.typeSet())
                .build());
        ctors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(4)
                .p("Red", "Красный", NumberG5Type.typeSet())
                .p("Green", "Зеленый", NumberG5Type.typeSet())
                .p("Blue", "Синий", NumberG5Type.typeSet())
                .p("Alpha", "Альфа", NumberG5Type.typeSet())
                .build());
        return ctors.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // Returns the list typed as CompileTimeMetaConstructor. The wildcard return type lets that
        // list stand as a list of IParameterCollection.
        return ctors;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
