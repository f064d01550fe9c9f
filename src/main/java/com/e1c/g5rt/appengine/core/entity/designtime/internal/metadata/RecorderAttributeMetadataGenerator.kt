/*
 * Turns a RecorderAttributeProduceTimeModel into runtime attribute metadata through
 * RecorderAttributeMetadataBuilder, copying over the type set, read-only, override and
 * fill-on-copy flags and both facet lists. It implements IEntityAttributeMetadataGeneratorPart
 * directly rather than extending the base part, so the mapping below is its only way to build
 * metadata.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RecorderAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.RecorderAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

internal object RecorderAttributeMetadataGenerator : IEntityAttributeMetadataGeneratorPart<RecorderAttributeProduceTimeModel> {
    override fun getAttributeClass(): Class<RecorderAttributeProduceTimeModel> {
        return RecorderAttributeProduceTimeModel::class.java
    }

    /**
     * Each setter takes one model field, and build() runs last; name and id are not set.
     */
    override fun createAttributeMetadata(model: RecorderAttributeProduceTimeModel): IAttributeMetadata {
        return RecorderAttributeMetadataBuilder.create()
            .setTypeSet(model.typeSet)
            .setReadonly(model.readOnly)
            .setOverride(model.isOverride)
            .setFillOnCopy(model.isFillOnCopy)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
            .build()
    }
}
