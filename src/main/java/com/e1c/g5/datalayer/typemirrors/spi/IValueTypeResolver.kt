package com.e1c.g5.datalayer.typemirrors.spi

/**
 * Interface that is supposed to resolve values to types
 */
interface IValueTypeResolver<TType> {
    /**
     * Return type for the [value]
     */
    fun findType(value: Any): TType?

    /**
     * Return type for the [value]
     */
    fun getType(value: Any): TType =
        findType(value)
            ?: throw IllegalArgumentException("Couldn't determine type for $value (${value.javaClass})")

    /**
     * Indexing goes through getType, so resolver[value] throws instead of returning null when no
     * type is found.
     */
    operator fun get(value: Any): TType = getType(value)
}
