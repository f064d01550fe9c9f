/*
 * Describes a binary-data type by its length, which is either limited (with a fixed flag) or
 * unlimited. Merging and inclusion checks are delegated to Length. Instances come only from
 * create, which reuses shared objects for unlimited length and for limited lengths 0..150, so
 * equal small descriptors are the same object.
 */
package com.e1c.g5.datalayer.typemirrors

/**
 * Дескриптор типа "Двоичные данные".
 *
 * @property length размерность.
 */
data class BinaryTypeDescriptor private constructor(
    val length: Length
) : TypeDescriptor() {

    /**
     * Признак фиксированности.
     *
     * @return признак фиксированности.
     */
    val fixed: Boolean
        get() = when (val l = length) {
            is Length.Limited -> l.fixed
            Length.Unlimited -> false
        }

    override val isUnlimited: Boolean
        get() = length is Length.Unlimited

    override val nature: PrimitiveTypeNature
        get() = PrimitiveTypeNature.Binary

    override fun simpleMerge(other: TypeDescriptor): BinaryTypeDescriptor {
        // Throws IllegalArgumentException when other is not binary, so descriptors of different
        // natures are never merged.
        require(other is BinaryTypeDescriptor)

        return BinaryTypeDescriptor(this.length.simpleMerge(other.length))
    }

    override fun includes(other: TypeDescriptor): Boolean {
        require(other is BinaryTypeDescriptor)

        return this.length.includes(other.length)
    }

    override fun toShortDebugString(): String = this.length.toShortDebugString()

    companion object {
        // Each list is indexed by length value, so index equals length; there is one list per
        // fixed flag.
        private val CACHED_VALUES_VARIABLE: List<BinaryTypeDescriptor> =
            (0..150).map { BinaryTypeDescriptor(Length.Limited.create(it, false)) }
        private val CACHED_VALUES_FIXED: List<BinaryTypeDescriptor> =
            (0..150).map { BinaryTypeDescriptor(Length.Limited.create(it, true)) }
        private val CACHED_UNLIMITED: BinaryTypeDescriptor = BinaryTypeDescriptor(Length.Unlimited)

        /**
         * Создает дескриптор типа "Двоичные данные".
         *
         * @param length размерность.
         *
         * @return дескриптор типа "Двоичные данные".
         */
        @JvmStatic
        fun create(length: Length): BinaryTypeDescriptor =
            when (length) {
                is Length.Limited ->
                    when {
                        // Lengths above the cached range get a new instance, e.g. 200.
                        length.value > 150 -> BinaryTypeDescriptor(length)
                        // E.g. a fixed Limited length of 10 yields CACHED_VALUES_FIXED[10].
                        length.fixed -> CACHED_VALUES_FIXED[length.value]
                        else -> CACHED_VALUES_VARIABLE[length.value]
                    }

                Length.Unlimited -> CACHED_UNLIMITED
            }
    }
}
