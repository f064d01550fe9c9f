/*
 * Builds name attribute metadata for NameAttributeProduceTimeModel. It implements
 * IEntityAttributeMetadataGeneratorPart directly, without the base part, and sets override,
 * fill-on-copy and the primary and secondary facets.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NameAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.NameAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

object DescriptionEntityAttributeMetadataGenerator :
    IEntityAttributeMetadataGeneratorPart<NameAttributeProduceTimeModel> {
    /**
     * As in the sibling generators, this class identifies the model type that this part accepts.
     */
    override fun getAttributeClass(): Class<NameAttributeProduceTimeModel> {
        return NameAttributeProduceTimeModel::class.java
    }

    override fun createAttributeMetadata(model: NameAttributeProduceTimeModel): IAttributeMetadata {
        return NameAttributeMetadataBuilder.create()
            .setOverride(model.isOverride)
            .addAllPrimaryFacets(model.primaryFacets)
            .addAllSecondaryFacets(model.secondaryFacets)
            .setFillOnCopy(model.isFillOnCopy)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
            .build()
    }
}
