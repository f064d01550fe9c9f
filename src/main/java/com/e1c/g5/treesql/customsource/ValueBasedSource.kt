/*
 * Pairs a collection of non-null items with the description of their fields, the form accepted by
 * registerTransientValueBasedSource. Instances come only from the companion: create checks every
 * item for null, createNotNullable does not.
 */
package com.e1c.g5.treesql.customsource

/**
 * [data] коллекция объектов
 * [description] описание источника данных
 */
class ValueBasedSource private constructor(
    override val data: Collection<Any>,
    val description: ValueBasedSourceDescription
) : IValueBasedSource {
    companion object {
        fun create(
            data: Collection<*>,
            description: ValueBasedSourceDescription
        ): ValueBasedSource {
            // A null item fails here with IllegalArgumentException before the unchecked cast.
            data.forEach { requireNotNull(it) }
            @Suppress("UNCHECKED_CAST")
            return createNotNullable(data as Collection<Any>, description)
        }

        @JvmName("createNotNullable")
        fun createNotNullable(
            data: Collection<Any>,
            description: ValueBasedSourceDescription
        ): ValueBasedSource =
            ValueBasedSource(data, description)
    }
}
