/*
 * Generator part for DeletionMarkInstantAttributeProduceTimeModel that overrides only
 * getAttributeClass. Metadata creation comes entirely from
 * BaseEntityAttributeMetadataGeneratorPart, and the returned class identifies which model type
 * this part accepts.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.DeletionMarkInstantAttributeProduceTimeModel

object DeletionMarkInstantAttributeMetadataGenerator :
    BaseEntityAttributeMetadataGeneratorPart<DeletionMarkInstantAttributeProduceTimeModel>() {
    override fun getAttributeClass(): Class<DeletionMarkInstantAttributeProduceTimeModel> {
        return DeletionMarkInstantAttributeProduceTimeModel::class.java
    }
}
