/*
 * Describes the standard recorder attribute of an entity type, whose name and id come from
 * ProjectConstants. The caller supplies the type set, full-text search field, presentation, and
 * the required and fill-on-copy flags.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldsLocalizableStringProvider
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.G5TypeSet

/**
 * The default value is UNDEFINED, and the RESTRICT_UNDEFINED secondary facet is attached alongside
 * it. A null presentation falls back to the recorder field presentation from
 * EntityFieldsLocalizableStringProvider, so the base always receives a presentation.
 */
class RecorderAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    typeSet: G5TypeSet,
    ftsField: IFtsFieldRtMetadata?,
    presentation: IValueRtMetadata?,
    required: Boolean,
    isFillOnCopy: Boolean,
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = ProjectConstants.RECORDER_PROPERTY_NAME,
    id = ProjectConstants.RECORDER_PROPERTY_UUID,
    typeSet = typeSet,
    primaryFacets = emptyList(),
    secondaryFacets = listOf(IRestrictDefaultValueFacetRtMetadata.RESTRICT_UNDEFINED),
    ftsField = ftsField,
    defaultValue = ScalarValueRtMetadata.UNDEFINED,
    readOnly = false,
    isOverride = isOverride,
    isStandard = true,
    presentation = presentation ?: EntityFieldsLocalizableStringProvider.Metadata.RECORDER_FIELD_PRESENTATION,
    required = required,
    isFillOnCopy = isFillOnCopy,
)
