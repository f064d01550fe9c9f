/*
 * Publishes the lang package's localized messages as a static field with a lowercase getter alias.
 */
package com.e1c.g5.treesql.internal.lang

import com.e1c.g5.i18n.LocalizableFactory

@JvmField
val Messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)

val messages: IMessageList get() = Messages
