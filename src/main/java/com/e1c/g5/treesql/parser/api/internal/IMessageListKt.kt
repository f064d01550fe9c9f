/*
 * Creates one IMessageList through LocalizableFactory and shares it within the module through the
 * messages getter.
 */
@file:JvmName("IMessageListKt")

package com.e1c.g5.treesql.parser.api.internal

import com.e1c.g5.i18n.LocalizableFactory

private val Messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)

internal val messages: IMessageList
  get() = Messages
