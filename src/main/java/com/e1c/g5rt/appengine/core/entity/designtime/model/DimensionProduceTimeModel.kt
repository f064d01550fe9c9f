/*
 * Describes a dimension as an entity attribute that is never read-only and that carries two extra
 * flags, useInMainFilter and leading.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

/**
 * isStandard has a default but sits before parameters that have none, so a caller who omits it
 * must pass presentation, required and isFillOnCopy by name. useInMainFilter and leading are
 * stored only here and are not passed to the base class.
 */
class DimensionProduceTimeModel(
    entityType: IEntityType,
    name: Term,
    isOverride: Boolean,
    id: UUID,
    typeSet: G5TypeSet,
    primaryFacets: List<IValueFacetRtMetadata>,
    secondaryFacets: List<IValueFacetRtMetadata>,
    ftsField: IFtsFieldRtMetadata?,
    defaultValue: IValueRtMetadata?,
    val useInMainFilter: Boolean,
    val leading: Boolean,
    isStandard: Boolean = false,
    presentation: IValueRtMetadata?,
    required: Boolean,
    isFillOnCopy: Boolean,
) : EntityAttributeProduceTimeModel(
    entityType,
    name,
    id,
    typeSet,
    primaryFacets,
    secondaryFacets,
    ftsField,
    defaultValue,
    false,
    isOverride,
    isStandard,
    presentation,
    required,
    isFillOnCopy
)
