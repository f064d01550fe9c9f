/*
 * Describes the numeric counter attribute of an entity type by passing a fixed term, id, number
 * type set and one number facet to the shared EntityAttributeProduceTimeModel base.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model.numbering

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.facets.LimitsControl

/**
 * The only facet allows whole numbers with up to MAX_NUMBER_LENGTH integer digits and zero
 * fractional digits, and it sets both limit and precision control to RAISE_ERROR. The scalar
 * passed is ZERO, where the string models pass EMPTY_STRING.
 */
class CounterAttributeProduceTimeModel(entityType: IEntityType) : EntityAttributeProduceTimeModel(
    entityType,
    NumberingConstants.COUNTER_PROPERTY_TERM,
    NumberingConstants.COUNTER_PROPERTY_ID,
    NumberG5Type.typeSet(),
    listOf(
        NumberValueFacetRtMetadataBuilder.create()
            .setIntegerPartLength(NumberingConstants.MAX_NUMBER_LENGTH)
            .setFractionalPartLength(0).setLimitValuesControl(LimitsControl.RAISE_ERROR)
            .setPrecisionControl(LimitsControl.RAISE_ERROR).build()
    ),
    emptyList(),
    null,
    ScalarValueRtMetadata.ZERO,
    false,
    false,
    true,
    null,
    false,
    false
)
