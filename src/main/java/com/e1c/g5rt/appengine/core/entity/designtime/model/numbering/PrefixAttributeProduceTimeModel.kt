/*
 * Describes the string prefix attribute of an entity type, built like the postfix model but with
 * the prefix term and id.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model.numbering

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.facets.LimitsControl

/**
 * The caller's length caps the only string facet, so with length 3 a four-character prefix raises
 * an error under RAISE_ERROR length control. The scalar passed is EMPTY_STRING.
 */
class PrefixAttributeProduceTimeModel(entityType: IEntityType, length: Int) : EntityAttributeProduceTimeModel(
    entityType,
    NumberingConstants.PREFIX_PROPERTY_TERM,
    NumberingConstants.PREFIX_PROPERTY_ID,
    StringG5Type.typeSet(),
    listOf(
        StringValueFacetRtMetadataBuilder.create().setMaxLength(length)
            .setLengthControl(LimitsControl.RAISE_ERROR).build()
    ),
    emptyList(),
    null,
    ScalarValueRtMetadata.EMPTY_STRING,
    false,
    false,
    true,
    null,
    false,
    false
)
