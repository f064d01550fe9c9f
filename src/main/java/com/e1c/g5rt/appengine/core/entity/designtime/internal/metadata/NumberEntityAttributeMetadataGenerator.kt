/*
 * Builds number attribute metadata from NumberAttributeProduceTimeModel and reuses
 * createAutoNumberingMD for the numbering part. Periodicity depends on whether the model is
 * periodic, so the builder is kept in a variable and the branch below sets periodicity before
 * build is called.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.model.NumberAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo

object NumberEntityAttributeMetadataGenerator :
    AutoNumberedAttributeMetadataGenerator<NumberAttributeProduceTimeModel>() {
    override fun getAttributeClass(): Class<NumberAttributeProduceTimeModel> {
        return NumberAttributeProduceTimeModel::class.java
    }

    override fun createAttributeMetadata(model: NumberAttributeProduceTimeModel): IAttributeMetadata {
        val builder = NumberAttributeMetadataBuilder.create()
            .setType(model.type)
            .setReadonly(model.readOnly)
            .setLength(model.length)
            .setOverride(model.isOverride)
            .setAutoNumberingMetadata(
                createAutoNumberingMD(model)
            )
            .setUnique(model.unique)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))

        if (model.isPeriodic) {
            // A periodic model is expected to carry numbering space info. If that info is null,
            // the !! operator throws NullPointerException here; otherwise the periodicity is taken
            // from the space info.
            val period = model.numberingSpaceInfo!!.periodicity()
            builder.setPeriodicity(period)
        } else {
            // A number that is not periodic gets NOT_USED, so periodicity is set on both paths
            // before build.
            builder.setPeriodicity(IProjectNumberingSpaceInfo.NumberingPeriodicity.NOT_USED)
        }

        return builder.build()
    }
}
