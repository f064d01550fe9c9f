/*
 * Generator part for DeletionMarkAttributeProduceTimeModel that overrides only getAttributeClass.
 * Building the attribute metadata is left entirely to BaseEntityAttributeMetadataGeneratorPart,
 * and the returned class names the accepted model type.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.DeletionMarkAttributeProduceTimeModel

object DeletionMarkAttributeMetadataGenerator :
        BaseEntityAttributeMetadataGeneratorPart<DeletionMarkAttributeProduceTimeModel>() {
    override fun getAttributeClass(): Class<DeletionMarkAttributeProduceTimeModel> {
        return DeletionMarkAttributeProduceTimeModel::class.java
    }
}
