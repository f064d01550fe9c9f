/*
 * Returns, as Any, the main table of a virtual-table project element read from receiver T.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

interface IVirtualTableProjectElementReflectionBslInterface<T> {
    fun getMainTable(receiver: T): Any
}
