package com.e1c.g5rt.appengine.core.entity.designtime.internal.view.numbering

import com.e1c.g5rt.appengine.core.entity.designtime.model.numbering.CounterAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [CounterAttributeProduceTimeModel] attribute.
 */
internal object CounterAttributeFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<CounterAttributeProduceTimeModel>(CounterAttributeProduceTimeModel::class.java)
