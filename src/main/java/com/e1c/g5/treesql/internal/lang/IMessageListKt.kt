package com.e1c.g5.treesql.internal.lang

import com.e1c.g5.i18n.LocalizableFactory

/**
 * Message texts for this package, created from the IMessageList interface.
 */
val Messages = LocalizableFactory.create(IMessageList::class.java)
