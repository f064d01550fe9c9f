package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [RegularAttributeProduceTimeModel] attribute.
 */
internal object RegularFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<RegularAttributeProduceTimeModel>(RegularAttributeProduceTimeModel::class.java)
