/*
 * Describes a user-defined, non-standard entity attribute for which the caller supplies the name,
 * id, type set, facets, full-text search field, default, presentation and flags.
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
 * Forwards every argument to the base unchanged and fixes only two values: the attribute is always
 * writable and never standard, so a read-only regular attribute cannot be built through this
 * class.
 */
class RegularAttributeProduceTimeModel(
    entityType: IEntityType,
    name: Term,
    id: UUID,
    typeSet: G5TypeSet,
    primaryFacets: List<IValueFacetRtMetadata>,
    secondaryFacets: List<IValueFacetRtMetadata>,
    ftsField: IFtsFieldRtMetadata?,
    isOverride: Boolean,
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
    isFillOnCopy = isFillOnCopy
)
