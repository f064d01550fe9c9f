/*
 * Describes at compile time a reflection type for enumeration items as five read-only properties:
 * Id, Name, IsDefault, Presentation and Value. Each property has an English name, a Russian name,
 * an index and a type set. The indices 0 to 4 follow the list order, and the runtime dispatcher's
 * getPropertyN uses the same numbers in its cases. One shared INSTANCE is built during class
 * initialisation. Static field order therefore matters, because building the list reads OWNER and
 * PRESENTATION_PROP.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.EnumItemReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.EnumG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EnumItemReflectionCtMetaObject
        extends CompileMetaObjectBase {

    /**
     * Declared before INSTANCE because each property builder receives OWNER. If it were declared
     * later, the constructor would run while OWNER was still null.
     */
    public static final G5TypeSpec OWNER = EnumItemReflectionG5Type.INSTANCE;

    /**
     * Presentation, index 3, is exposed as a public constant so other code can refer to the same
     * property object that appears in the list.
     */
    public static final ITypeCtMetaProperty PRESENTATION_PROP =
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Presentation",
                    "Представление",
                    3
            )
            .types(StringG5Type.typeSet())
            .readonly()
            .build();

    // Must follow PRESENTATION_PROP: the constructor reads it.
    public static final EnumItemReflectionCtMetaObject INSTANCE =
            new EnumItemReflectionCtMetaObject();

    /**
     * Set once in the private constructor, and with a single INSTANCE it is built only once.
     */
    private final List<ITypeCtMetaProperty> properties;

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        // Returns the same Guava ImmutableList on every call, so callers cannot add or remove
        // properties.
        return properties;
    }

    private EnumItemReflectionCtMetaObject() {
        this.properties = createPropertiesList();
    }

    @Override
    public G5TypeSpec owner() {return OWNER;}

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 5 matches the five add calls below. It only sizes the builder and
        // does not limit its length.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties =
                ImmutableList.builderWithExpectedSize(5);

        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Id",
                        "Ид",
                        0
                )
                .types(UuidG5Type.typeSet())
                .readonly()
                .build()
        );

        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Name",
                        "Имя",
                        1
                )
                .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
                .readonly()
                .build()
        );

        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "IsDefault",
                        "ПоУмолчанию",
                        2
                )
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build()
        );

        // Reuses the shared constant instead of building a new Presentation property, so the list
        // entry at position 3 and PRESENTATION_PROP are the same object.
        properties.add(PRESENTATION_PROP);

        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Value",
                        "Значение",
                        4
                )
                .types(G5TypeSet.typeSet(EnumG5Type.INSTANCE))
                .readonly()
                .build()
        );

        return properties.build();
    }
}
