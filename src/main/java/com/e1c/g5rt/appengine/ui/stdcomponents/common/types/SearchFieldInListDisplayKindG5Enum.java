/*
 * Lists where a list's search field is displayed, outside or inside the command panel, as enum
 * constants with bilingual name terms and fixed UUIDs. ITEMS caches them for
 * SearchFieldInListDisplayKindG5Type.getItems(), and each item's getG5Type returns that type's
 * singleton.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SearchFieldInListDisplayKindG5Enum implements IG5PresentableEnumItem {
    /**
     * Each constant passes its English name, its Russian name and its persistent UUID.
     */
    OUT_OF_COMMAND_PANEL("OutOfCommandPanel", "ВнеПанелиКоманд", FastUUID.parseUUID("87052406-857e-4bd5-9347-0f226ace6fb8")),
    IN_COMMAND_PANEL("InCommandPanel", "ВПанелиКоманд", FastUUID.parseUUID("12052406-857e-4bd5-9347-0f226ace6fb9"));

    /**
     * Built once in declaration order, so OUT_OF_COMMAND_PANEL comes first. The list is
     * fixed-size, so add or remove throws UnsupportedOperationException.
     */
    private static final List<SearchFieldInListDisplayKindG5Enum> ITEMS = Arrays.asList(values());

    /**
     * Every call returns this same list instance.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    private final Term name;

    private final UUID id;

    SearchFieldInListDisplayKindG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        // Both names are stored together as one Term for getNameTerm.
        this.name = Term.term(nameEn, nameRu);
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // Presentation text is obtained through IEnumMessageList.presentationOf with this item.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return SearchFieldInListDisplayKindG5Type.INSTANCE;
    }
}
