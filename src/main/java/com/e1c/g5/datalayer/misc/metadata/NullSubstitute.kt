/*
 * Marks a null in saved metadata with one serializable singleton.
 */
package com.e1c.g5.datalayer.misc.metadata

import java.io.Serializable

/**
 * Stands for a null value in saved metadata, whose container holds no nulls.
 */
object NullSubstitute : Serializable {
    /**
     * Deserialization yields this same instance, so identity checks still match.
     */
    private fun readResolve(): Any = NullSubstitute
}
