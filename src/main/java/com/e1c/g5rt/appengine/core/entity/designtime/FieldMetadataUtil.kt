/*
 * Builds metadata for one field from its type set and facets. The facets are first converted into
 * type qualifiers, and these combine with the type set into a TypeDomain. Which metadata class is
 * returned depends on whether an expression is given and on the table-view flag.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FacetsRtMetadataProducer
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.utils.common.Term

object FieldMetadataUtil {
    
    @JvmStatic
    fun createFieldData(
        name: Term,
        typeSet: G5TypeSet,
        facets: Collection<IValueFacetRtMetadata>,
        defaultValue: IValueRtMetadata?,
        expression: String?,
        forTableView: Boolean
    ): FieldMetadata {
        val qualifiers = FacetsRtMetadataProducer.facetsToTypeQualifiers(typeSet, facets)
        // A non-null expression takes priority over forTableView, and defaultValue is not used on
        // this path.
        return if (expression != null) {
            val typeDomain = TypeDomain.create(typeSet, qualifiers)
            ExpressionFieldMetadata(name, typeDomain, expression)
        } else {
            val typeDomain = TypeDomain.create(typeSet, qualifiers)
            // Only the table-view branch passes defaultValue on. Plain FieldMetadata gets just the
            // name and domain.
            if (forTableView) {
                TableFieldMetadata(name, typeDomain, defaultValue)
            } else {
                FieldMetadata(name, typeDomain)
            }
        }
    }
}
