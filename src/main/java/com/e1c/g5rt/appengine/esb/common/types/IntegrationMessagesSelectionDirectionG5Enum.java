/*
 * Lists the four ways of selecting integration messages relative to an anchor: before or after it,
 * each either including or excluding the anchor itself. Each item carries a bilingual name term
 * and a fixed UUID parsed with FastUUID. The items are cached in declaration order for
 * IntegrationMessagesSelectionDirectionG5Type. There is no lookup by ESB value or ordinal here.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum IntegrationMessagesSelectionDirectionG5Enum implements IG5PresentableEnumItem {

    BEFORE_ANCHOR_INCLUSIVE(
        "BeforeAnchorInclusive",
        "ДоЯкоряВключая",
        FastUUID.parseUUID("a6949e29-eb05-4cf8-b261-2357c6275244")
    ),

    BEFORE_ANCHOR_NOT_INCLUSIVE(
        "BeforeAnchorNotInclusive",
        "ДоЯкоряНеВключая",
        FastUUID.parseUUID("8d4b92a5-cf80-4e19-86a4-29fd981a6ea8")
    ),

    AFTER_ANCHOR_INCLUSIVE(
        "AfterAnchorInclusive",
        "ПослеЯкоряВключая",
        FastUUID.parseUUID("889b971d-698a-446b-9d3c-d13a0803ade2")
    ),

    AFTER_ANCHOR_NOT_INCLUSIVE(
        "AfterAnchorNotInclusive",
        "ПослеЯкоряНеВключая",
        FastUUID.parseUUID("eb4742a0-515a-4e61-9ba0-e4b695501f71")
    );

    private final Term term;
    private final UUID id;

    /**
     * Declared after the instance fields but still initialized after every constant, so values()
     * already holds all four items.
     */
    private static final List<IntegrationMessagesSelectionDirectionG5Enum> ITEMS = Arrays.asList(values());

    IntegrationMessagesSelectionDirectionG5Enum(String enName, String ruName, UUID id) {
        this.term = Term.term(enName, ruName);
        this.id = id;
    }

    @Override
    public UUID id() {
        return this.id;
    }

    @Override
    public G5EnumType getG5Type() {
        return IntegrationMessagesSelectionDirectionG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return this.term;
    }

    /**
     * The display text is resolved by IEnumMessageList.
     */
    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    /**
     * Package-private: it is read by IntegrationMessagesSelectionDirectionG5Type in the same
     * package, and it returns the shared list in declaration order.
     */
    static List<IntegrationMessagesSelectionDirectionG5Enum> cachedValues() {
        return ITEMS;
    }

}
