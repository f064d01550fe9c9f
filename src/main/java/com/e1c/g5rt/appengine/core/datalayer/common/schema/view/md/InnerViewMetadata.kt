/*
 * Holds view metadata for a collection nested in an owner. It adds the owner's qualified names,
 * the view's own term, the owner link field and a kind to the base view data. The kind is set at
 * construction instead of being fixed by the class. Equality and hashing extend the base class's,
 * so two instances match only when the base data and all four added properties agree.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Metadata of an inner view (a collection of its owner's rows, e.g. a tabular section). The kind
 * tells whether it is stored in a table, virtual or empty.
 */
class InnerViewMetadata(
    val ownerName: QNames,
    val ownName: Term,
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldMetadata>,
    keyFieldNames: List<String>,
    indices: List<TableIndexData>,
    override val kind: ViewMetadataKind,
    val ownerFieldName: String,
) : ViewMetadata(qNames, scope, fields, keyFieldNames, indices) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is-check means an instance of any subclass never
        // equals an InnerViewMetadata.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as InnerViewMetadata

        if (ownerName != other.ownerName) return false
        if (ownName != other.ownName) return false
        if (kind != other.kind) return false
        if (ownerFieldName != other.ownerFieldName) return false

        return true
    }

    /**
     * Uses the same four properties as equals in a 31-multiplier chain seeded with the base hash,
     * so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + ownerName.hashCode()
        result = 31 * result + ownName.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + ownerFieldName.hashCode()
        return result
    }
}
