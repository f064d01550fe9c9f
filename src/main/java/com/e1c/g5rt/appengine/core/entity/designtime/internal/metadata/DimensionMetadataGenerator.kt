/*
 * Builds dimension metadata from DimensionProduceTimeModel. It overrides the base part's
 * createAttributeMetadata so that name, id, type set, read-only, override, main-filter use,
 * leading, fill-on-copy and facets are all copied from the model into DimensionMetadataBuilder.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.DimensionMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.DimensionProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

object DimensionMetadataGenerator : BaseEntityAttributeMetadataGeneratorPart<DimensionProduceTimeModel>() {
    override fun getAttributeClass(): Class<DimensionProduceTimeModel> {
        return DimensionProduceTimeModel::class.java
    }

    override fun createAttributeMetadata(model: DimensionProduceTimeModel): IAttributeMetadata {
        return DimensionMetadataBuilder.create()
            .setNameTerm(model.name)
            .setId(model.id)
            .setTypeSet(model.typeSet)
            .setReadonly(model.readOnly)
            .setOverride(model.isOverride)
            .setUseInMainFilter(model.useInMainFilter)
            .setLeading(model.leading)
            .setFillOnCopy(model.isFillOnCopy)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
            .build()
    }
}
