/*
 * Turns one row of per-field base values into the flat cell values of the table's DB columns. The
 * slot essences of every field are resolved once, when the object is built. Every later slice call
 * just pairs each value with the essences of its field.
 */
package com.e1c.g5.treesql.execution.bulk.impl

import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.execution.impl.BaseValueSlicer

/**
 * Slices a row of base values, one per table field of the view in field order, into the values of
 * the table's DB columns, in the column order of [getBulkColumnDescriptions]: field, slot, essence.
 */
class RowSlicer internal constructor(
    private val baseValueSlicer: BaseValueSlicer,
    viewMappingProvider: IViewMappingProvider,
    view: ITableView,
) {
    /**
     * The slot essences of each table field's columns.
     */
    private val fieldSlotEssences: List<List<SlotEssence>>

    /**
     * The view's mapping is looked up by its English qualified name, as BulkSelector does, so both
     * classes see the same fields and columns.
     */
    init {
        val viewMapping = viewMappingProvider.getMapping(view.qNames.en())
        // flatMapIndexed pairs each slot index with every essence key of that slot. Example:
        // dbFields [{a, b}, {a}] gives (0,a), (0,b), (1,a).
        fieldSlotEssences = view.fields.filterIsInstance<ITableField>().map { field ->
            viewMapping.getFieldMapping(field.nameTerm.en()).dbFields.flatMapIndexed { slot, essences ->
                essences.keys.map { SlotEssence.get(slot, it) }
            }
        }
    }

    fun slice(row: Array<out Any?>): Array<Any?> {
        // A wrong length throws IllegalArgumentException, and the message gives both counts.
        require(row.size == fieldSlotEssences.size) {
            "Expected ${fieldSlotEssences.size} field values, but got ${row.size}"
        }
        // Each value gives one cell per essence of its field, in order. A field with three
        // essences adds three cells.
        return row.asSequence().zip(fieldSlotEssences.asSequence())
            .flatMap { (value, slotEssences) -> slotEssences.asSequence().map { baseValueSlicer.slice(value, it) } }
            .toList()
            .toTypedArray()
    }
}
