/*
 * Describes a resource of an entity type as a non-standard, writable attribute, with every other
 * setting supplied by the caller.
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
 * Fixes the same values as RegularAttributeProduceTimeModel (readOnly false, isStandard false) and
 * forwards the rest. Its constructor takes isOverride before id, so positional calls must follow
 * this order, not the regular model's.
 */
class ResourceProduceTimeModel(
    entityType: IEntityType,
    name: Term,
    isOverride: Boolean,
    id: UUID,
    typeSet: G5TypeSet,
    primaryFacets: List<IValueFacetRtMetadata>,
    secondaryFacets: List<IValueFacetRtMetadata>,
    ftsField: IFtsFieldRtMetadata?,
    defaultValue: IValueRtMetadata?,
    presentation: IValueRtMetadata?,
    required: Boolean,
    isFillOnCopy: Boolean
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = name,
    id = id,
    typeSet = typeSet,
    primaryFacets = primaryFacets,
    secondaryFacets = secondaryFacets,
    ftsField = ftsField,
    defaultValue = defaultValue,
    readOnly = false,
    isOverride = isOverride,
    isStandard = false,
    presentation = presentation,
    required = required,
    isFillOnCopy = isFillOnCopy,
)
