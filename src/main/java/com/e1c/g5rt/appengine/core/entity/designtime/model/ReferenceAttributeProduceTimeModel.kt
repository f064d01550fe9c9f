/*
 * Describes the standard reference attribute of an entity type, with name and id from
 * EntityConstants and its type set taken from the given reference project type.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType

/**
 * Among the standard attributes defined alongside it, only this one is read-only, and isOverride
 * is the only flag the caller chooses.
 */
class ReferenceAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    val type: G5ObjectReferenceProjectType,
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = EntityConstants.REFERENCE_ATTRIBUTE_NAME,
    id = EntityConstants.REFERENCE_ATTRIBUTE_UUID,
    typeSet = type.asTypeSet(),
    primaryFacets = emptyList(),
    secondaryFacets = emptyList(),
    defaultValue = null,
    readOnly = true,
    isOverride = isOverride,
    isStandard = true,
    presentation = null,
    required = false,
    isFillOnCopy = false,
)
