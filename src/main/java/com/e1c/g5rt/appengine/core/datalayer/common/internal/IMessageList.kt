/*
 * Declares localizable data layer messages with Russian default texts. One instance, created by
 * LocalizableFactory, is exposed through both a property and a function.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
internal interface IMessageList {
    /**
     * {0} is replaced by the cycle text passed in.
     */
    @RuString("Обнаружен цикл в зависимостях: [{0}].")
    fun dependency_cycle_detected(cycle: String): String

    @RuString("Обращения к временным таблицам объявленным далее по тексту в рамках этого же метода не поддерживаются.")
    fun temp_table_forward_references_in_method_not_supported(): String

    @RuString("Обращения к временным таблицам из константных литералов объявленным далее по тексту в следующих константах или методах не поддерживаются.")
    fun temp_table_forward_references_in_const_not_supported(): String

    companion object {
        val messages: IMessageList
            get() = Messages

        /**
         * Renamed on the JVM because the messages property already compiles to a getMessages
         * getter, and the two would clash.
         */
        @JvmName("messagesInstance")
        fun getMessages(): IMessageList = Messages

        private val Messages: IMessageList = LocalizableFactory.create(
            IMessageList::class.java
        )
    }
}
