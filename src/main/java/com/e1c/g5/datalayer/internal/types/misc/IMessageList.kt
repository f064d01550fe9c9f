package com.e1c.g5.datalayer.internal.types.misc

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory

/**
 * Сообщения для локализации. The package declares no messages of its own.
 */
@Localizable
interface IMessageList

/**
 * Created once when the file is initialised; the getter below always returns this same instance.
 */
private val Messages = LocalizableFactory.create(IMessageList::class.java)

val messages: IMessageList get() = Messages
