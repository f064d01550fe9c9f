package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularContractAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [RegularContractAttributeProduceTimeModel] attribute.
 */
internal object RegularContractFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<RegularContractAttributeProduceTimeModel>(
        RegularContractAttributeProduceTimeModel::class.java
    )
