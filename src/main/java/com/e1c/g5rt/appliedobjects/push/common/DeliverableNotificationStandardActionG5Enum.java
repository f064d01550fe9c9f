/*
 * Two standard notification actions, DEFAULT and DISMISS. Each pairs an English/Russian name term
 * with a fixed UUID. The items report DeliverableNotificationStandardActionG5Type.INSTANCE as
 * their type, and that type lists them through cachedValues().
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

public enum DeliverableNotificationStandardActionG5Enum
        implements IG5PresentableEnumItem {

    DEFAULT("Default", "ПоУмолчанию", UUID.fromString("DBA7EE0A-BA06-4A75-831E-7338A3A04AE6")),
    DISMISS("Dismiss", "Удаление", UUID.fromString("7637DD05-D65C-4EA8-A227-5B6EC225FC53"));

    /**
     * ImmutableList.copyOf takes one copy of values() in declaration order, so callers of
     * cachedValues() share one list that cannot be modified.
     */
    private static final List<DeliverableNotificationStandardActionG5Enum> ITEMS = ImmutableList.copyOf(values());

    private final Term name;
    private final UUID id;

    /**
     * The Term is built from both names, and the UUID is stored unchanged as the item's identity.
     */
    DeliverableNotificationStandardActionG5Enum(String nameEn, String nameRu, UUID id) {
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
        // This link must point at the same descriptor whose getItems returns these items.
        return DeliverableNotificationStandardActionG5Type.INSTANCE;
    }
}
