package com.e1c.g5rt.appengine.core.entity.designtime.internal.view.numbering

import com.e1c.g5rt.appengine.core.entity.designtime.model.numbering.PrefixAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [PrefixAttributeProduceTimeModel] attribute.
 */
internal object PrefixAttributeFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<PrefixAttributeProduceTimeModel>(PrefixAttributeProduceTimeModel::class.java)
