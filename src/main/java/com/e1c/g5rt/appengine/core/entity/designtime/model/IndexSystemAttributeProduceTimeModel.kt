/*
 * Describes the index system attribute as a writable, standard number attribute. It takes its name
 * and UUID from the INDEX_ATTRIBUTE constants and has BigDecimal(-1) as its default value.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.facets.LimitsControl
import java.math.BigDecimal

/**
 * This model builds the same facet as IndexAttributeProduceTimeModel: length 9, no fraction,
 * RAISE_ERROR. It differs in three ways: it uses INDEX_ATTRIBUTE rather than INDEX_FIELD
 * constants, it is not read-only, and its default is -1 instead of null. Each class builds its own
 * facet, so changing one leaves the other as it is.
 */
class IndexSystemAttributeProduceTimeModel(
    entityType: IEntityType
) : EntityAttributeProduceTimeModel(
    entityType,
    EntityConstants.INDEX_ATTRIBUTE_NAME,
    EntityConstants.INDEX_ATTRIBUTE_UUID,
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
    ScalarValueRtMetadata.of(BigDecimal(-1)),
    readOnly = false,
    isOverride = false,
    isStandard = true,
    null, false, false
)
