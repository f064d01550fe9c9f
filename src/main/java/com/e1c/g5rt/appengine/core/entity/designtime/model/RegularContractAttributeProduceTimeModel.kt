/*
 * Describes a non-standard attribute built from an item type, name, id, type set, primary facets,
 * a default, and read-only and overriding flags.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

/**
 * Unlike RegularAttributeProduceTimeModel, this class lets the caller decide read-only. Secondary
 * facets, the full-text search field and the presentation are left empty, and the attribute is
 * neither required nor filled on copy.
 */
class RegularContractAttributeProduceTimeModel(
    itemType: IEntityType,
    name: Term,
    id: UUID,
    types: G5TypeSet,
    primaryFacetDimentionSet: List<IValueFacetRtMetadata>,
    isReadOnly: Boolean,
    isOverriding: Boolean,
    defaultValue: IValueRtMetadata?,
) : EntityAttributeProduceTimeModel(
    entityType = itemType,
    name = name,
    id = id,
    typeSet = types,
    primaryFacets = primaryFacetDimentionSet,
    secondaryFacets = emptyList(),
    ftsField = null,
    defaultValue = defaultValue,
    readOnly = isReadOnly,
    isOverride = isOverriding,
    isStandard = false,
    presentation = null,
    required = false,
    isFillOnCopy = false,
)
