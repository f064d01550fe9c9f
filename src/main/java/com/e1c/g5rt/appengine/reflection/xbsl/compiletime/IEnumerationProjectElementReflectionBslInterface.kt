/*
 * Gives an enumeration element's item type as TType and its items as a star-projected readable
 * array, both read from receiver T.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray

interface IEnumerationProjectElementReflectionBslInterface<T, TType> {
    fun getItemType(receiver: T): TType
    fun getItems(receiver: T): IG5ReadableArray<*>
}
