package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

/**
 * Список сообщений.
 */
internal val messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)

@Localizable
internal interface IMessageList {
    @RuString("Тип {0} не поддерживается слоем данных.")
    fun unsupported_by_datalayer_type(type: String): String
}
