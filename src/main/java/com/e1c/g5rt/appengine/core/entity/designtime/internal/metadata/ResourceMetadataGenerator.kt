/*
 * Builds register resource metadata from a ResourceProduceTimeModel through
 * RegisterResourceMetadataBuilder. It extends BaseEntityAttributeMetadataGeneratorPart but
 * overrides createAttributeMetadata.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegisterResourceMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.ResourceProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

internal object ResourceMetadataGenerator : BaseEntityAttributeMetadataGeneratorPart<ResourceProduceTimeModel>() {
    override fun getAttributeClass(): Class<ResourceProduceTimeModel> {
        return ResourceProduceTimeModel::class.java
    }

    /**
     * Unlike the owner and recorder generators, this override also carries over the model's name
     * and id. The facet lists pass through MdCollectionsBuilder.copyList, and build() comes last.
     */
    override fun createAttributeMetadata(model: ResourceProduceTimeModel): IAttributeMetadata {
        return RegisterResourceMetadataBuilder.create()
            .setNameTerm(model.name)
            .setId(model.id)
            .setTypeSet(model.typeSet)
            .setReadonly(model.readOnly)
            .setOverride(model.isOverride)
            .setFillOnCopy(model.isFillOnCopy)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
            .build()
    }
}
