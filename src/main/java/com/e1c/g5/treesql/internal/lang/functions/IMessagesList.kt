/*
 * Localized message set built by the factory from its interface.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.i18n.LocalizableFactory

internal val messages: IMessageList =
    LocalizableFactory.create(IMessageList::class.java)
