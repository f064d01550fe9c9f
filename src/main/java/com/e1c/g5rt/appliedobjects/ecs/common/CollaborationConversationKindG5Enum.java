/*
 * Lists the three conversation kinds as a Java enum whose constants serve as runtime enumeration
 * items. Each constant carries a fixed UUID and a two-language name term. It gets its display text
 * from IEnumMessageList and points back to CollaborationConversationKindG5Type as its type. That
 * type reads its item list from cachedValues.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum CollaborationConversationKindG5Enum implements IG5PresentableEnumItem {
    /**
     * Each UUID is a fixed identifier for the item, so changing one breaks any stored reference to
     * that kind.
     */
    PRIVATE( "Private", "Личное", FastUUID.parseUUID( "a81a5b23-fed6-4169-b697-64bbfe5c7322" ) ),
    GROUP( "Group", "Групповое", FastUUID.parseUUID( "4e76c9eb-1092-4514-a263-a21070114bc1" ) ),
    CONTEXTUAL( "Contextual", "Контекстное", FastUUID.parseUUID( "f2f39401-3964-4991-a354-4716486c9425" ) );

    /**
     * values() returns a fresh array on every call; copying it once gives all callers one shared
     * unmodifiable list in declaration order.
     */
    private static final List<CollaborationConversationKindG5Enum> ITEMS = ImmutableList.copyOf( CollaborationConversationKindG5Enum.values() );

    /**
     * Cached enumeration items.
     *
     * @return list of cached items, not {@code null}
     */
    public static List<? extends CollaborationConversationKindG5Enum> cachedValues() {
        return ITEMS;
    }

    private final UUID id;
    private final Term name;

    private CollaborationConversationKindG5Enum(String en, String ru, UUID id) {
        this.id = id;
        // The name term pairs the English and Russian names in that order.
        this.name = Term.term( en, ru );
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // Delegates to IEnumMessageList.presentationOf with this item, so the text is chosen there
        // and not from the name term above.
        return IEnumMessageList.presentationOf( this );
    }

    @Override
    public G5EnumType getG5Type() {
        return CollaborationConversationKindG5Type.INSTANCE;
    }
}
