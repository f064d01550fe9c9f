/*
 * Maps an object entity receiver T to its related types, each returned as TType, and to
 * star-projected arrays of its attributes and tabular parts; no method here takes a process.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray

interface IObjectEntityReflectionBslInterface<T, TType> {
    fun getObjectType(receiver: T): TType
    fun getReferenceType(receiver: T): TType
    fun getDataType(receiver: T): TType
    fun getWriteParametersType(receiver: T): TType
    fun getDeleteParametersType(receiver: T): TType
    fun getAttributes(receiver: T): IG5ReadableArray<*>
    fun getTabularParts(receiver: T): IG5ReadableArray<*>
}
