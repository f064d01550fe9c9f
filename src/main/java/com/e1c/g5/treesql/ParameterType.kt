/*
 * Sealed base for parameter types that stores an immutable copy of the given set of types and
 * compares instances by their exact class and that set.
 */
package com.e1c.g5.treesql

import com.e1c.g5rt.types.IG5Type
import com.google.common.collect.ImmutableSet

sealed class ParameterType(types: Set<IG5Type>) {
    val types: ImmutableSet<IG5Type> = ImmutableSet.copyOf(types)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Comparing javaClass instead of using an is check keeps two different subclasses with the
        // same types unequal, and keeps equals symmetric.
        if (other == null || other.javaClass != this.javaClass) return false
        return this.types == (other as ParameterType).types
    }

    override fun hashCode(): Int = types.hashCode()
}
