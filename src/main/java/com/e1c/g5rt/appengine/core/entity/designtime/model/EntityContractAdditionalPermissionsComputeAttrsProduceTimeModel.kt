package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

/**
 * Entity contract additional permissions compute attributes produce time model.
 */
class EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel(
    entityType: EntityContractObjectG5ProjectType,
    name: Term,
    id: UUID,
    typeSet: G5TypeSet,
    primaryFacets: List<IValueFacetRtMetadata>,
    secondaryFacets: List<IValueFacetRtMetadata>
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = name,
    id = id,
    typeSet = typeSet,
    primaryFacets = primaryFacets,
    secondaryFacets = secondaryFacets,
    null,
    ScalarValueRtMetadata.UNDEFINED,
    false,
    false,
    false,
    null,
    false,
    false
)
