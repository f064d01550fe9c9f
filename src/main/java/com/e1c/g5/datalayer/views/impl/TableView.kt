/*
 * Builds a table view on top of NamedView and derives two lists from the constructor data: the
 * indexes worth keeping and the fields outside the key. retainUniqueIndexes drops each index that
 * the key fields or another remaining index can stand in for. It then wraps the survivors as
 * TableIndex objects, each given a lambda that looks field names up through getField. Equality
 * extends the parent's comparison with the index list.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.ViewIndexUtil
import com.e1c.g5.datalayer.misc.nanooptimizations.optimizeSmallList
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableIndex
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Base implementation of the `ITableView` interface.
 */
open class TableView(
    qNames: QNames,
    scope: VisibilityScope,
    fieldsData: List<FieldData>,
    keyFieldNames: List<String>,
    indicesData: List<TableIndexData>,
    allowUnknownType: Boolean
) : NamedView(qNames, scope, fieldsData, keyFieldNames, allowUnknownType), ITableView {

    /** @inheritDoc */
    override val indices: List<ITableIndex> = retainUniqueIndexes(keyFieldNames, indicesData)

    /** @inheritDoc */
    override val nonKeyFields: List<IField> = optimizeSmallList(fields.filter { field -> !keyFieldNames.contains(field.nameTerm.en()) && !keyFieldNames.contains(field.nameTerm.ru())})

    /**
     * Because of the exact javaClass check, a subclass such as TempTableView never equals a plain
     * TableView with the same data.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TableView

        return indices == other.indices
    }

    override fun toString(): String {
        return "TableView: " + qNames.en()
    }

    /**
     * Removed entries are no longer offered as substitutes. So if two indexes can each stand in
     * for the other, the earlier one is removed and the later one survives.
     */
    private fun retainUniqueIndexes(keyFieldNames: List<String>, indicesData: List<TableIndexData>): List<ITableIndex> {
        val restIndexes = ArrayList(indicesData)
        val indexIterator = restIndexes.iterator()
        while (indexIterator.hasNext()) {
            val thisIndex = indexIterator.next()

            if (indexCanBeSubstitutedWithKeyFields(thisIndex, keyFieldNames)) {
                indexIterator.remove()
            } else {
                for (otherIndex in restIndexes) {
                    if (otherIndex !== thisIndex && indexCanBeSubstitutedWithOther(thisIndex, otherIndex)) {
                        // The loop breaks right after removing through the outer iterator, so the
                        // inner iterator is never advanced over the changed list.
                        indexIterator.remove()
                        break
                    }
                }
            }
        }

        return optimizeSmallList(restIndexes.map { TableIndex({ name: String -> getField(name) as ITableField }, it) })
    }

    /**
     * The key fields are compared as if they were a unique index with no additional fields.
     */
    private fun indexCanBeSubstitutedWithKeyFields(index: TableIndexData, keyFieldNames: List<String>): Boolean {
        return ViewIndexUtil.indexCanBeSubstitutedWithOther(
            index.fieldNames,
            index.additionalFieldNames,
            index.isUnique,
            keyFieldNames,
            emptyList(),
            true
        )
    }

    private fun indexCanBeSubstitutedWithOther(index1: TableIndexData, index2: TableIndexData): Boolean {
        return ViewIndexUtil.indexCanBeSubstitutedWithOther(
            index1.fieldNames,
            index1.additionalFieldNames,
            index1.isUnique,
            index2.fieldNames,
            index2.additionalFieldNames,
            index2.isUnique
        )
    }
}
