/*
 * Describes the index field of an entity as a read-only, standard number attribute. It takes its
 * name and UUID from the INDEX_FIELD constants, has no default value and is never an override.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.facets.LimitsControl

/**
 * The single number facet fixes integer part length 9 and fractional part length 0, with
 * RAISE_ERROR for both precision and limit-value control. This differs from the CORRECT length
 * control that NameAttributeProduceTimeModel uses.
 */
internal class IndexAttributeProduceTimeModel(
    entityType: IEntityType
) : EntityAttributeProduceTimeModel(
    entityType,
    EntityConstants.INDEX_FIELD_NAME,
    EntityConstants.INDEX_FIELD_UUID,
    NumberG5Type.typeSet(),
    listOf(
        NumberValueFacetRtMetadataBuilder.create()
            .setIntegerPartLength(9)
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
