/*
 * Describes a byte-length limit and merges or compares such limits. Unlimited (zero, not fixed)
 * wins any merge; otherwise the larger length is kept, fixed only if both are.
 */
package com.e1c.g5.datalayer.types

data class BytesTypeQualifier(
    /** Length in bytes. 0 means unlimited */
    val length: Int,
    /** If the length is fixed */
    val fixed: Boolean,
) : ITypeQualifier {

    override fun simpleMerge(other: ITypeQualifier): ITypeQualifier {
        if (other !is BytesTypeQualifier) throw IllegalArgumentException()

        return when {
            length == 0 && !fixed -> this
            other.length == 0 && !other.fixed -> other
            else -> BytesTypeQualifier(maxOf(length, other.length), fixed && other.fixed)
        }
    }

    override fun includes(other: ITypeQualifier): Boolean {
        if (other !is BytesTypeQualifier) return false
        // Example: a limit of 10 includes 5 and 10 but not 0 (unlimited) or 11.
        if (length != 0 && other.length !in 1..length) return false
        return true
    }

    override fun toShortDebugString(): String = if (fixed) "$length fixed" else "$length"

}
