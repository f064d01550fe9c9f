/*
 * Describes the line number field as a read-only, standard number attribute. It takes its name and
 * UUID from the LINE_NUMBER_FIELD constants, has no default value and is never an override.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.facets.LimitsControl

/**
 * Its number facet matches the two index models except that the integer part length is 10 instead
 * of 9. It still has fractional length 0 and RAISE_ERROR for precision and limit values. The facet
 * is built here on its own and is not shared.
 */
internal class LineNumberAttributeProduceTimeModel(
    entityType: IEntityType
) : EntityAttributeProduceTimeModel(
    entityType,
    EntityConstants.LINE_NUMBER_FIELD_NAME,
    EntityConstants.LINE_NUMBER_FIELD_UUID,
    NumberG5Type.typeSet(),
    listOf(
        NumberValueFacetRtMetadataBuilder.create()
            .setIntegerPartLength(10)
            .setFractionalPartLength(0)
            .setPrecisionControl(LimitsControl.RAISE_ERROR)
            .setLimitValuesControl(LimitsControl.RAISE_ERROR)
            .build()
    ),
    listOf(),
    null,
    null,
    readOnly = true,
    isOverride = false,
    isStandard = true,
    null, false, false
)
