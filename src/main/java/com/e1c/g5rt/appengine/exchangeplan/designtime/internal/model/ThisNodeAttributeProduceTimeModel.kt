/*
 * Declares the attribute model for the exchange plan's this-node field. It is a Boolean attribute
 * whose name and UUID both come from ExchangePlanConstants, with the rest of its settings fixed in
 * the superclass call.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.base.BooleanG5Type

/**
 * Unlike the number models, it passes no facets. Its first positional boolean is true where theirs
 * is false. Its default is BooleanG5Type's default value wrapped as a scalar.
 */
class ThisNodeAttributeProduceTimeModel(
        entityType: IEntityType,
        isOverride: Boolean,
        ftsField: IFtsFieldRtMetadata?,
        presentation: IValueRtMetadata?,
        required: Boolean) :

        EntityAttributeProduceTimeModel(
                entityType,
                ExchangePlanConstants.Fields.THIS_NODE_FIELD_NAME,
                ExchangePlanConstants.Fields.THIS_NODE_FIELD_UUID,
                BooleanG5Type.typeSet(),
                emptyList(),
                emptyList(),
                ftsField,
                ScalarValueRtMetadata.of(BooleanG5Type.defaultValue),
                true,
                isOverride,
                true,
                presentation,
                required,
                false)
