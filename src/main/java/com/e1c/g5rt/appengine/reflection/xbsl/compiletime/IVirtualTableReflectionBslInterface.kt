/*
 * Lists a virtual table's parameters, read from receiver T, as a star-projected readable array.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray

interface IVirtualTableReflectionBslInterface<T> {
    fun getParameters(receiver: T): IG5ReadableArray<*>
}
