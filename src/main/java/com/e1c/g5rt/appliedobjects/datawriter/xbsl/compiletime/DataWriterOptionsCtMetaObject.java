/*
 * Describes, for the compiler, the data-writer options type: four properties and a single
 * constructor with no arguments. The shared INSTANCE builds both immutable lists once.
 * DataWriterOptionsRtMetaObject reuses this object, so each property's number here must match the
 * case that reads and writes it there.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMarkG5Enum;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Enum;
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

public final class DataWriterOptionsCtMetaObject extends CompileMetaObjectBase {

    /**
     * Declared ahead of INSTANCE so it is already set when the constructor's builders use it.
     */
    public static final G5TypeSpec OWNER = DataWriterOptionsG5Type.INSTANCE;

    public static final DataWriterOptionsCtMetaObject INSTANCE = new DataWriterOptionsCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private final List<CompileTimeMetaConstructor> ctors;

    private DataWriterOptionsCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
        // Property number 0 selects the Encoding case in the runtime getter and setter. Unlike the
        // Encoding method parameters, it accepts only a string, not an encoding value.
        ITypeCtMetaProperty prop0 = CtMetaPropBuilder.prop(OWNER, "Encoding", "Кодировка", 0)
                .types(StringG5Type.typeSet())
                .build();
        properties.add(prop0);
        // Enum-valued property types come from a constant's getG5Type(): BytesOrder from
        // LITTLE_ENDIAN and the marker from AUTO.
        ITypeCtMetaProperty prop1 = CtMetaPropBuilder.prop(OWNER, "BytesOrder", "ПорядокБайтов", 1)
                .types(G5TypeSet.typeSet(BytesOrderG5Enum.LITTLE_ENDIAN.getG5Type()))
                .build();
        properties.add(prop1);
        ITypeCtMetaProperty prop2 = CtMetaPropBuilder.prop(OWNER, "BytesOrderMarker", "МеткаПорядкаБайтов", 2)
                .types(G5TypeSet.typeSet(BytesOrderMarkG5Enum.AUTO.getG5Type()))
                .build();
        properties.add(prop2);
        ITypeCtMetaProperty prop3 = CtMetaPropBuilder.prop(OWNER, "LineSplitter", "РазделительСтрок", 3)
                .types(StringG5Type.typeSet())
                .build();
        properties.add(prop3);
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
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // With no params call, this constructor takes zero arguments. Its number 0 is the only
        // case the runtime create accepts.
        CompileTimeMetaConstructor ctor4 = CtMetaCtorBuilder.ctor(OWNER, 0)
                .build();
        constructors.add(ctor4);
        return constructors.build();
    }

}
