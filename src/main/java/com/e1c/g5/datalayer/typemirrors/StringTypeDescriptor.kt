/*
 * Describes a string type by its length and case sensitivity, with two factories that hand out
 * shared instances wherever possible. Limited lengths up to 150 and the unlimited length come from
 * caches split by case sensitivity, while longer limited lengths get a new instance each time.
 * Because this is a data class, cached and fresh instances with the same fields are still equal.
 * Merging combines the lengths, and inclusion checks lengths only.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.misc.ByBoolean

data class StringTypeDescriptor private constructor(
    val length: Length,
    val caseSensitive: Boolean
) : TypeDescriptor() {
    companion object {
        // Descriptors for limited lengths 0..150 are shared, per case sensitivity
        private val CACHED_VALUES_VARIABLE = ByBoolean.create { caseSensitive ->
            (0..150).map { StringTypeDescriptor(Length.Limited.create(it, false), caseSensitive) }
        }
        private val CACHED_VALUES_FIXED = ByBoolean.create { caseSensitive ->
            (0..150).map { StringTypeDescriptor(Length.Limited.create(it, true), caseSensitive) }
        }
        private val CACHED_UNLIMITED = ByBoolean.create { caseSensitive ->
            StringTypeDescriptor(Length.Unlimited, caseSensitive)
        }

        @JvmStatic
        fun create(length: Length): StringTypeDescriptor =
            when (length) {
                is Length.Limited -> when {
                    // Past 150 there is no cached entry, so a new instance is built; for example,
                    // Limited(200) is never shared.
                    length.value > 150 -> StringTypeDescriptor(length, false)
                    // The list index equals the length value because each list is built from
                    // 0..150 in order.
                    length.fixed -> CACHED_VALUES_FIXED[false][length.value]
                    else -> CACHED_VALUES_VARIABLE[false][length.value]
                }
                Length.Unlimited -> CACHED_UNLIMITED[false]
            }

        @JvmStatic
        fun createCaseSensitive(length: Length): StringTypeDescriptor =
            when (length) {
                is Length.Limited -> when {
                    length.value > 150 -> StringTypeDescriptor(length, true)
                    length.fixed -> CACHED_VALUES_FIXED[true][length.value]
                    else -> CACHED_VALUES_VARIABLE[true][length.value]
                }
                Length.Unlimited -> CACHED_UNLIMITED[true]
            }
    }

    override val isUnlimited: Boolean get() = length is Length.Unlimited

    override val nature: PrimitiveTypeNature get() = PrimitiveTypeNature.String

    override fun simpleMerge(other: TypeDescriptor): StringTypeDescriptor {
        // A non-string descriptor fails require with IllegalArgumentException.
        require(other is StringTypeDescriptor)
        // The result is case-insensitive only when both sides are; if either side is
        // case-sensitive, the merged descriptor is too.
        return if (!caseSensitive && !other.caseSensitive)
            create(length.simpleMerge(other.length))
        else
            createCaseSensitive(length.simpleMerge(other.length))
    }

    override fun includes(other: TypeDescriptor): Boolean {
        require(other is StringTypeDescriptor)
        // Case sensitivity plays no part here, so a case-insensitive descriptor can include a
        // case-sensitive one.
        return this.length.includes(other.length)
    }

    /**
     * The result is the short length form with "CS" appended for case-sensitive descriptors.
     */
    override fun toShortDebugString() = "${length.toShortDebugString()}${if (caseSensitive) "CS" else ""}"
}
