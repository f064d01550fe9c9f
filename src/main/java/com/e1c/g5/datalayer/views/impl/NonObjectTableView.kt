/*
 * A table view whose reference field is picked by name from its own fields, separately from the
 * key fields, and whose default and own sort orders are empty. Unknown types are not allowed. The
 * companion builds reference field data as an expression field typed by the referenced type.
 * Equality adds indices and the reference field to TableView equality.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewSortInfo
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class NonObjectTableView(
        qNames: QNames, scope: VisibilityScope,
        fieldsData: List<FieldData>, keyFieldNames: List<String>,
        referenceFieldName: String,
        indicesData: List<TableIndexData>) :
        TableView(qNames, scope, fieldsData, keyFieldNames, indicesData, false),
        IReferenceView, IViewSortInfo {

    /**
     * Looked up during construction, after TableView has built the fields, so the name must match
     * one of fieldsData.
     */
    override val referenceField = getField(referenceFieldName)
    override val defaultOrderFields: List<SortRule>
        get() = emptyList()
    override val selfOrderFields: List<SortRule>
        get() = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NonObjectTableView
        if (indices != other.indices) return false
        if (referenceField != other.referenceField) return false
        return true
    }

    override fun toString(): String {
        return "TableView: ${qNames.en()}"
    }

    companion object {
        @JvmStatic
        fun createReferenceFieldData(nameTerm: Term, type:IG5Type, keyFieldNames: List<String>):FieldData{
            val expression = createReferenceFieldExpression(type, keyFieldNames)
            return ExpressionFieldData(nameTerm, TypeDomain.create(type), expression)
        }

        // Builds "<TypeFullName>(key1, key2, ...)"
        @JvmStatic
        fun createReferenceFieldExpression(type: IG5Type, keyFieldNames: List<String>): String {
            // For a type named Sales.Order and keys Id, Code this gives Sales.Order(Id, Code);
            // with no keys it gives Sales.Order().
            return "${type.spec.qNames.fullNameEn}(${keyFieldNames.joinToString()})"
        }
    }
}
