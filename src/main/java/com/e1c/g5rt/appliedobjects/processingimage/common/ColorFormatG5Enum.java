/*
 * Defines the color format items, RGB and GRAYSCALE. Each item carries a fixed UUID identity and a
 * name term in two languages, and reports ColorFormatG5Type as its type; that type in turn lists
 * these items through cachedValues.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Color formats an image under processing is converted to.
 */
public enum ColorFormatG5Enum implements IG5EnumItem {
    /**
     * The arguments are the English name, the Russian name and the item's fixed UUID, which id()
     * returns.
     */
    RGB("Rgb", "Rgb", FastUUID.parseUUID("eb5e51a0-27a2-4882-852f-47b09ea2f834")),
    GRAYSCALE("GrayScale", "ОттенкиСерого", FastUUID.parseUUID("e7029ea0-1eff-48dc-98b5-e0de8bb8a759"));

    /**
     * values() builds a new array on every call, so an immutable copy is cached once and the same
     * list is returned every time.
     */
    private static final List<ColorFormatG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());

    public static List<ColorFormatG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    private final UUID id;
    /**
     * Holds both language names together in one term.
     */
    private final Term name;

    private ColorFormatG5Enum(String enName, String ruName, UUID id) {
        this.id = id;
        this.name = Term.term(enName, ruName);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return ColorFormatG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }
}
