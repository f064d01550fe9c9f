/*
 * Gives the Undefined type one serializable base value.
 */
package com.e1c.g5.datalayer.typemirrors.basevalues

import java.io.Serializable

/**
 * The base value of the Undefined type.
 */
object BaseUndefinedValue : Serializable {
    /**
     * Deserialization returns this same object, so identity comparisons keep working.
     */
    private fun readResolve(): Any = BaseUndefinedValue

    override fun toString(): String = "Undefined"
}
