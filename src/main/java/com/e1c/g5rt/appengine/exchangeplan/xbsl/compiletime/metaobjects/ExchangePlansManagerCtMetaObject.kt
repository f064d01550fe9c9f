/*
 * Binds ExchangePlansG5Type to a compile-time meta object and reports that values of that type
 * have an iterator.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlansG5Type
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject

object ExchangePlansManagerCtMetaObject : BslCtMetaObject(ExchangePlansG5Type) {
    override fun hasIterator(): Boolean {
        return true
    }
}
