/*
 * For elements backed by tables: returns one main table and a star-projected array of database
 * tables, both read from receiver T.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray

interface IProjectElementWithTablesReflectionBslInterface<T> {
    fun getMainTable(receiver: T): Any
    fun getDatabaseTables(receiver: T): IG5ReadableArray<*>
}
