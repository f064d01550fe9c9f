/*
 * Describes the attribute recording when a deletion mark was set. It is read-only and standard,
 * has a fixed name and id, and its type set also admits Undefined, so that a value can be absent.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type

/**
 * The default value is UNDEFINED, which the type set below allows. There are no facets or
 * presentation, and the attribute is neither required nor filled on copy.
 */
class DeletionMarkInstantAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
) : EntityAttributeProduceTimeModel(
    entityType,
    EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME,
    EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_ID,
    DELETION_INSTANT_TYPESET,
    emptyList(),
    emptyList(),
    null,
    ScalarValueRtMetadata.UNDEFINED,
    true,
    isOverride,
    true,
    null,
    false,
    false
) {

    companion object {
        /**
         * The type set holds Undefined and Instant. The !! turns a null builder result into an
         * immediate failure when the class initializes.
         */
        val DELETION_INSTANT_TYPESET: G5TypeSet = G5TypeSet.builder() // can be undefined
            .add(UndefinedG5Type.INSTANCE, InstantG5Type.INSTANCE)
            .build()!!
    }
}
