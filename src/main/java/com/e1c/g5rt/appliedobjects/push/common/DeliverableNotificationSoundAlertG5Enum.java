/*
 * Two sound-alert items, each holding an English/Russian name term and a fixed UUID. getG5Type
 * points each item to DeliverableNotificationSoundAlertG5Type.INSTANCE, and that type's getItems
 * returns cachedValues(), so the type and its items refer to each other.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum DeliverableNotificationSoundAlertG5Enum
        implements IG5PresentableEnumItem {

    /**
     * id() returns this fixed UUID, so an item's identity stays the same even if items are
     * reordered or renamed.
     */
    NONE("None", "Отсутствует", UUID.fromString("0325B78B-3B32-4718-9B91-090104353A18")),
    DEFAULT("Default", "ПоУмолчанию", UUID.fromString("C06F6CD0-2505-42FF-8B6D-B46F6C01733F"));

    /**
     * The list is built once from values() in declaration order (NONE, DEFAULT), so every
     * cachedValues() call returns the same list object.
     */
    private static final List<DeliverableNotificationSoundAlertG5Enum> ITEMS = Arrays.asList(values());

    private final Term name;
    private final UUID id;

    DeliverableNotificationSoundAlertG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return this.id;
    }

    @Nonnull
    @Override
    public G5EnumType getG5Type() {
        return DeliverableNotificationSoundAlertG5Type.INSTANCE;
    }
}
