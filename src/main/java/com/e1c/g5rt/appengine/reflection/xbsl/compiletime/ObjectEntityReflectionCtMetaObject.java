/*
 * Describes at compile time a reflection type for object entities as seven read-only properties.
 * Indices 0 to 4 are ObjectType, ReferenceType, DataType, WriteParametersType and
 * DeleteParametersType, and all five share one type set built from TypeG5Type specialised over
 * ObjectG5Type. Index 5, Attributes, is a readable array of storable property reflections. Index
 * 6, TabularParts, is a readable array of tabular part reflections. The runtime dispatcher
 * switches on these same numbers, and one shared INSTANCE is built during class initialisation.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.EntityTabularPartReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.ObjectEntityReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.StorablePropertyReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ObjectEntityReflectionCtMetaObject
        extends CompileMetaObjectBase {

    /**
     * Declared before INSTANCE because each property builder is given OWNER. Declared after it,
     * the builders would receive null.
     */
    public static final G5TypeSpec OWNER = ObjectEntityReflectionG5Type.INSTANCE;

    public static final ObjectEntityReflectionCtMetaObject INSTANCE =
            new ObjectEntityReflectionCtMetaObject();

    /**
     * Fixed at construction, and since the constructor is private, only the INSTANCE list exists.
     */
    private final List<ITypeCtMetaProperty> properties;

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private ObjectEntityReflectionCtMetaObject() {
        this.properties = createPropertiesList();
    }

    @Override
    public G5TypeSpec owner() {return OWNER;}

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 7 matches the seven add calls that follow.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties =
                ImmutableList.builderWithExpectedSize(7);

        // Index 0. The same type-set expression appears unchanged for indices 1 to 4, so a change
        // to one should be considered for all five.
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "ObjectType",
                        "ТипОбъект",
                        0
                )
                .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .readonly()
                .build()
        );

        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "ReferenceType",
                        "ТипСсылка",
                        1
                )
                .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .readonly()
                .build()
        );

        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "DataType",
                        "ТипДанные",
                        2
                )
                .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .readonly()
                .build()
        );

        // WriteParametersType and DeleteParametersType (index 4 below) are also exposed as type
        // values, not as parameter objects.
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "WriteParametersType",
                        "ТипПараметрыЗаписи",
                        3
                )
                .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .readonly()
                .build()
        );

        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "DeleteParametersType",
                        "ТипПараметрыУдаления",
                        4
                )
                .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .readonly()
                .build()
        );

        // Index 5. Each element is typed as StorablePropertyReflectionG5Type.
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Attributes",
                        "Реквизиты",
                        5
                )
                .types(G5TypeSet.typeSet(
                        ReadableArrayG5Type.of(G5TypeSet.typeSet(StorablePropertyReflectionG5Type.INSTANCE))))

                .readonly()
                .build()
        );

        // Index 6. Each element is typed as EntityTabularPartReflectionG5Type.
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "TabularParts",
                        "ТабличныеЧасти",
                        6
                )
                .types(G5TypeSet.typeSet(
                        ReadableArrayG5Type.of(G5TypeSet.typeSet(EntityTabularPartReflectionG5Type.INSTANCE))))

                .readonly()
                .build()
        );

        // Returns the seven properties in index order 0 to 6.
        return properties.build();
    }
}
