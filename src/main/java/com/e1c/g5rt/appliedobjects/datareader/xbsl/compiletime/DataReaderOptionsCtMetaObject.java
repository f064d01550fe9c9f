/*
 * Declares the compile-time description of the data reader options type: three properties and one
 * constructor without parameters. Each property carries an English name, a Russian name, a number
 * and an allowed type set. DataReaderOptionsRtMetaObject derives its runtime lists from INSTANCE
 * and routes get, set and create by these numbers, so numbering must stay aligned between the two
 * files.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderOptionsG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DataReaderOptionsCtMetaObject extends CompileMetaObjectBase {

    /**
     * This is declared before INSTANCE so that it is already set when the constructor builds the
     * descriptors.
     */
    public final static G5TypeSpec OWNER = DataReaderOptionsG5Type.INSTANCE;

    public final static DataReaderOptionsCtMetaObject INSTANCE = new DataReaderOptionsCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private DataReaderOptionsCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    /**
     * The property numbers 0, 1 and 2 are the case labels of getPropertyN and setPropertyN in
     * DataReaderOptionsRtMetaObject.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(3);
        // Encoding is declared as a string only, so the runtime setter casts the value to String.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Encoding", "Кодировка", 0).types(StringG5Type.typeSet())
                        .build());
        // The allowed type is the G5 type reported by the LITTLE_ENDIAN constant, and the runtime
        // setter casts incoming values to BytesOrderG5Enum.
        properties.add(CtMetaPropBuilder.prop(OWNER, "BytesOrder", "ПорядокБайтов", 1)
                               .types(G5TypeSet.typeSet(BytesOrderG5Enum.LITTLE_ENDIAN.getG5Type()))
                               .build());
        // Either one string or an array of strings is allowed, without Undefined. Because of that
        // mixed type, the runtime setter passes the value through uncast.
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "LineSplitters", "РазделителиСтрок", 2).types(G5TypeSet
                                                                                                    .typeSet(
                                                                                                            StringG5Type.INSTANCE,
                                                                                                            ReadableArrayG5Type
                                                                                                                    .of(StringG5Type
                                                                                                                                .typeSet())))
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
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
        // Constructor number 0 has no params call, so create in the runtime object receives no
        // arguments to forward.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
        return constructors.build();
    }

}
