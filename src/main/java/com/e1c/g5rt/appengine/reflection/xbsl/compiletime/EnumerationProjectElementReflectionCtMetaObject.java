/*
 * Describes at compile time a reflection type for an enumeration project element as two read-only
 * properties. ItemType, at index 0, holds a type value. Items, at index 1, is a readable array
 * whose elements are enum item reflections, which links this type to the EnumItemReflection
 * metaobject. One shared INSTANCE is built during class initialisation, and building it reads
 * OWNER.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.EnumItemReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.EnumerationProjectElementReflectionG5Type;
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

public final class EnumerationProjectElementReflectionCtMetaObject
        extends CompileMetaObjectBase {

    /**
     * Must stay above INSTANCE because createPropertiesList passes OWNER to every builder.
     * Declared later, it would still be null when the constructor runs.
     */
    public static final G5TypeSpec OWNER = EnumerationProjectElementReflectionG5Type.INSTANCE;

    public static final EnumerationProjectElementReflectionCtMetaObject INSTANCE =
            new EnumerationProjectElementReflectionCtMetaObject();

    /**
     * Built once by the private constructor and returned unchanged by getPermanentMetaProperties.
     */
    private final List<ITypeCtMetaProperty> properties;

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private EnumerationProjectElementReflectionCtMetaObject() {
        this.properties = createPropertiesList();
    }

    @Override
    public G5TypeSpec owner() {return OWNER;}

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The capacity hint of 2 matches the two properties added below.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties =
                ImmutableList.builderWithExpectedSize(2);

        // The type set has one member: TypeG5Type specialised with the set that typeSetUndef
        // builds over ObjectG5Type.
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "ItemType",
                        "ТипЭлемента",
                        0
                )
                .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .readonly()
                .build()
        );

        // Each array element is typed as EnumItemReflectionG5Type, so reading an element is served
        // by the enum item reflection metaobjects.
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Items",
                        "Элементы",
                        1
                )
                .types(G5TypeSet.typeSet(
                        ReadableArrayG5Type.of(G5TypeSet.typeSet(EnumItemReflectionG5Type.INSTANCE))))

                .readonly()
                .build()
        );

        return properties.build();
    }
}
