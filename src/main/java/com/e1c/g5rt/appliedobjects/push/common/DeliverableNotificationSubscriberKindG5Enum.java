/*
 * Three subscriber kinds, APNS, FCM and HMS. For each kind the English and Russian names are the
 * same string, and each has a fixed UUID. The items name
 * DeliverableNotificationSubscriberKindG5Type.INSTANCE as their type, and that type returns
 * cachedValues() as its item list and APNS as its default.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum DeliverableNotificationSubscriberKindG5Enum
        implements IG5PresentableEnumItem {

    APNS("Apns", "Apns", UUID.fromString("75AD4721-9525-4609-9EEC-AD84D2A22FA5")),
    FCM("Fcm", "Fcm", UUID.fromString("15223206-A4C3-42CA-A01B-DD83B993D1D0")),
    HMS("Hms", "Hms", UUID.fromString("EB9E0B24-3C77-496A-930A-9D090B9E1A38"));

    private final Term name;
    private final UUID id;
    /**
     * Enum constants are created before static fields are initialized, so values() already holds
     * all three items when this list is built. The list keeps declaration order: APNS, FCM, HMS.
     */
    private static final List<DeliverableNotificationSubscriberKindG5Enum> CACHED_VALUES = Arrays.asList(values());

    DeliverableNotificationSubscriberKindG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    /**
     * This returns the concrete element type, and the type descriptor widens it to List<? extends
     * IG5EnumItem> in getItems.
     */
    public static List<DeliverableNotificationSubscriberKindG5Enum> cachedValues() {
        return CACHED_VALUES;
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
        return DeliverableNotificationSubscriberKindG5Type.INSTANCE;
    }
}
