/*
 * Creates the shared IMessageList instance once, through LocalizableFactory.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.i18n.LocalizableFactory

val messages : IMessageList = LocalizableFactory.create(IMessageList::class.java)
