package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.ResourceProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [ResourceProduceTimeModel] attribute.
 */
internal object ResourceFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<ResourceProduceTimeModel>(ResourceProduceTimeModel::class.java)
