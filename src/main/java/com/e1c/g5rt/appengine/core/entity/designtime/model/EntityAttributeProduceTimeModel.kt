/*
 * Base description of an entity attribute at model-produce time. It holds the attribute's id,
 * types, facets, default, flags and presentation, with the name kept by TermProvider, and it
 * offers lookups for the primary string or number facet.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

abstract class EntityAttributeProduceTimeModel(
    val entityType: IEntityType,
    name: Term,
    val id: UUID,
    val typeSet: G5TypeSet,
    val primaryFacets: List<IValueFacetRtMetadata>,
    val secondaryFacets: List<IValueFacetRtMetadata>,
    val ftsField: IFtsFieldRtMetadata? = null,
    val defaultValue: IValueRtMetadata?,
    val readOnly: Boolean,
    val isOverride: Boolean,
    val isStandard: Boolean,
    val presentation: IValueRtMetadata?,
    val required: Boolean,
    val isFillOnCopy: Boolean,
) : TermProvider(name) {

    /**
     * Searches only primaryFacets. It returns null when there is no string facet and also when
     * there is more than one.
     */
    fun stringFacet() = primaryFacets.filterIsInstance<IStringValueFacetRtMetadata>().singleOrNull()

    /**
     * Behaves the same way for number facets: null on zero or several matches.
     */
    fun numberFacet() = primaryFacets.filterIsInstance<INumberValueFacetRtMetadata>().singleOrNull()
}
