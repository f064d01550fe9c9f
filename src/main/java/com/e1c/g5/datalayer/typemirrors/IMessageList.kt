package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.i18n.LocalizableFactory

/**
 * Список сообщений.
 */
internal val messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)
