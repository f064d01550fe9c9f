/*
 * Describes the Colors type to the compiler as nine read-only properties, each typed as the single
 * Color type. The private constructor builds this list once into an immutable list, and
 * getPermanentMetaProperties returns it. The number passed with each property (0 to 8) is the key
 * that ColorsRtMetaObject.getPropertyN switches on. Adding, removing or renumbering a property
 * therefore has to be matched there.
 */
package com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ColorsCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = ColorsG5Type.INSTANCE;

    /**
     * Declared after OWNER on purpose: static fields initialize in textual order, and the
     * constructor reads OWNER through createPropertiesList. If these two lines were swapped, every
     * property would be built with a null owner.
     */
    public static final ColorsCtMetaObject INSTANCE = new ColorsCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private ColorsCtMetaObject() {
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 9 is only a capacity hint and matches the nine adds below; the
        // builder still grows if more are added.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(9);
        // Each entry gives the English name, the Russian name and the property number. readonly()
        // marks it as having no setter, which is why the runtime setPropertyN always throws.
        properties.add(CtMetaPropBuilder.prop( OWNER, "Red", "Красный", 0).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop( OWNER, "Orange", "Оранжевый", 1).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop( OWNER, "Yellow", "Желтый", 2).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop( OWNER, "Green", "Зеленый", 3).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop( OWNER, "LightBlue", "Голубой", 4).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop( OWNER, "Blue", "Синий", 5).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop( OWNER, "Violet", "Фиолетовый", 6).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop( OWNER, "Purple", "Сиреневый", 7).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop( OWNER, "Pink", "Розовый", 8).types(G5TypeSet.typeSet(ColorG5Type.INSTANCE)).readonly().build());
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
}
