/*
 * Defines the two barcode kinds, linear and matrix, as enum constants that the runtime can
 * present. Each constant carries a bilingual name term and a fixed UUID. The shared list of
 * constants feeds BarcodeKindG5Type's items, and the display text comes from IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.multimedia.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum BarcodeKindG5Enum implements IG5PresentableEnumItem {
    LINEAR("Linear", "Линейный", FastUUID.parseUUID("722B40F5-363D-47A3-9A71-9772C2635DF0")),
    MATRIX("Matrix", "Двумерный", FastUUID.parseUUID("98800D7E-614E-4ED7-8A98-9DF1D776CBFC"));

    /**
     * Cached once, so cachedValues() does not allocate a fresh values() array on each call.
     * Arrays.asList gives a fixed-size list, so callers cannot add or remove items.
     */
    private final static List<BarcodeKindG5Enum> ITEMS = Arrays.asList(values());

    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // Delegates to the localized message table, which throws for a constant that has no case
        // there. A new constant needs a matching case and message in IEnumMessageList.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    private final UUID id;
    private final Term name;

    /**
     * The English and Russian names are combined into one Term. The id passed in is the constant's
     * fixed identity, so it must stay the same for an existing constant.
     */
    private BarcodeKindG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    @Override
    @Nonnull
    public G5EnumType getG5Type() {
        return BarcodeKindG5Type.INSTANCE;
    }
}
