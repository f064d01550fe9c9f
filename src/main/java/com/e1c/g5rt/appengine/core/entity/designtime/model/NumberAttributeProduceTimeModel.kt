/*
 * Describes the number attribute of an entity. It forwards every constructor argument unchanged to
 * AutoNumberedAttributeProduceTimeModel and fixes the name and UUID from NumberAttributeMetadata.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo
import com.e1c.g5rt.types.IG5Type

/**
 * Arguments reach the base in the order declared here, with the name and UUID inserted after
 * entityType. Because most of them are positional, a reordering on either side must be matched on
 * the other.
 */
class NumberAttributeProduceTimeModel(
    entityType: IEntityType,
    type: IG5Type,
    length: Int,
    unique: Boolean,
    isOverride: Boolean,
    ftsField: IFtsFieldRtMetadata?,
    numberingSpaceInfo: IProjectNumberingSpaceInfo?,
    presentation: IValueRtMetadata?,
    required: Boolean
) : AutoNumberedAttributeProduceTimeModel(
    entityType,
    NumberAttributeMetadata.NUMBER_ATTR_NAME,
    NumberAttributeMetadata.NUMBER_ATTR_UUID,
    type,
    length,
    unique,
    isOverride,
    ftsField,
    numberingSpaceInfo,
    presentation,
    required
)
