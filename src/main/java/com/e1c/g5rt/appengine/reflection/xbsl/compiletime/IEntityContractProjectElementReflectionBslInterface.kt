/*
 * Exposes the object type and the reference type of an entity contract element, both returned as
 * TType from receiver T.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

interface IEntityContractProjectElementReflectionBslInterface<T, TType> {
    fun getObjectType(receiver: T): TType
    fun getReferenceType(receiver: T): TType
}
