/*
 * Describes the document date attribute at build time as an entity attribute. Its name and UUID
 * are fixed; the rest is derived from the date type passed in.
 */
package com.e1c.g5rt.appengine.document.designtime.internal.model

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.document.common.DocumentItemDataSchemaConstants
import com.e1c.g5rt.types.IG5Type

/**
 * The type set holds just dateType, the default value is that type's default, and the facet list
 * comes from createDateFacet. Any date type other than date, date-time or instant therefore fails
 * during construction.
 */
class DocumentDateAttributeProduceTimeModel(
    entityType: IEntityType,
    dateType: IG5Type,
    presentation: IValueRtMetadata?,
    required: Boolean
) : EntityAttributeProduceTimeModel(
    entityType,
    DocumentItemDataSchemaConstants.DOCUMENT_DATE_ATTR_NAME,
    DocumentItemDataSchemaConstants.DOCUMENT_DATE_UUID,
    dateType.asTypeSet(),
    emptyList(),
    createDateFacet(dateType) ,
    null,
    ScalarValueRtMetadata.of(dateType.defaultValue),
    false,
    false,
    true,
    presentation,
    required,
    false
)
