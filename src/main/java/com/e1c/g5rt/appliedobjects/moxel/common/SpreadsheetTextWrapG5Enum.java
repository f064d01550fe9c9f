/*
 * Lists the four spreadsheet text-wrap modes as enum items. Each has an English and a Russian name
 * joined into a Term, and a fixed UUID parsed at class initialisation. The items are cached in
 * declaration order for SpreadsheetTextWrapG5Type.getItems, and each item returns that type's
 * INSTANCE from getG5Type. Display text is delegated to IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SpreadsheetTextWrapG5Enum implements IG5PresentableEnumItem {
    OVERLAP("OverlapNeighbourCells", "ПерекрыватьСоседниеЯчейки", FastUUID.parseUUID("72fa30c0-f6f8-4d42-8414-f752ccd3b1e9")),
    REPLACE("ReplaceWithMarker", "ЗаменятьНаМаркер", FastUUID.parseUUID("29cd1a24-cc36-4dea-8138-7eadbd3ad446")),
    WRAP("Wrap", "Переносить", FastUUID.parseUUID("046effe2-6393-4bde-a46d-ea8df2cd48bb")),
    CROP("Crop", "Обрезать", FastUUID.parseUUID("2d24049d-9c07-4f27-8bde-95cabb5da3b1")),;

    /**
     * The list is cached once since values() allocates a new array per call, so getItems sees
     * OVERLAP, REPLACE, WRAP and CROP in that order.
     */
    private static final List<SpreadsheetTextWrapG5Enum> ITEMS = Arrays.asList(values());

    private final Term name;
    private final UUID id;

    SpreadsheetTextWrapG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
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

    @Nonnull
    @Override
    public G5EnumType getG5Type() {
        return SpreadsheetTextWrapG5Type.INSTANCE;
    }
}
