/*
 * Estimates database storage sizes in bytes for primitive types and holds index limits of 16
 * columns and 900 bytes in total.
 */
package com.e1c.g5.datalayer.typemirrors.dbms

import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor

object TypeDbSizeHelper {

    const val INDEX_MAX_COLUMNS_COUNT = 16

    const val INDEX_MAX_TOTAL_SIZE = 900

    /**
     * Unlimited-length types are reported as unusable in an index.
     */
    fun isIndexUnsupportedType(typeQualifier: TypeDescriptor): Boolean = typeQualifier.isUnlimited

    val localDateSize: Int get() = 3

    val localTimeSize: Int get() = 5

    val localDateTimeSize: Int get() = 7

    /**
     * Two bytes per character plus a two-byte length; for example, length 10 gives 22.
     */
    fun getEstimatedStringSize(length: Length.Limited): Int = length.value * Character.BYTES + /* length */ 2

    /**
     * Fixed-length binary has no length prefix, so length 10 gives 10 when fixed and 12 otherwise.
     */
    fun getEstimatedByteSize(length: Length.Limited): Int = length.value + /* length */ (if (length.fixed) 0 else 2)

    fun getEstimatedNumberSize(intPartLength: Int, fractionalPartLength: Int): Int {
        val totalLength = intPartLength + fractionalPartLength
        // More than 38 total digits throws IllegalArgumentException. For example, 10 integer
        // digits plus 2 fractional digits total 12, which falls in the up-to-19 band and yields 9.
        require(totalLength <= 38)
        val size = when {
            totalLength <= 9 -> 5
            totalLength <= 19 -> 9
            totalLength <= 28 -> 13
            else -> 17
        }
        return size
    }
}
