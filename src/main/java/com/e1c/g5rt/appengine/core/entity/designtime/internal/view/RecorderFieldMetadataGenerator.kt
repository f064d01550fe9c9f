package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.RecorderAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [RecorderAttributeProduceTimeModel] attribute.
 */
internal object RecorderFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<RecorderAttributeProduceTimeModel>(RecorderAttributeProduceTimeModel::class.java)
