/*
 * Defines the image scaling items; it currently has a single item, AUTO. That item has a fixed
 * UUID, a two-language name term and ImageScalingG5Type as its type, which lists it through
 * cachedValues.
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
 * How an image is scaled to the area that shows it.
 */
public enum ImageScalingG5Enum implements IG5EnumItem {
    /**
     * The arguments are the English name, the Russian name and the fixed UUID that id() returns.
     */
    AUTO("Auto", "Авто", FastUUID.parseUUID("486496cb-e139-4f1a-a1d0-31f2cda2ecc1"));

    /**
     * values() returns a new array on every call, so one immutable copy is kept and shared.
     */
    private static final List<ImageScalingG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());

    public static List<ImageScalingG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    private final UUID id;
    /**
     * Holds both language names in one term.
     */
    private final Term name;

    private ImageScalingG5Enum(String enName, String ruName, UUID id) {
        this.id = id;
        this.name = Term.term(enName, ruName);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return ImageScalingG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }
}
