package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.VersionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [VersionAttributeProduceTimeModel] attribute.
 */
internal object VersionFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<VersionAttributeProduceTimeModel>(VersionAttributeProduceTimeModel::class.java)
