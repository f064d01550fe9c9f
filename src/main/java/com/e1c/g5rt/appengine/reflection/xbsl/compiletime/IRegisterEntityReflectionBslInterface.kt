/*
 * Describes a register entity: the types built around its records come back as TType, and its
 * dimensions, resources and attributes come back as star-projected arrays, all read from receiver
 * T without a process.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray

interface IRegisterEntityReflectionBslInterface<T, TType> {
    fun getRecordType(receiver: T): TType
    fun getRecordKeyType(receiver: T): TType
    fun getRecordSetType(receiver: T): TType
    fun getRecordSetFilterType(receiver: T): TType
    fun getWriteParametersType(receiver: T): TType
    fun getDimensions(receiver: T): IG5ReadableArray<*>
    fun getResources(receiver: T): IG5ReadableArray<*>
    fun getAttributes(receiver: T): IG5ReadableArray<*>
}
