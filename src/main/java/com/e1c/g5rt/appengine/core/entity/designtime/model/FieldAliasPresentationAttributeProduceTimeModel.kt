/*
 * Describes a fixed presentation attribute: a read-only, standard string attribute that uses the
 * presentation name and UUID from EntityConstants, has ScalarValueRtMetadata.of("") as its
 * default, and is marked through IPresentationAttributeProduceTimeModel.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.base.StringG5Type

/**
 * baseAttribute is only stored as a public property and is not passed to the base constructor, so
 * callers must read it from here.
 */
class FieldAliasPresentationAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    val baseAttribute: String?
) : EntityAttributeProduceTimeModel(
    entityType,
    EntityConstants.PRESENTATION_ATTRIBUTE_NAME,
    EntityConstants.PRESENTATION_ATTRIBUTE_UUID,
    StringG5Type.typeSet(),
    listOf(),
    listOf(),
    null,
    ScalarValueRtMetadata.of(""),
    readOnly = true,
    isOverride = isOverride,
    isStandard = true,
    null, false, false
), IPresentationAttributeProduceTimeModel
