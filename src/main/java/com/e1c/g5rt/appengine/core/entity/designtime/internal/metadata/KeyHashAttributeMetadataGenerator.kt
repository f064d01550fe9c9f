/*
 * Generator part for KeyHashAttributeProduceTimeModel that overrides only getAttributeClass,
 * leaving metadata creation to BaseEntityAttributeMetadataGeneratorPart, with the class naming the
 * accepted model type.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.KeyHashAttributeProduceTimeModel

object KeyHashAttributeMetadataGenerator :
    BaseEntityAttributeMetadataGeneratorPart<KeyHashAttributeProduceTimeModel>() {
    override fun getAttributeClass(): Class<KeyHashAttributeProduceTimeModel> {
        return KeyHashAttributeProduceTimeModel::class.java
    }
}
