/*
 * Lists the five importance levels of a deliverable notification as enum items, each carrying an
 * English and Russian name term and a fixed UUID. The items point to the importance enum type
 * singleton, which serves them from a cached list and picks NORMAL as the default.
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

public enum DeliverableNotificationImportanceG5Enum implements IG5PresentableEnumItem {

    /**
     * Declaration order, NONE through HIGH, is the order the cached item list returns.
     */
    NONE("None",
            "Отсутствует",
            "8373CBD6-ACF0-4AA2-8E5A-4C9135CB6868"),

    MINIMUM("Minimum",
            "Минимальная",
            "D29CE35F-4F4E-400B-8ACA-9A7E24C91031"),

    LOW("Low",
            "Низкая",
            "11CE6E6F-3080-4345-BB96-2F97139E4DDA"),

    NORMAL("Normal",
            "Обычная",
            "0ABCA215-82B0-44DD-A8FF-9A70AC9BFE25"),

    HIGH("High",
            "Высокая",
            "9A461F34-98D6-47A5-8C6D-5B7E018E10F4");

    private final UUID id;
    private final Term name;

    /**
     * UUID.fromString throws on malformed text, which would fail initialization of the whole enum.
     */
    DeliverableNotificationImportanceG5Enum(String nameEn, String nameRu, String uuid) {
        this.id = UUID.fromString(uuid);
        this.name = Term.term(nameEn, nameRu);
    }

    /**
     * Built once from values() so callers share one list instead of a new array per call.
     */
    private static final List<DeliverableNotificationImportanceG5Enum> ITEMS = Arrays.asList(values());

    public static List<? extends IG5EnumItem> cachedItems() {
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
        // Links each item back to the singleton type that lists it.
        return DeliverableNotificationImportanceG5Type.INSTANCE;
    }
}
