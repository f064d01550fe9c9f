/*
 * Reads a table from receiver T: its short Term name, its qualified QNames full name, the project
 * element description it reports, and its fields as a star-projected array.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

interface ITableReflectionBslInterface<T> {
    fun getName(receiver: T): Term
    fun getFullName(receiver: T): QNames
    fun getProjectElement(receiver: T): IProjectElementDescription
    fun getFields(receiver: T): IG5ReadableArray<*>
}
