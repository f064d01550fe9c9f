/*
 * Defines the three actions of the data exchange on-unload enum as singleton objects, each with a
 * fixed name term in English and Russian and a fixed UUID. ITEMS feeds
 * DataExchangeOnUnloadActionG5Type.getItems, and DEFAULT names AUTO. Each item's getG5Type points
 * back to that type, while presentation takes its display text from IMessageList.messages.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.types.vals.IG5PresentableEnumItem
import com.e1c.g5rt.utils.common.Term
import com.eatthepath.uuid.FastUUID
import java.util.UUID

/**
 * Items of the [DataExchangeOnUnloadActionG5Type] enum.
 */
sealed class DataExchangeOnUnloadActionG5Enum(private val name: Term, private val uuid: UUID) : IG5PresentableEnumItem {
    override fun getG5Type(): DataExchangeOnUnloadActionG5Type = DataExchangeOnUnloadActionG5Type

    override fun getNameTerm(): Term = name

    override fun id(): UUID = uuid

    /**
     * Matches the receiver by identity against each of the three singletons; any other item falls
     * through to error, which throws IllegalStateException instead of returning text.
     */
    override fun presentation(): String {
        return when (this) {
            AUTO -> IMessageList.messages.DataExchangeOnUnloadActionG5Enum_AUTO()
            IGNORE -> IMessageList.messages.DataExchangeOnUnloadActionG5Enum_IGNORE()
            DELETE -> IMessageList.messages.DataExchangeOnUnloadActionG5Enum_DELETE()
            else -> error("Item $this cannot be presented")
        }
    }

    object AUTO : DataExchangeOnUnloadActionG5Enum(Term.term("Auto", "Авто"),
                                                   FastUUID.parseUUID("d0ca9b37-49c1-4782-9b91-b9d516d57b75"))

    object IGNORE : DataExchangeOnUnloadActionG5Enum(Term.term("Ignore", "Игнорировать"),
                                                     FastUUID.parseUUID("d810c6bf-d391-47d0-9b79-b48926f33038"))

    object DELETE : DataExchangeOnUnloadActionG5Enum(Term.term("Delete", "Удалить"),
                                                     FastUUID.parseUUID("35c4d448-2f1f-4e3a-9d73-2b2065823759"))

    /**
     * ITEMS keeps the order AUTO, IGNORE, DELETE. DEFAULT is declared with the AUTO object type
     * rather than the sealed base type, so callers get that singleton without a cast.
     */
    companion object {
        /** Canonical ordered list of unload actions. */
        @JvmStatic
        val ITEMS: List<DataExchangeOnUnloadActionG5Enum> = listOf(AUTO, IGNORE, DELETE)

        /** Default action. */
        @JvmStatic
        val DEFAULT: AUTO = AUTO
    }
}
