/*
 * Describes the owner attribute of an entity as a writable, standard attribute. It takes its name
 * and UUID from the OWNER_PROPERTY constants, and its allowed types come from the caller's
 * typeSet.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet

/**
 * No value facets are set. RESTRICT_UNDEFINED is the only default-value restriction, paired with
 * an UNDEFINED default, much as NameAttributeProduceTimeModel pairs EMPTY_STRING when allowEmpty
 * is false. Presentation, required and fill-on-copy are passed through unchanged.
 */
class OwnerAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    typeSet: G5TypeSet,
    ftsField: IFtsFieldRtMetadata?,
    presentation: IValueRtMetadata?,
    required: Boolean,
    isFillOnCopy: Boolean
) : EntityAttributeProduceTimeModel(
    entityType,
    ProjectConstants.OWNER_PROPERTY_NAME,
    ProjectConstants.OWNER_PROPERTY_UUID,
    typeSet,
    listOf(),
    listOf(IRestrictDefaultValueFacetRtMetadata.RESTRICT_UNDEFINED),
    ftsField,
    ScalarValueRtMetadata.UNDEFINED,
    readOnly = false,
    isOverride,
    isStandard = true,
    presentation, required, isFillOnCopy
)
