/*
 * Maps ESB delivery error reasons to presentable enum items, each carrying a bilingual name term,
 * a fixed UUID and the matching EsbDeliveryErrorReason. The items are cached in declaration order
 * in ITEMS, which backs ordinal lookup and the item list of
 * IntegrationMessageDeliveryErrorReasonG5Type. A reverse map built from ITEMS turns an ESB reason
 * back into its item. Each item reports IntegrationMessageDeliveryErrorReasonG5Type as its type.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.esb.api.EsbDeliveryErrorReason;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Range;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public enum IntegrationMessageDeliveryErrorReasonG5Enum implements IG5PresentableEnumItem {
    INTERNAL_ERROR(
        "InternalError",
        "ВнутренняяОшибка",
        java.util.UUID.fromString("6ae3ed13-de50-46c6-be93-56958971930c"),
        EsbDeliveryErrorReason.INTERNAL_ERROR
    ),
    HANDLER_ERROR(
        "HandlerError",
        "ОшибкаОбработчика",
        java.util.UUID.fromString("d4831e0c-dd31-42b5-b5e1-3aa7862fa564"),
        EsbDeliveryErrorReason.HANDLER_ERROR
    ),
    NODE_ERROR(
        "NodeError",
        "ОшибкаВУзле",
        java.util.UUID.fromString("077acb9d-fa24-4193-8e7a-1a318c44fc75"),
        EsbDeliveryErrorReason.NODE_ERROR
    ),
    UNKNOWN_RECIPIENT(
        "UnknownRecipient",
        "НеизвестныйПолучатель",
        java.util.UUID.fromString("fbf37029-4b82-419a-8d89-4beb5bdc1486"),
        EsbDeliveryErrorReason.UNKNOWN_RECIPIENT
    ),
    INCORRECT_RECIPIENT_ATTRIBUTE(
        "IncorrectRecipientAttribute",
        "НеправильныйРеквизитПолучателя",
        java.util.UUID.fromString("948d452d-0907-4645-a8a2-41aa80ac9033"),
        EsbDeliveryErrorReason.INCORRECT_RECIPIENT_ATTRIBUTE
    ),
    MESSAGE_EXPIRATION(
        "MessageExpiration",
        "УстареваниеСообщения",
        java.util.UUID.fromString("749b5d73-f415-4182-b1d2-43e2011d2cfb"),
        EsbDeliveryErrorReason.MESSAGE_EXPIRATION
    );

    /**
     * Static fields initialize after the enum constants, so values() is complete at this point.
     * The list keeps declaration order, so reordering the constants changes what fromOrdinal
     * returns for a given number.
     */
    private static final List<IntegrationMessageDeliveryErrorReasonG5Enum> ITEMS = Arrays.asList(values());

    /**
     * toUnmodifiableMap throws during class initialization if two items share the same esbValue,
     * so each ESB reason must map to exactly one item.
     */
    private static final Map<EsbDeliveryErrorReason, IntegrationMessageDeliveryErrorReasonG5Enum> REASON_BY_ESB_VALUE =
        ITEMS.stream().collect(Collectors.toUnmodifiableMap(reason -> reason.esbValue, reason -> reason));

    private final Term name;

    private final java.util.UUID id;

    private final EsbDeliveryErrorReason esbValue;

    /**
     * Stores the id and ESB value as given and combines the two names into a single term.
     */
    IntegrationMessageDeliveryErrorReasonG5Enum(String nameEn, String nameRu, java.util.UUID id,
        EsbDeliveryErrorReason esbValue) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
        this.esbValue = esbValue;
    }

    /**
     * The explicit containsKey check makes an unmapped reason fail with a message that names the
     * value, instead of returning null from get.
     */
    public static IntegrationMessageDeliveryErrorReasonG5Enum fromEsbValue(EsbDeliveryErrorReason esbValue) {
        if (!REASON_BY_ESB_VALUE.containsKey(esbValue)) {
            throw new IllegalArgumentException("Unknown EsbDeliveryErrorReason value: " + esbValue);
        }
        return REASON_BY_ESB_VALUE.get(esbValue);
    }

    /**
     * Builds the valid range from the list size. With six items the range is [0..5]:
     * fromOrdinal(5) returns MESSAGE_EXPIRATION, and fromOrdinal(6) or fromOrdinal(-1) throws with
     * the allowed range in the message.
     */
    public static IntegrationMessageDeliveryErrorReasonG5Enum fromOrdinal(int ordinal) {
        final Range<Integer> ordinalRange = Range.closed(0, ITEMS.size() - 1);
        if (!ordinalRange.contains(ordinal)) {
            throw new IllegalArgumentException(
                "Unknown DeliveryErrorReason ordinal: " + ordinal + ". Ordinal should be in range: " + ordinalRange);
        }
        return ITEMS.get(ordinal);
    }

    /**
     * Returns the shared cached list, which IntegrationMessageDeliveryErrorReasonG5Type.getItems
     * hands out as the type's items.
     */
    public static List<IntegrationMessageDeliveryErrorReasonG5Enum> cachedValues() {
        return ITEMS;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // The display text is resolved by IEnumMessageList from this item.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public java.util.UUID id() {
        return id;
    }

    @Override
    @Nonnull
    public G5EnumType getG5Type() {
        return IntegrationMessageDeliveryErrorReasonG5Type.INSTANCE;
    }

}
