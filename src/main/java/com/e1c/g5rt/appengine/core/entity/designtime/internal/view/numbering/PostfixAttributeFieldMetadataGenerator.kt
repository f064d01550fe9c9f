package com.e1c.g5rt.appengine.core.entity.designtime.internal.view.numbering

import com.e1c.g5rt.appengine.core.entity.designtime.model.numbering.PostfixAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [PostfixAttributeProduceTimeModel] attribute.
 */
internal object PostfixAttributeFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<PostfixAttributeProduceTimeModel>(PostfixAttributeProduceTimeModel::class.java)
