/*
 * Derives the read-only next-period attribute of an information register from an already built
 * period-end model.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel

/**
 * Entity type, type set, facets, default value and the override and standard flags are copied from
 * the delegate when this model is built. The delegate's presentation is not copied, and this
 * attribute is always read-only.
 */
public class InformationRegisterNextPeriodProduceTimeModel(
    delegate: InformationRegisterPeriodEndProduceTimeModel,
) : EntityAttributeProduceTimeModel(
    entityType = delegate.entityType,
    name = EntityConstants.NEXT_PERIOD_ATTRIBUTE_NAME,
    id = EntityConstants.NEXT_PERIOD_ATTRIBUTE_UUID,
    typeSet = delegate.typeSet,
    primaryFacets = delegate.primaryFacets,
    secondaryFacets = delegate.secondaryFacets,
    defaultValue = delegate.defaultValue,
    readOnly = true,
    isOverride = delegate.isOverride,
    isStandard = delegate.isStandard,
    presentation = null,
    required = false,
    isFillOnCopy = false,
)
