/*
 * Defines the image format items, JPEG and PNG. Each item has a fixed UUID identity and a
 * two-language name term, and reports ImageFormatG5Type as its type; that type lists these items
 * through cachedValues.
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
 * Formats an image is written in.
 */
public enum ImageFormatG5Enum implements IG5EnumItem {
    /**
     * The arguments are the English name, the Russian name and the fixed UUID that id() returns.
     */
    JPEG("Jpeg", "Jpeg", FastUUID.parseUUID("2be38b3a-a38b-41e3-90d9-ac97e31dac20")),
    PNG("Png", "Png", FastUUID.parseUUID("3837d1c7-7f3f-433b-bb3b-4c3b00e4b839"));

    /**
     * values() copies its array on every call; caching an immutable copy means the type always
     * returns the same list.
     */
    private static final List<ImageFormatG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());

    public static List<ImageFormatG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    private final UUID id;
    /**
     * Both language names are held in one term.
     */
    private final Term name;

    private ImageFormatG5Enum(String enName, String ruName, UUID id) {
        this.id = id;
        this.name = Term.term(enName, ruName);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return ImageFormatG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }
}
