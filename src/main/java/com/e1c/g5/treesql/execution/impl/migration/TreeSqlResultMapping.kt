package com.e1c.g5.treesql.execution.impl.migration

import com._1c.dmf.model.migration.ResultMapping
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.DbColumn

/**
 * How the rows of a migration control are read back as domain values: one group of column
 * mappings per domain value, each group holding the single-column mappings of the sliced columns
 * that make up that value. It is kept with the prepared migration, so it stays Serializable.
 */
data class TreeSqlResultMapping(
    val mappingsForDomainResult: List<List<ColumnMapping>>
) : ResultMapping {
    /**
     * One column mapping per domain value: the slots of its group joined together.
     */
    val mapping: List<ColumnMapping> = mappingsForDomainResult.map { group ->
        ColumnMapping(
            group.first().types,
            group.map { it.columnSlots }.reduce { slots, other -> slots.zip(other) { slot, otherSlot -> slot + otherSlot } }
        )
    }
}

/**
 * All DB columns a column mapping reads.
 */
fun mappingColumns(mapping: ColumnMapping): Sequence<DbColumn> =
    mapping.columnSlots.asSequence().flatMap { slot -> slot.values }
