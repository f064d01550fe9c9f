/*
 * Defines the three items of the allowed exchange message number enum as singleton objects, each
 * with a fixed name term built from English and Russian forms and a fixed UUID.
 * AllowedExchangeMessageNumberG5Type exposes them through ITEMS, and each item's getG5Type points
 * back to that type, so the type and its items refer to each other.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.types.vals.IG5PresentableEnumItem
import com.e1c.g5rt.utils.common.Term
import com.eatthepath.uuid.FastUUID
import java.util.UUID

/**
 * Items of the [AllowedExchangeMessageNumberG5Type] enum.
 */
sealed class AllowedExchangeMessageNumberG5Enum(private val name: Term, private val uuid: UUID) : IG5PresentableEnumItem {
    override fun getG5Type(): AllowedExchangeMessageNumberG5Type = AllowedExchangeMessageNumberG5Type

    override fun getNameTerm(): Term = name

    override fun id(): UUID = uuid

    /**
     * Chooses the display text by matching the receiver against each singleton and reading the
     * matching entry from IMessageList.messages; an item not listed here reaches error and throws
     * IllegalStateException.
     */
    override fun presentation(): String {
        return when (this) {
            GREATER -> IMessageList.messages.AllowedExchangeMessageNumberG5Enum_GREATER()
            ANY -> IMessageList.messages.AllowedExchangeMessageNumberG5Enum_ANY()
            NEXT -> IMessageList.messages.AllowedExchangeMessageNumberG5Enum_NEXT()
            else -> error("Item $this cannot be presented")
        }
    }

    /**
     * The UUID literal is parsed once, when the object is first initialized, and id() returns that
     * same value on every call, so editing the literal changes the item's identity.
     */
    object GREATER : AllowedExchangeMessageNumberG5Enum(Term.term("Greater", "Больший"),
                                                        FastUUID.parseUUID("6b10181a-761c-4947-a8de-8f516273c138"))

    object ANY : AllowedExchangeMessageNumberG5Enum(Term.term("Any", "Любой"),
                                                    FastUUID.parseUUID("23444143-bcc0-4efd-bc13-376313eef1c0"))

    object NEXT : AllowedExchangeMessageNumberG5Enum(Term.term("Next", "Следующий"),
                                                     FastUUID.parseUUID("15002c35-9b78-416e-b506-227e74bfe8f9"))

    /**
     * ITEMS fixes the order GREATER, ANY, NEXT, and the type's getItems returns this same list.
     */
    companion object {
        /** Canonical ordered list of allowed exchange message number options. */
        @JvmStatic
        val ITEMS: List<AllowedExchangeMessageNumberG5Enum> = listOf(GREATER, ANY, NEXT)
    }
}
