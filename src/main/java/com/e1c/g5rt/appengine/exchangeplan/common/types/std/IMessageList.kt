/*
 * Declares the localizable display strings for the values of the unloading-action,
 * allowed-message-number and uploading-action enumerations. Each method carries its Russian text
 * in @RuString, and LocalizableFactory builds the implementation from the interface class. Callers
 * read the strings through the shared messages instance.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

/**
 * Интерфейс с локализуемыми ключами
 */
@Localizable
interface IMessageList {

    /**
     * Method names follow the pattern EnumName_VALUE, so the same Russian word can appear under
     * two enums; Авто, for example, is used for both unloading and uploading.
     */
    @RuString("Авто")
    fun DataExchangeOnUnloadActionG5Enum_AUTO(): String

    @RuString("Игнорировать")
    fun DataExchangeOnUnloadActionG5Enum_IGNORE(): String

    @RuString("Удалить")
    fun DataExchangeOnUnloadActionG5Enum_DELETE(): String

    @RuString("Больший")
    fun AllowedExchangeMessageNumberG5Enum_GREATER(): String

    @RuString("Любой")
    fun AllowedExchangeMessageNumberG5Enum_ANY(): String

    @RuString("Следующий")
    fun AllowedExchangeMessageNumberG5Enum_NEXT(): String

    @RuString("Авто")
    fun DataExchangeOnUploadActionG5Enum_AUTO(): String

    @RuString("Игнорировать")
    fun DataExchangeOnUploadActionG5Enum_IGNORE(): String

    @RuString("ЗагружатьНеконфликтующие")
    fun DataExchangeOnUploadActionG5Enum_UPLOAD_NON_CONFLICTING(): String

    companion object {
        /**
         * Created once, when the companion is initialized; every caller gets this same instance.
         */
        val messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)
    }
}
