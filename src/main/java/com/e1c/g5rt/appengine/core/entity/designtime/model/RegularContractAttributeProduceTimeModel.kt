package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

/**
 * Contract attribute. Unlike the regular one, the caller decides readOnly. It never has full-text
 * search, secondary facets, a presentation, a required flag or fill-on-copy.
 */
class RegularContractAttributeProduceTimeModel(
    entityType: IEntityType,
    name: Term,
    id: UUID,
    typeSet: G5TypeSet,
    primaryFacets: List<IValueFacetRtMetadata>,
    readOnly: Boolean,
    isOverride: Boolean,
    defaultValue: IValueRtMetadata?,
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = name,
    id = id,
    typeSet = typeSet,
    primaryFacets = primaryFacets,
    secondaryFacets = emptyList(),
    ftsField = null,
    defaultValue = defaultValue,
    readOnly = readOnly,
    isOverride = isOverride,
    isStandard = false,
    presentation = null,
    required = false,
    isFillOnCopy = false,
)
