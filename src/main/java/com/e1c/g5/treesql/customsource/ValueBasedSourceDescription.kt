/*
 * Holds an ordered field list and maps each English field name to its position, e.g. fields Price,
 * Name give Name=1, Price=0, with keys sorted by name.
 */
package com.e1c.g5.treesql.customsource

import com.google.common.collect.ImmutableSortedMap

class ValueBasedSourceDescription(
    val fields: List<ValueBasedSourceField>
) {
    val fieldIndexes: Map<String, Int>

    init {
        val fieldIndexesBuilder = ImmutableSortedMap.naturalOrder<String, Int>()

        var fieldIndex = 0

        for (field in fields) {
            fieldIndexesBuilder.put(field.nameTerm.en(), fieldIndex++)
        }

        fieldIndexes = fieldIndexesBuilder.build()

        // The list must be non-empty, and each English name unique.
        require(fields.isNotEmpty())
        require(fields.size == fieldIndexes.size)
    }
}
