/*
 * Defines the three visibility values of a deliverable notification, each with a bilingual name
 * term and a fixed UUID. The values are tied to DeliverableNotificationVisibilityG5Type in both
 * directions: the type lists its items through cachedValues, and each item reports that type from
 * getG5Type.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Системное перечисление "ВидимостьДоставляемогоУведомления".
 */
public enum DeliverableNotificationVisibilityG5Enum implements IG5PresentableEnumItem {

    PRIVATE("Private", "Личное", UUID.fromString("BA894A04-A1E4-4EF9-8728-03B12E7B78BA")),
    PUBLIC("Public", "Публичное", UUID.fromString("555DD533-B4EE-4A99-B9F7-F99DD7026B6B")),
    SECRET("Secret", "Секретное", UUID.fromString("8AE50285-DFD1-4A7D-B183-8FB7B812372B")),
    ;

    /**
     * Caches values() once, because values() returns a new array on every call; the list keeps
     * declaration order (PRIVATE, PUBLIC, SECRET) and cannot be modified.
     */
    private static final List<DeliverableNotificationVisibilityG5Enum> ITEMS = ImmutableList.copyOf(values());
    private final Term name;
    private final UUID id;

    private DeliverableNotificationVisibilityG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // Display text comes from IEnumMessageList, not from the name term held by the item.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Nonnull
    @Override
    public G5EnumType getG5Type() {
        return DeliverableNotificationVisibilityG5Type.INSTANCE;
    }

    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

}
