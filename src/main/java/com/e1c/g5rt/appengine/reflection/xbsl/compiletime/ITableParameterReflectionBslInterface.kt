/*
 * Describes a table parameter: its Term name, constant and required flags, and its type, given as
 * a set of TType so one parameter can carry several types.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet
import com.e1c.g5rt.utils.common.Term

interface ITableParameterReflectionBslInterface<T, TType> {
    fun getName(receiver: T): Term
    fun getType(receiver: T): IG5ReadableSet<TType>
    fun getIsConstant(receiver: T): Boolean
    fun getIsRequired(receiver: T): Boolean
}
