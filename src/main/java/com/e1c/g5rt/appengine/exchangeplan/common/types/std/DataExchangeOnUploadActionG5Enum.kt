/*
 * Defines the three actions of the data exchange on-upload enum (AUTO, IGNORE and
 * UPLOAD_NON_CONFLICTING) as singleton objects. Each object carries a fixed name term in English
 * and Russian and a fixed UUID. ITEMS supplies the list that
 * DataExchangeOnUploadActionG5Type.getItems returns, and DEFAULT names AUTO. Each item reports
 * that type as its G5 type and gets its display text from IMessageList.messages.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.types.vals.IG5PresentableEnumItem
import com.e1c.g5rt.utils.common.Term
import com.eatthepath.uuid.FastUUID
import java.util.UUID

/**
 * Items of the [DataExchangeOnUploadActionG5Type] enum.
 */
sealed class DataExchangeOnUploadActionG5Enum(private val name: Term, private val uuid: UUID)
    : IG5PresentableEnumItem {
    override fun getG5Type(): DataExchangeOnUploadActionG5Type = DataExchangeOnUploadActionG5Type

    override fun getNameTerm(): Term = name

    override fun id(): UUID = uuid

    /**
     * Picks the message by comparing the receiver with each singleton; any item outside these
     * three branches reaches error and throws IllegalStateException.
     */
    override fun presentation(): String {
        return when (this) {
            AUTO -> IMessageList.messages.DataExchangeOnUploadActionG5Enum_AUTO()
            IGNORE -> IMessageList.messages.DataExchangeOnUploadActionG5Enum_IGNORE()
            UPLOAD_NON_CONFLICTING -> IMessageList.messages
                .DataExchangeOnUploadActionG5Enum_UPLOAD_NON_CONFLICTING()
            else -> error("Item $this cannot be presented")
        }
    }

    object AUTO : DataExchangeOnUploadActionG5Enum(Term.term("Auto", "Авто"),
                                                   FastUUID.parseUUID("2fb9fe55-1ab8-4f46-918d-9bfe517b47ea"))

    object IGNORE : DataExchangeOnUploadActionG5Enum(Term.term("Ignore", "Игнорировать"),
                                                     FastUUID.parseUUID("f94dacf8-9c6d-475e-b601-39789c70dc76"))

    /**
     * As with the other items, the UUID is parsed once when the object is initialized and is what
     * id() returns, so changing the literal changes this item's identity.
     */
    object UPLOAD_NON_CONFLICTING : DataExchangeOnUploadActionG5Enum(Term.term("UploadNonConflicting",
                                                                               "ЗагружатьНеконфликтующие"),
                                                                     FastUUID
                                                                         .parseUUID("58b38c90-2b22-4aa4-b6e2-04fcacebefbf"))

    /**
     * ITEMS fixes the order AUTO, IGNORE, UPLOAD_NON_CONFLICTING. DEFAULT is typed as the AUTO
     * object itself, so callers receive the singleton without casting from the sealed base type.
     */
    companion object {
        /** Canonical ordered list of upload actions. */
        @JvmStatic
        val ITEMS: List<DataExchangeOnUploadActionG5Enum> = listOf(AUTO, IGNORE, UPLOAD_NON_CONFLICTING)

        /** Default action. */
        @JvmStatic
        val DEFAULT: AUTO = AUTO
    }
}
