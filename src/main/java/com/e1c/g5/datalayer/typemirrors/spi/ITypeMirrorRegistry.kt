package com.e1c.g5.datalayer.typemirrors.spi

import com.e1c.g5.datalayer.typemirrors.TypeMirror

/**
 * Extension of the [ITypeMirrorLookup] that is supposed to be exposed by type system providers.
 *
 */
interface ITypeMirrorRegistry<TType> : ITypeMirrorLookup {

    /**
     * Find [TypeMirror] by [id] string
     */
    fun findTypeMirrorByHostTypeId(id: String): TypeMirror?

    /**
     * Get [TypeMirror] by [id] string
     */
    fun getTypeMirrorByHostTypeId(id: String): TypeMirror {
        // A missing id becomes an IllegalArgumentException that names the id, instead of a null.
        return findTypeMirrorByHostTypeId(id)
            ?: throw IllegalArgumentException("Type mirror not found by id $id")
    }

    /**
     * Find [TypeMirror] by type definition.
     */
    fun findTypeMirror(type: TType): TypeMirror?

    /**
     * Get [TypeMirror] by type definition.
     */
    fun getTypeMirror(type: TType): TypeMirror =
        findTypeMirror(type)
            ?: throw IllegalArgumentException("Type mirror not found for $type")

    /**
     * Find type definition by [TypeMirror]
     */
    fun findHostType(typeMirror: TypeMirror): TType?

    /**
     * Get type definition by [TypeMirror]
     */
    fun getHostType(typeMirror: TypeMirror): TType =
        findHostType(typeMirror)
            ?: throw IllegalArgumentException("Type not found for type mirror $typeMirror")
}
