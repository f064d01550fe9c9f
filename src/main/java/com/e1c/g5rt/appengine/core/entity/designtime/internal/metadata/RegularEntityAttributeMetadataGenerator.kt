/*
 * Pairs RegularAttributeProduceTimeModel with BaseEntityAttributeMetadataGeneratorPart, using its
 * inherited createAttributeMetadata unchanged.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularAttributeProduceTimeModel

internal object RegularEntityAttributeMetadataGenerator
    : BaseEntityAttributeMetadataGeneratorPart<RegularAttributeProduceTimeModel>() {

    // Must agree with the base class's type argument.
    override fun getAttributeClass(): Class<RegularAttributeProduceTimeModel> {
        return RegularAttributeProduceTimeModel::class.java
    }
}
