/*
 * Builds code attribute metadata from CodeAttributeProduceTimeModel, copying type, read-only,
 * override, length, uniqueness and facets from the model, and adds auto-numbering data through the
 * inherited createAutoNumberingMD helper.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.designtime.model.CodeNumberingSeries
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.model.CodeAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

object CodeEntityAttributeMetadataGenerator :
    AutoNumberedAttributeMetadataGenerator<CodeAttributeProduceTimeModel>() {
    override fun getAttributeClass(): Class<CodeAttributeProduceTimeModel> {
        return CodeAttributeProduceTimeModel::class.java
    }

    override fun createAttributeMetadata(model: CodeAttributeProduceTimeModel): IAttributeMetadata {
        return CodeAttributeMetadataBuilder.create()
            .setType(model.type)
            .setReadonly(model.readOnly)
            .setOverride(model.isOverride)
            .setLength(model.length)
            .setOwnerMatters(model.numberingSeries.contains(CodeNumberingSeries.OWNER))
            .setAutoNumberingMetadata(
                createAutoNumberingMD(model)
            )
            .setUnique(model.unique)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
            .build()
    }
}
