package com.e1c.g5rt.appengine.informationregister.designtime.internal.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType

/**
 * Produce-time model for information register record key.
 */
public class InformationRegisterRecordKeyProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    public val type: InformationRegisterRecordKeyG5ProjectType,
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = EntityConstants.RECORD_KEY_ATTRIBUTE_NAME,
    id = EntityConstants.RECORD_KEY_ATTRIBUTE_UUID,
    typeSet = type.asTypeSet(),
    primaryFacets = emptyList(),
    secondaryFacets = emptyList(),
    defaultValue = null,
    readOnly = false,
    isOverride = isOverride,
    isStandard = true,
    presentation = null,
    required = false,
    isFillOnCopy = false,
)
