/*
 * Lists the three spreadsheet vertical alignments as enum items. Each has an English and a Russian
 * name joined into a Term, and a fixed UUID parsed at class initialisation.
 * SpreadsheetVerticalAlignG5Type.getItems reads the cached list, and each item returns that type
 * from getG5Type.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum SpreadsheetVerticalAlignG5Enum implements IG5PresentableEnumItem {
    TOP("Top", "Верх", FastUUID.parseUUID("7ad721ba-d9f2-4353-8ebc-d81c3ec4ee1c")),
    CENTER("Center", "Центр", FastUUID.parseUUID("3489c91c-d3c5-4641-afe6-3c4cebee3743")),
    BOTTOM("Bottom", "Низ", FastUUID.parseUUID("91ff8dff-846d-4eed-a391-b026f746a3da"));

    /**
     * This is an immutable Guava copy in declaration order (TOP, CENTER, BOTTOM), so callers of
     * getItems cannot alter the shared list.
     */
    private static final List<? extends SpreadsheetVerticalAlignG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());

    static List<? extends SpreadsheetVerticalAlignG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    private final Term name;
    private final UUID id;

    SpreadsheetVerticalAlignG5Enum(String en, String ru, UUID id) {
        this.id = id;
        this.name = Term.term(en, ru);
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return SpreadsheetVerticalAlignG5Type.INSTANCE;
    }
}
