/*
 * Describes the deletion-mark attribute: a Boolean, read-only, standard attribute with a fixed id
 * and default FALSE, no facets, no FTS field, no presentation, not required and not filled on
 * copy.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.base.BooleanG5Type

/**
 * When isHidden is true the hidden deletion-mark term replaces the usual attribute name, while the
 * id stays the same.
 */
class DeletionMarkAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    val isHidden: Boolean = false,
) : EntityAttributeProduceTimeModel(
    entityType,
    if (isHidden) EntityConstants.hiddenDeletionMarkTerm() else EntityConstants.DELETION_MARK_ATTRIBUTE_NAME,
    EntityConstants.DELETION_MARK_ATTRIBUTE_ID,
    BooleanG5Type.typeSet(),
    emptyList(),
    emptyList(),
    null,
    ScalarValueRtMetadata.FALSE,
    true,
    isOverride,
    true,
    null,
    false,
    false
)
