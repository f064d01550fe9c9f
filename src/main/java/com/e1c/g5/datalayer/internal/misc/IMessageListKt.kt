/*
 * Exposes one shared IMessageList instance, created by LocalizableFactory.
 */
package com.e1c.g5.datalayer.internal.misc

import com.e1c.g5.i18n.LocalizableFactory

internal val messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)
