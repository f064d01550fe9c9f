package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.i18n.LocalizableFactory

/**
 * Localized messages, created once from the IMessageList interface.
 */
internal val Messages = LocalizableFactory.create(IMessageList::class.java)
