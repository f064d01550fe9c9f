package com.e1c.g5.internal.datalayer

import com.e1c.g5.i18n.LocalizableFactory

/**
 * Shared accessor for the localized strings declared by IMessageList.
 */
val Messages = LocalizableFactory.create(IMessageList::class.java)
