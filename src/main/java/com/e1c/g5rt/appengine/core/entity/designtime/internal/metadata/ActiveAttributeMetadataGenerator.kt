/*
 * Generator part for ActiveAttributeProduceTimeModel that overrides only getAttributeClass, so
 * building the metadata is left to BaseEntityAttributeMetadataGeneratorPart and the class names
 * the model type it accepts.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.ActiveAttributeProduceTimeModel

object ActiveAttributeMetadataGenerator : BaseEntityAttributeMetadataGeneratorPart<ActiveAttributeProduceTimeModel>() {
    override fun getAttributeClass(): Class<ActiveAttributeProduceTimeModel> {
        return ActiveAttributeProduceTimeModel::class.java
    }
}
