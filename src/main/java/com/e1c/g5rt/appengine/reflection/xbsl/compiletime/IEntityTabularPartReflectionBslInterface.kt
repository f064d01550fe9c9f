/*
 * Describes a tabular part of an entity, read entirely from receiver T without a process: its Term
 * name, UUID id, attributes, owner and table.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

interface IEntityTabularPartReflectionBslInterface<T> {
    fun getName(receiver: T): Term
    fun getId(receiver: T): UUID
    /**
     * The attribute array is star-projected, so callers read its elements as Any? and must cast
     * them themselves.
     */
    fun getAttributes(receiver: T): IG5ReadableArray<*>
    fun getOwner(receiver: T): Any
    fun getTable(receiver: T): Any
}
