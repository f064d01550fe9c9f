/*
 * Describes the string postfix attribute of an entity type, with its maximum length chosen by the
 * caller instead of fixed in constants.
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
 * length becomes the max length of the single string facet, and RAISE_ERROR length control makes a
 * longer value an error. For example, with length 5 a six-character postfix raises an error.
 * EMPTY_STRING is passed where the counter passes ZERO.
 */
class PostfixAttributeProduceTimeModel(entityType: IEntityType, length: Int) : EntityAttributeProduceTimeModel(
    entityType,
    NumberingConstants.POSTFIX_PROPERTY_TERM,
    NumberingConstants.POSTFIX_PROPERTY_ID,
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
