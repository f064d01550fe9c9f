/*
 * Registers ReferenceAttributeProduceTimeModel with BaseEntityAttributeMetadataGeneratorPart,
 * whose createAttributeMetadata is inherited without change.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.ReferenceAttributeProduceTimeModel

internal object ReferenceEntityAttributeMetadataGenerator
    : BaseEntityAttributeMetadataGeneratorPart<ReferenceAttributeProduceTimeModel>() {

    // Must stay equal to the base class's type argument.
    override fun getAttributeClass(): Class<ReferenceAttributeProduceTimeModel> {
        return ReferenceAttributeProduceTimeModel::class.java
    }
}
