/*
 * Sealed, serializable root of transformers; every subclass must define equals and hashCode.
 */
package com.e1c.g5.treesql

import java.io.Serializable

sealed class ValueTransformer : Serializable {
    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int
}
