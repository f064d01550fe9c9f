/*
 * Declares, for the compiler, the shape of the JSON write options type: six numbered, bilingually
 * named properties with their allowed types, plus one constructor numbered 0. The properties cover
 * name remapping, ignored and raw-written properties per type, a type-write mode, and two skip
 * flags. Everything is built once into immutable lists on the singleton INSTANCE.
 * JsonObjectsWriteOptionsRtMetaObject builds its runtime lists from INSTANCE and switches on these
 * same numbers, so renumbering one side means changing the other.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsWriteOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class JsonObjectsWriteOptionsCtMetaObject extends CompileMetaObjectBase {
    /**
     * OWNER must stay above INSTANCE. The instance field initialisers that run while INSTANCE is
     * created pass OWNER to the builders, and static fields are set in textual order.
     */
    public static final G5TypeSpec OWNER = JsonObjectsWriteOptionsG5Type.INSTANCE;
    public static final JsonObjectsWriteOptionsCtMetaObject INSTANCE = new JsonObjectsWriteOptionsCtMetaObject();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private JsonObjectsWriteOptionsCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 6 matches the six add calls below. The numbers 0 to 5 given to prop
        // are the switch cases used by getPropertyN and setPropertyN at runtime.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsWriteOptionsCtMetaObject.OWNER, "UsedPropertiesNames", "ИспользуемыеИменаСвойств", 0)
                        .types(
                                G5TypeSet.typeSet(
                                        MapG5Type.of(
                                                G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))),
                                                G5TypeSet.typeSet(MapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet()))
                                        )
                                )
                        )
                        .build()
                );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsWriteOptionsCtMetaObject.OWNER, "IgnoredProperties", "ИгнорируемыеСвойства", 1)
                        .types(
                                G5TypeSet.typeSet(
                                        MapG5Type.of(
                                                G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))),
                                                G5TypeSet.typeSet(SetG5Type.of(StringG5Type.typeSet()))
                                        )
                                )
                        )
                        .build()
        );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsWriteOptionsCtMetaObject.OWNER, "RawWriteProperties", "СвойстваЗаписываемыеБезОбработки", 2)
                        .types(
                                G5TypeSet.typeSet(
                                        MapG5Type.of(
                                                G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))),
                                                G5TypeSet.typeSet(SetG5Type.of(StringG5Type.typeSet()))
                                        )
                                )
                        )
                        .build()
        );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsWriteOptionsCtMetaObject.OWNER, "TypeWriteMode", "РежимЗаписиТипа", 3)
                        .types(G5TypeSet.typeSetUndef(JsonTypeWriteModeG5Enum.NOT_WRITE.getG5Type()))
                        .build()
        );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsWriteOptionsCtMetaObject.OWNER, "SkipUndefined", "ПропускатьНеопределено", 4)
                        .types(G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE))
                        .build()
        );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsWriteOptionsCtMetaObject.OWNER, "SkipEmptyCollections", "ПропускатьПустыеКоллекции", 5)
                        .types(G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE))
                        .build()
        );
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
        return JsonObjectsWriteOptionsCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return this.ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Declares constructor number 0 only. The runtime create method accepts no other number.
        constructors.add(CtMetaCtorBuilder.ctor(JsonObjectsWriteOptionsCtMetaObject.OWNER, 0).build());
        return constructors.build();
    }
}
