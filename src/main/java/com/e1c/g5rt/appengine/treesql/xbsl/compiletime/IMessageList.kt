/*
 * Declares localized diagnostic texts as interface methods; LocalizableFactory builds one shared
 * implementation, and callers reach it through messages, passing values for each text's
 * placeholders.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
interface IMessageList {

    @RuString("Использование загрузки объекта для доступа к одному свойству. " +
            "Следует использовать обращение к свойству \"{0}\" от ссылки.")
    /**
     * The caller passes a property name here, which fills the {0} placeholder.
     */
    fun reading_entity_property_with_load_object(errorMessage: String?): String

    companion object {
        private val Messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)
        val messages: IMessageList
            get() = Messages
    }
}
