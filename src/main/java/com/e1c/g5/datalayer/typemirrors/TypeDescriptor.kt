/*
 * Declares what every size descriptor offers: its nature, whether it is unlimited, merging, and
 * inclusion tests.
 */
package com.e1c.g5.datalayer.typemirrors

import java.io.Serializable

/**
 * The size facets of a primitive type: string and binary length, decimal precision. Only the
 * natures that have facets have a descriptor class.
 */
sealed class TypeDescriptor : Serializable {
    abstract val isUnlimited: Boolean

    /**
     * The nature the descriptor belongs to; TypeMirrorDomain keys descriptors by it and allows one
     * per nature.
     */
    abstract val nature: PrimitiveTypeNature

    /**
     * The narrowest descriptor that holds the values of both.
     */
    abstract fun simpleMerge(other: TypeDescriptor): TypeDescriptor

    /**
     * True when every value this descriptor admits is admitted by other too.
     */
    abstract fun includes(other: TypeDescriptor): Boolean

    abstract fun toShortDebugString(): String
}
