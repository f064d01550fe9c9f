/*
 * Describes a view whose metadata adds a list of parameters to the fields and key field names held
 * by ViewMetadata, and always reports the VIRTUAL kind. The companion create builds one from a
 * namespace and a name. It joins the key fields with the non-key fields and takes the key names
 * from the key fields. Equality and hashing extend the base ones with the parameter list, so two
 * views that differ only in their parameters are unequal.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.G5Lists

/** Metadata for Virtual View */
class VirtualViewMetadata(
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldMetadata>,
    keyFieldNames: List<String>,
    override val parameters: List<VirtualViewParamMetadata>
) : ViewMetadata(qNames, scope, fields, keyFieldNames, listOf()), IVirtualViewMetadata {

    override val kind: ViewMetadataKind
        get() = ViewMetadataKind.VIRTUAL

    companion object {

        @JvmStatic
        fun create(
            ns: NamespaceTerm,
            name: Term,
            scope: VisibilityScope,
            keyFields: List<FieldMetadata>,
            nonKeyFields: List<FieldMetadata>,
            parameters: List<VirtualViewParamMetadata>
        ): VirtualViewMetadata {
            val fields = G5Lists.concat(keyFields, nonKeyFields)
            // Key names come from the English form of each key field's name term, in key field
            // order; with key fields a then b the list holds a's en() name, then b's.
            val keyFieldNames = keyFields.map { it.nameTerm.en() }

            val names = QNames.create(ns, name)

            return VirtualViewMetadata(names, scope, fields, keyFieldNames, parameters)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VirtualViewMetadata) return false
        // The base comparison runs first, and the parameter list is compared after it. That
        // comparison is order-sensitive and uses VirtualViewParamMetadata.equals for each element.
        if (!super.equals(other)) return false

        if (parameters != other.parameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes the parameter list's hash into the base hash with the usual factor of 31, in step
        // with equals.
        result = 31 * result + parameters.hashCode()
        return result
    }
}
