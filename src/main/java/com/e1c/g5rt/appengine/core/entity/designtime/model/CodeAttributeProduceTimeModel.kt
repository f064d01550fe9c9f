/*
 * Describes an entity's code attribute as an autonumbered attribute whose name and identifier are
 * constants from CodeAttributeMetadata. It adds a list of numbering series. The number type,
 * length and uniqueness go to the base model, which derives from them the type set, the string or
 * number facets and the default value.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.designtime.model.CodeNumberingSeries
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo
import com.e1c.g5rt.types.IG5Type

/**
 * Only numberingSeries is kept on this class; every other argument is passed to the base model as
 * given.
 */
class CodeAttributeProduceTimeModel(
    entityType: IEntityType,
    type: IG5Type,
    length: Int,
    unique: Boolean,
    isOverride: Boolean,
    val numberingSeries: List<CodeNumberingSeries>,
    ftsField: IFtsFieldRtMetadata?,
    numberingSpaceInfo: IProjectNumberingSpaceInfo?,
    presentation: IValueRtMetadata?,
    required: Boolean
) : AutoNumberedAttributeProduceTimeModel(
    entityType,
    CodeAttributeMetadata.CODE_ATTR_NAME,
    CodeAttributeMetadata.CODE_ATTR_UUID,
    type,
    length,
    unique,
    isOverride,
    ftsField,
    numberingSpaceInfo,
    presentation,
    required
)
