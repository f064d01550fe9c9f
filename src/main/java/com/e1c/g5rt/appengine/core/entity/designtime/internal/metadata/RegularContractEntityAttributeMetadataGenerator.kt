/*
 * Binds RegularContractAttributeProduceTimeModel to BaseEntityAttributeMetadataGeneratorPart,
 * keeping the inherited createAttributeMetadata as is.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularContractAttributeProduceTimeModel

internal object RegularContractEntityAttributeMetadataGenerator
    : BaseEntityAttributeMetadataGeneratorPart<RegularContractAttributeProduceTimeModel>() {

    // Must name the same class as the base class's type argument.
    override fun getAttributeClass(): Class<RegularContractAttributeProduceTimeModel> {
        return RegularContractAttributeProduceTimeModel::class.java
    }
}
