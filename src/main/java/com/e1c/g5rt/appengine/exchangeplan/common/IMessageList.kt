/*
 * Declares the localizable presentation strings for exchange plans. LocalizableFactory creates the
 * implementation, and each method's RuString annotation gives its Russian text.
 */
package com.e1c.g5rt.appengine.exchangeplan.common

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString
import kotlin.jvm.JvmField

@Localizable
interface IMessageList {

    companion object {
        @JvmField val Messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)
    }

    @RuString("Номер отправленного")
    fun sent_number_field_presentation(): String

    @RuString("Номер принятого")
    fun recieved_number__field_presentation(): String

    @RuString("Этот узел")
    fun this_node_presentation(): String

}
