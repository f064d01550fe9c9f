/*
 * Wraps a collection of non-null items as a value-based source with no field description;
 * instances come only from the companion.
 */
package com.e1c.g5.treesql.customsource

class RawValueBasedSource private constructor(
    override val data: Collection<Any>
) : IValueBasedSource  {
    companion object {
        fun create(data: Collection<*>): RawValueBasedSource {
            // Throws IllegalArgumentException at the first null item, which is what lets the
            // unchecked cast below hold.
            data.forEach { requireNotNull(it) }
            @Suppress("UNCHECKED_CAST")
            return createNotNullable(data as Collection<Any>)
        }

        @JvmName("createNotNullable")
        fun createNotNullable(data: Collection<Any>): RawValueBasedSource =
            RawValueBasedSource(data)
    }
}
