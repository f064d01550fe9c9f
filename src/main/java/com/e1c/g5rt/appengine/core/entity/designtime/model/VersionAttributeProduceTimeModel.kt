/*
 * Describes the standard version-stamp attribute of an entity type, whose name and id come from
 * EntityConstants and whose values use the UUID type set.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.types.base.UuidG5Type

/**
 * The attribute is writable, optional and not copied on fill, with no default or presentation;
 * only isOverride comes from the caller.
 */
class VersionAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME,
    id = EntityConstants.VERSION_STAMP_ATTRIBUTE_UUID,
    typeSet = UuidG5Type.typeSet(),
    primaryFacets = emptyList(),
    secondaryFacets = emptyList(),
    defaultValue = null,
    readOnly = false,
    isOverride = isOverride,
    isStandard = true,
    presentation = null,
    required = false,
    isFillOnCopy = false
)
