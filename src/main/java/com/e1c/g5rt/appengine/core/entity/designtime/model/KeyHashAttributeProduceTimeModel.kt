/*
 * Describes the key hash attribute as a writable, standard string attribute. It takes its name and
 * UUID from the KEY_HASH constants and defaults to ScalarValueRtMetadata.EMPTY_STRING.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.facets.LimitsControl

/**
 * The single string facet sets maximum length 44 with RAISE_ERROR length control. This contrasts
 * with the CORRECT control that NameAttributeProduceTimeModel applies to its caller-chosen length.
 */
class KeyHashAttributeProduceTimeModel(
    entityType: IEntityType
) : EntityAttributeProduceTimeModel(
    entityType,
    EntityConstants.KEY_HASH_ATTRIBUTE_NAME,
    EntityConstants.KEY_HASH_ATTRIBUTE_UUID,
    StringG5Type.typeSet(),
    listOf(
        StringValueFacetRtMetadataBuilder.create()
            .setMaxLength(44)
            .setLengthControl(LimitsControl.RAISE_ERROR)
            .build()
    ),
    listOf(),
    null,
    ScalarValueRtMetadata.EMPTY_STRING,
    readOnly = false,
    isOverride = false,
    isStandard = true,
    null, false, false
)
