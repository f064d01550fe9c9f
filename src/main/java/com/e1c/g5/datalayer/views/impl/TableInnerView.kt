/*
 * Represents a table view nested within an owner, identified by the owner's name and its own term.
 * It passes fields, keys and indices to TableView with the last flag set to false. Then init looks
 * up the owner and index fields by name. Equality extends TableView's with the owner name, own
 * name and both fields.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class TableInnerView constructor(
    qNames: QNames,
    override val ownerName: QNames,
    override val ownName: Term,
    scope: VisibilityScope,
    fieldsData: List<FieldData>,
    keyFieldNames: List<String>,
    indicesData: List<TableIndexData>,
    ownerFieldName: String,
    indexFieldName: String
) : TableView(qNames, scope, fieldsData, keyFieldNames, indicesData, false), IInnerView {

    override val ownerField: ITableField

    override val indexField: ITableField

    init {
        // This runs only after the TableView constructor completes. A lookup that yields null or a
        // field that is not an ITableField fails the cast.
        ownerField = getField(ownerFieldName) as ITableField
        indexField = getField(indexFieldName) as ITableField
    }

    override fun toString(): String {
        return "TableInnerView: ${qNames.en()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TableInnerView

        if (ownerName != other.ownerName) return false
        if (ownName != other.ownName) return false
        if (ownerField != other.ownerField) return false
        if (indexField != other.indexField) return false

        return true
    }

}
