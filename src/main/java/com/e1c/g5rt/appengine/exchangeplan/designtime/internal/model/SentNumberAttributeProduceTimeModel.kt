/*
 * Declares the attribute model for the exchange plan's sent-number field. It is a numeric
 * attribute built exactly like the received-number model. Only the field name and the UUID
 * constant differ. Callers supply the entity type, override flag, full-text field, presentation
 * and required flag.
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
 * One number facet sets an integer part length of 10 and RAISE_ERROR for both precision control
 * and limit-value control. The default value is NumberG5Type's default as a scalar. The positional
 * arguments after it are bound by the EntityAttributeProduceTimeModel constructor's order, so keep
 * them aligned with the received-number model when changing either.
 */
class SentNumberAttributeProduceTimeModel(
        entityType: IEntityType,
        isOverride: Boolean,
        ftsField: IFtsFieldRtMetadata?,
        presentation: IValueRtMetadata?,
        required: Boolean) :

        EntityAttributeProduceTimeModel(
                entityType,
                ExchangePlanConstants.Fields.SENT_NUMBER_FIELD_NAME,
                EntityConstants.SENT_NUMBER_FIELD_UUID,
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
