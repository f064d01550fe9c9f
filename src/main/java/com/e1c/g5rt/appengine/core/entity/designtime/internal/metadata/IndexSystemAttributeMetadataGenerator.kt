/*
 * Generator part for IndexSystemAttributeProduceTimeModel that overrides only getAttributeClass,
 * so metadata creation comes from BaseEntityAttributeMetadataGeneratorPart and the class names the
 * accepted model type.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.IndexSystemAttributeProduceTimeModel

object IndexSystemAttributeMetadataGenerator :
    BaseEntityAttributeMetadataGeneratorPart<IndexSystemAttributeProduceTimeModel>() {
    override fun getAttributeClass(): Class<IndexSystemAttributeProduceTimeModel> {
        return IndexSystemAttributeProduceTimeModel::class.java
    }
}
