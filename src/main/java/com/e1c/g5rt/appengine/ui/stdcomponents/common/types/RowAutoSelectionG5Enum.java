/*
 * Defines the two row auto-selection modes, disabled and select-first, each with a bilingual name
 * term and a fixed UUID. ITEMS holds the constants once for RowAutoSelectionG5Type.getItems().
 * getG5Type returns that type's INSTANCE, so items and type point at each other.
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

public enum RowAutoSelectionG5Enum implements IG5PresentableEnumItem {
    /**
     * Arguments are English name, Russian name and persistent UUID, in that order.
     */
    DISABLED("Disabled", "Выключено", FastUUID.parseUUID("48e11da2-22a0-4fdc-a488-ad0f2de224d4")),
    SELECT_FIRST("SelectFirst", "ВыделятьПервый", FastUUID.parseUUID("d8209f74-d1d7-4f02-975a-468abc1a6e6c"));

    /**
     * Filled at class initialization in declaration order, so DISABLED comes first. The list is
     * fixed-size: add or remove throws UnsupportedOperationException.
     */
    private static final List<RowAutoSelectionG5Enum> ITEMS = Arrays.asList(values());

    /**
     * Returns the shared list itself, not a copy.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    private final Term name;

    private final UUID id;

    RowAutoSelectionG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        // Merges both spellings into the Term returned by getNameTerm.
        this.name = Term.term(nameEn, nameRu);
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        // Text comes from IEnumMessageList.presentationOf for this item.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return RowAutoSelectionG5Type.INSTANCE;
    }
}
