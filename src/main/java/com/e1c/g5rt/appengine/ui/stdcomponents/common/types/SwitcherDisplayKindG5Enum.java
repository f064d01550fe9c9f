/*
 * Lists the switcher display kinds, radio button group and switcher, as enum constants with
 * bilingual name terms and fixed UUIDs. ITEMS caches the constants once, and each item's getG5Type
 * returns SwitcherDisplayKindG5Type.INSTANCE.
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

public enum SwitcherDisplayKindG5Enum implements IG5PresentableEnumItem {
    /**
     * Each constant supplies English name, Russian name and persistent UUID.
     */
    RADIOBUTTON_GROUP("RadioButtonGroup", "ГруппаРадиоКнопок", FastUUID.parseUUID("1fc129c4-85ab-4c4c-83a9-d786d42a5e1d")),
    SWITCHER("Switcher", "Переключатель", FastUUID.parseUUID("232976ac-6c25-47fd-a21b-264fe35a311e"));

    /**
     * Built at class initialization in declaration order, so RADIOBUTTON_GROUP comes first. The
     * list is fixed-size, so add or remove throws UnsupportedOperationException.
     */
    private static final List<SwitcherDisplayKindG5Enum> ITEMS = Arrays.asList(values());

    /**
     * Callers all share this one list; no copy is made.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    private final Term name;

    private final UUID id;

    SwitcherDisplayKindG5Enum(String nameEn, String nameRu, UUID uuid) {
        this.id = uuid;
        // Stores both names as a single Term for getNameTerm.
        this.name = Term.term(nameEn, nameRu);
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        // Display text comes from IEnumMessageList.presentationOf applied to this item.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return SwitcherDisplayKindG5Type.INSTANCE;
    }
}
