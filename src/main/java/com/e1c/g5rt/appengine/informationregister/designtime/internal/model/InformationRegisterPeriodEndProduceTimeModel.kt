/*
 * Models the standard period-end attribute of an information register, with its type and default
 * value derived from the register's periodicity.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata.InformationRegisterPeriodMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity

/**
 * convertPeriodicity runs twice, once for the type set and once for the default, and both read its
 * periodType. The !! makes construction throw NullPointerException if a periodicity converts to a
 * result without a period type. Override is always false here, and no facets are attached for any
 * periodicity. The period model, by contrast, adds a period facet for every periodicity except
 * INSTANT.
 */
public class InformationRegisterPeriodEndProduceTimeModel(
    entityType: IEntityType,
    periodicity: InformationRegisterPeriodicity,
    presentation: IValueRtMetadata,
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = EntityConstants.PERIOD_END_ATTRIBUTE_NAME,
    id = EntityConstants.PERIOD_END_ATTRIBUTE_UUID,
    typeSet = InformationRegisterPeriodMetadataGenerator
        .convertPeriodicity(periodicity)
        .periodType!!
        .asTypeSet(),
    primaryFacets = emptyList(),
    secondaryFacets = emptyList(),
    defaultValue = ScalarValueRtMetadata.of(
        InformationRegisterPeriodMetadataGenerator
            .convertPeriodicity(periodicity)
            .periodType!!.defaultValue,
    ),
    readOnly = false,
    isOverride = false,
    isStandard = true,
    presentation = presentation,
    required = false,
    isFillOnCopy = false,
)
