/*
 * Describes one table field from receiver T: its Term name, its data-layer TypeDomain, and flags
 * for whether it is a key and whether it is computed.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.utils.common.Term

interface ITableFieldReflectionBslInterface<T> {
    fun getName(receiver: T): Term
    fun getType(receiver: T): TypeDomain
    fun getIsKey(receiver: T): Boolean
    fun getIsComputed(receiver: T): Boolean
}
