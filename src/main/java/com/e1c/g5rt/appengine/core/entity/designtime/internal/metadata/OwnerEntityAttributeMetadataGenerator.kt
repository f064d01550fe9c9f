/*
 * Turns an OwnerAttributeProduceTimeModel into runtime attribute metadata by passing its type set,
 * read-only, override and fill-on-copy flags and both facet lists to
 * OwnerAttributeMetadataBuilder. It implements IEntityAttributeMetadataGeneratorPart directly, so
 * it supplies its own createAttributeMetadata and inherits no default.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.OwnerAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

internal object OwnerEntityAttributeMetadataGenerator : IEntityAttributeMetadataGeneratorPart<OwnerAttributeProduceTimeModel> {
    override fun getAttributeClass(): Class<OwnerAttributeProduceTimeModel> {
        return OwnerAttributeProduceTimeModel::class.java
    }

    /**
     * Name and id are not set here, unlike in ResourceMetadataGenerator.
     */
    override fun createAttributeMetadata(model: OwnerAttributeProduceTimeModel): IAttributeMetadata {
        return OwnerAttributeMetadataBuilder.create()
            .setTypeSet(model.typeSet)
            .setReadonly(model.readOnly)
            .setOverride(model.isOverride)
            .setFillOnCopy(model.isFillOnCopy)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
            .build()
    }
}
