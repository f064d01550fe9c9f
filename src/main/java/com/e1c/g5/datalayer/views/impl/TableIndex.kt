/*
 * Represents a table index: a name, ordered key fields, additional fields and a uniqueness flag.
 * The public constructor resolves the field names of a TableIndexData through the given finder,
 * keeping their order, so the finder's behaviour on an unknown name decides how a bad name fails.
 * Equality compares all four properties, while the hash leaves out the name. Equal indices still
 * get equal hashes.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableIndex
import com.e1c.g5rt.utils.common.Term

class TableIndex private constructor(
    private val nameTermField: Term,
    override val fields: List<ITableField>,
    override val additionalFields: List<ITableField>,
    override val isUnique: Boolean
) : ITableIndex {

    override fun getNameTerm(): Term = nameTermField

    constructor(finder: (String) -> ITableField, data: TableIndexData) : this(
        data.nameTerm,
        data.fieldNames.map(finder),
        data.additionalFieldNames.map(finder),
        data.isUnique
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TableIndex

        if (nameTerm != other.nameTerm) return false
        if (fields != other.fields) return false
        if (additionalFields != other.additionalFields) return false
        if (isUnique != other.isUnique) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fields.hashCode()
        result = 31 * result + isUnique.hashCode()
        result = 31 * result + additionalFields.hashCode()
        return result
    }

    override fun toString(): String {
        return if (isUnique) "TableIndex(unique ${nameTerm.en()})" else "TableIndex(${nameTerm.en()})"
    }

}
