package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeG5Type;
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

/**
 * Compile time metadata for the image size type.
 */
public final class ImageSizeCtMetaObject extends CompileMetaObjectBase {

    /** The type this meta object describes. */
    public static final G5TypeSpec OWNER = ImageSizeG5Type.INSTANCE;

    /** The singleton instance. */
    public static final ImageSizeCtMetaObject INSTANCE = new ImageSizeCtMetaObject();

    /** The constructor. */
    private ImageSizeCtMetaObject() { }

    /** Meta methods bound to this meta object, see {@link #getPermanentMetaMethods()}. */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /** Creates a methods list. */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The number passed to meth (0) is the identifier ImageSizeRtMetaObject.callMethodN
        // switches on, so case 0 there must stay ToString.
        final ImmutableList.Builder<ITypeCtMetaMethod> builder = ImmutableList.builderWithExpectedSize(1);
        // OWNER is declared above INSTANCE, so it is already set when the constructor runs this
        // initializer; moving INSTANCE above OWNER would build every entry with a null owner.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        return builder.build();
    }

    /**
     * Returns the collection of meta methods owned by this meta object.
     * They represent the methods of the corresponding type.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /** Meta properties bound to this meta object, see {@link #getPermanentMetaProperties()}. */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    /** Creates a properties list. */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Property numbers 0 and 1 are the cases in ImageSizeRtMetaObject.getPropertyN, where 0
        // reads the width and 1 the height.
        final ImmutableList.Builder<ITypeCtMetaProperty> builder = ImmutableList.builderWithExpectedSize(2);
        // Both properties are read-only, which is why the runtime setPropertyN throws for every
        // number.
        builder.add(CtMetaPropBuilder.prop(OWNER, "Width", "Ширина", 0)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        builder.add(CtMetaPropBuilder.prop(OWNER, "Height", "Высота", 1)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        return builder.build();
    }

    /**
     * Returns the collection of meta properties owned by this meta object.
     * They represent the properties of the corresponding type.
     */
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public G5TypeSpec owner() { return OWNER; }

    /** Meta constructors bound to this meta object, see {@link #getMetaConstructors()}. */
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    /** Creates a constructors list. */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> builder = ImmutableList.builderWithExpectedSize(1);
        // Constructor number 0 is the case in ImageSizeRtMetaObject.create, and it takes Width as
        // params[0] and Height as params[1]; swapping the order here swaps the dimensions there.
        builder.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(2)
                .p("Width", "Ширина",
                        NumberG5Type.typeSet())
                .p("Height", "Высота",
                        NumberG5Type.typeSet())
                .build());
        return builder.build();
    }

    /**
     * Returns the collection of meta constructors owned by this meta object.
     * They represent the constructors of the corresponding type.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }
}
