/*
 * Declares the compile-time shape of the image processing type: eleven methods, two read-only
 * properties and two one-argument constructors. Each is registered under an English and a Russian
 * name, with a number equal to its position in its list. The three lists are built once, while the
 * constructor runs for the singleton, and are then shared unchanged by every caller. OWNER is
 * declared before INSTANCE so that it is already set when the list builders read it during that
 * construction; swapping the two declarations would hand them a null owner.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ColorFormatG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatG5Enum;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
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
 * Compile time metadata for the image processing type.
 */
public final class ProcessingImageCtMetaObject extends CompileMetaObjectBase {

    /** The type this meta object describes. */
    public static final G5TypeSpec OWNER = ProcessingImageG5Type.INSTANCE;

    /** The singleton instance. */
    public static final ProcessingImageCtMetaObject INSTANCE = new ProcessingImageCtMetaObject();

    /** The constructor. */
    private ProcessingImageCtMetaObject() { }

    /** Meta methods bound to this meta object, see {@link #getPermanentMetaMethods()}. */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /** Creates a methods list. */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 11 matches the eleven methods added below; it only sizes the
        // builder and does not limit it.
        final ImmutableList.Builder<ITypeCtMetaMethod> builder = ImmutableList.builderWithExpectedSize(11);
        // GetImage takes no parameters and is the only method here that returns bytes instead of
        // the processing type.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "GetImage", "ПолучитьИзображение", 0)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());
        // Like every method numbered 1 to 10, this returns the processing image type itself, so
        // script calls can be chained, as in SetFormat(...).Rotate(...).
        builder.add(CtMetaMethodBuilder.meth(OWNER, "SetFormat", "УстановитьФормат", 1)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .params(1)
                .p("Format", "Формат",
                        G5TypeSet.typeSet(ImageFormatG5Type.INSTANCE))
                .build());
        // The four numeric parameters are declared in the order X, Y, Width, Height; callers pass
        // arguments by this position.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "SelectArea", "ВыбратьОбласть", 2)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .params(4)
                .p("X", "X",
                        NumberG5Type.typeSet())
                .p("Y", "Y",
                        NumberG5Type.typeSet())
                .p("Width", "Ширина",
                        NumberG5Type.typeSet())
                .p("Height", "Высота",
                        NumberG5Type.typeSet())
                .build());
        // Angle is only typed as a number here; the accepted range of values is not declared at
        // this level.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "Rotate", "Повернуть", 3)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .params(1)
                .p("Angle", "Угол",
                        NumberG5Type.typeSet())
                .build());
        // Multiplier is a single number used for both dimensions, unlike SetSize, which takes
        // width and height separately.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "Scale", "Масштабировать", 4)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .params(1)
                .p("Multiplier", "Множитель",
                        NumberG5Type.typeSet())
                .build());
        // SetSize declares three parameters, and only the last carries a default value.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "SetSize", "УстановитьРазмер", 5)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .params(3)
                .p("Width", "Ширина",
                        NumberG5Type.typeSet())
                .p("Height", "Высота",
                        NumberG5Type.typeSet())
                .p("KeepAspectRatio", "СохранятьСоотношениеСторон",
                        BooleanG5Type.typeSet(),
                        Boolean.TRUE)
                .build());
        // SetWidth and SetHeight each take one dimension and declare no aspect-ratio flag, unlike
        // SetSize.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "SetWidth", "УстановитьШирину", 6)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .params(1)
                .p("Width", "Ширина",
                        NumberG5Type.typeSet())
                .build());
        // SetHeight mirrors SetWidth with the Height parameter under number 7.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "SetHeight", "УстановитьВысоту", 7)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .params(1)
                .p("Height", "Высота",
                        NumberG5Type.typeSet())
                .build());
        // ToGrayScale takes no parameters and, like CropIntoCircle, acts on the image alone.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "ToGrayScale", "ВОттенкиСерого", 8)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .build());
        // The color format argument is restricted to the ColorFormat type set and not to plain
        // numbers or strings.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "SetColorFormat", "УстановитьЦветовойФормат", 9)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .params(1)
                .p("ColorFormat", "ЦветовойФормат",
                        G5TypeSet.typeSet(ColorFormatG5Type.INSTANCE))
                .build());
        // CropIntoCircle, number 10, is the last entry, so the method numbers run from 0 to 10
        // with no gaps.
        builder.add(CtMetaMethodBuilder.meth(OWNER, "CropIntoCircle", "ОбрезатьПоКругу", 10)
                .returns(G5TypeSet.typeSet(ProcessingImageG5Type.INSTANCE))
                .build());
        // The built list is immutable, so no caller of getPermanentMetaMethods can add or remove
        // methods later.
        return builder.build();
    }

    /**
     * Returns the collection of meta methods owned by this meta object.
     * They represent the methods of the corresponding type.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        // Returns the same immutable list on every call instead of rebuilding it.
        return methods;
    }

    /** Meta properties bound to this meta object, see {@link #getPermanentMetaProperties()}. */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    /** Creates a properties list. */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Both properties are marked readonly, so their values can be read by scripts but not
        // assigned.
        final ImmutableList.Builder<ITypeCtMetaProperty> builder = ImmutableList.builderWithExpectedSize(2);
        // OriginalSize is typed as the image size type, whose Width and Height are described by
        // ImageSizeCtMetaObject.
        builder.add(CtMetaPropBuilder.prop(OWNER, "OriginalSize", "ИсходныйРазмер", 0)
                .types(G5TypeSet.typeSet(ImageSizeG5Type.INSTANCE))
                .readonly()
                .build());
        // The type set is taken from the G5 type of the JPEG enum constant, while SetFormat's
        // parameter uses ImageFormatG5Type.INSTANCE.
        builder.add(CtMetaPropBuilder.prop(OWNER, "OriginalFormat", "ИсходныйФормат", 1)
                .types(G5TypeSet.typeSet(ImageFormatG5Enum.JPEG.getG5Type()))
                .readonly()
                .build());
        // The property numbers are 0 and 1, in the same order as the list.
        return builder.build();
    }

    /**
     * Returns the collection of meta properties owned by this meta object.
     * They represent the properties of the corresponding type.
     */
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        // Returns the same immutable list of two properties on every call.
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
        // Two constructors are registered; both take one parameter and differ only in its type.
        final ImmutableList.Builder<CompileTimeMetaConstructor> builder = ImmutableList.builderWithExpectedSize(2);
        // Constructor 0 builds the image from a readable stream.
        builder.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(1)
                .p("Stream", "Поток",
                        G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .build());
        // Constructor 1 builds the image from a byte value, the same type that GetImage returns.
        builder.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(1)
                .p("Data", "Данные",
                        G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());
        // The constructor numbers 0 and 1 match their positions in this list.
        return builder.build();
    }

    /**
     * Returns the collection of meta constructors owned by this meta object.
     * They represent the constructors of the corresponding type.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // Returns the same immutable list of constructors on every call.
        return ctors;
    }
}
