/*
 * Declares the attribute model for the exchange plan's received-number field. It is a numeric
 * attribute whose name and UUID come from shared constants. Callers supply only the entity type,
 * override flag, full-text field, presentation and required flag. Everything else is fixed in the
 * superclass call.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.facets.LimitsControl

/**
 * The single number facet sets an integer part length of 10 and RAISE_ERROR for both precision
 * control and limit-value control. The default value is NumberG5Type's default wrapped as a
 * scalar. The empty list and the positional booleans are read by EntityAttributeProduceTimeModel,
 * so their order must match its constructor.
 */
class ReceivedNumberAttributeProduceTimeModel(
        entityType: IEntityType,
        isOverride: Boolean,
        ftsField: IFtsFieldRtMetadata?,
        presentation: IValueRtMetadata?,
        required: Boolean) :

        EntityAttributeProduceTimeModel(
                entityType,
                ExchangePlanConstants.Fields.RECEIVED_NUMBER_FIELD_NAME,
                EntityConstants.RECEIVED_NUMBER_FIELD_UUID,
                NumberG5Type.typeSet(),
                listOf(NumberValueFacetRtMetadataBuilder.create()
                        .setIntegerPartLength(10)
                        .setPrecisionControl(LimitsControl.RAISE_ERROR)
                        .setLimitValuesControl(LimitsControl.RAISE_ERROR)
                        .build()),
                emptyList(),
                ftsField,
                ScalarValueRtMetadata.of(NumberG5Type.defaultValue),
                false,
                isOverride,
                true,
                presentation,
                required,
                false)
