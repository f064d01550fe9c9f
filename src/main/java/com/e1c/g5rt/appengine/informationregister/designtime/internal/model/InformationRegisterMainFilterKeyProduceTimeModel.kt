/*
 * Describes the standard main-filter-key attribute of an information register as a produce-time
 * attribute model, with its name and id fixed from EntityConstants and its type set taken from the
 * given project type.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKeyG5ProjectType

/**
 * The project type stays readable as a public property after it becomes the type set. The
 * attribute has no facets, default or presentation, and is editable, optional and not filled on
 * copy.
 */
public class InformationRegisterMainFilterKeyProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    public val type: InformationRegisterMainFilterKeyG5ProjectType,
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = EntityConstants.MAIN_FILTER_KEY_FIELD_NAME,
    id = EntityConstants.MAIN_FILTER_KEY_FIELD_UUID,
    typeSet = type.asTypeSet(),
    primaryFacets = emptyList(),
    secondaryFacets = emptyList(),
    defaultValue = null,
    readOnly = false,
    isOverride = isOverride,
    isStandard = true,
    presentation = null,
    required = false,
    isFillOnCopy = false,
)
