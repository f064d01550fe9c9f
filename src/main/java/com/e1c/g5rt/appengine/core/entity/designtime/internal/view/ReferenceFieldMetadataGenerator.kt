package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.ReferenceAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [ReferenceAttributeProduceTimeModel] attribute.
 */
internal object ReferenceFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<ReferenceAttributeProduceTimeModel>(ReferenceAttributeProduceTimeModel::class.java)
