/*
 * Builds the name attribute of an entity from caller settings: maximum string length, whether
 * empty values are allowed, override, full-text search field, presentation, and the required and
 * fill-on-copy flags. The string facet applies CORRECT length control to the given length.
 * emptyValueFacet turns allowEmpty into the list of default-value restrictions.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.facets.LimitsControl

/**
 * Unlike the fixed attributes in this package, this one is passed isStandard = false. Its default
 * value is EMPTY_STRING, the same value that emptyValueFacet restricts when allowEmpty is false.
 */
class NameAttributeProduceTimeModel(
    entityType: IEntityType,
    length: Int,
    allowEmpty: Boolean,
    isOverride: Boolean,
    ftsField: IFtsFieldRtMetadata?,
    presentation: IValueRtMetadata?,
    required: Boolean,
    isFillOnCopy: Boolean
) : EntityAttributeProduceTimeModel(
    entityType,
    ProjectConstants.NAME_PROPERTY_NAME,
    ProjectConstants.NAME_PROPERTY_UUID,
    StringG5Type.typeSet(),
    listOf(
        StringValueFacetRtMetadataBuilder.create()
            .setMaxLength(length)
            .setLengthControl(LimitsControl.CORRECT)
            .build()
    ),
    emptyValueFacet(allowEmpty = allowEmpty),
    ftsField,
    ScalarValueRtMetadata.EMPTY_STRING,
    readOnly = false,
    isOverride,
    isStandard = false, presentation, required, isFillOnCopy
)

/**
 * Returns an empty list when allowEmpty is true. When it is false, returns a one-element list that
 * restricts EMPTY_STRING, so the attribute's own default becomes the restricted value.
 */
private fun emptyValueFacet(allowEmpty: Boolean): List<IValueFacetRtMetadata> {
    return if (allowEmpty) {
        listOf()
    } else {
        listOf(IRestrictDefaultValueFacetRtMetadata.of(ScalarValueRtMetadata.EMPTY_STRING))
    }
}
