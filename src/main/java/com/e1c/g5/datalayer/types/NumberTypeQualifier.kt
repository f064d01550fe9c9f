/*
 * Describes numeric precision as digits before and after the point, and merges or compares such
 * precisions part by part. Construction rejects negative counts and the case where both are zero.
 */
package com.e1c.g5.datalayer.types

data class NumberTypeQualifier(
    /** Count of digits before point */
    val integerPartLength: Int,
    /** Count of digits after point */
    val fractionalPartLength: Int,
) : ITypeQualifier {
    init {
        require(integerPartLength >= 0 && fractionalPartLength >= 0)
        require(integerPartLength > 0 || fractionalPartLength > 0)
    }

    val length: Int get() = integerPartLength + fractionalPartLength

    /**
     * Merging takes the wider of each part: (5, 2) with (3, 4) gives (5, 4), total length 9.
     */
    override fun simpleMerge(other: ITypeQualifier): ITypeQualifier {
        if (other !is NumberTypeQualifier) throw IllegalArgumentException()

        return NumberTypeQualifier(
            maxOf(integerPartLength, other.integerPartLength),
            maxOf(fractionalPartLength, other.fractionalPartLength)
        )
    }

    override fun includes(other: ITypeQualifier): Boolean {
        if (other !is NumberTypeQualifier) return false
        return integerPartLength >= other.integerPartLength && fractionalPartLength >= other.fractionalPartLength
    }

    override fun toShortDebugString(): String = "$integerPartLength, $fractionalPartLength"

}
