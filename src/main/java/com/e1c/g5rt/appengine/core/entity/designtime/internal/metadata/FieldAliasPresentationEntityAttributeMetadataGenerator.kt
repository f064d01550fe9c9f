/*
 * Generator part for FieldAliasPresentationAttributeProduceTimeModel that overrides only
 * getAttributeClass. Metadata creation is inherited unchanged from
 * BaseEntityAttributeMetadataGeneratorPart, and the returned class names the accepted model type.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel

object FieldAliasPresentationEntityAttributeMetadataGenerator :
    BaseEntityAttributeMetadataGeneratorPart<FieldAliasPresentationAttributeProduceTimeModel>() {
    override fun getAttributeClass(): Class<FieldAliasPresentationAttributeProduceTimeModel> {
        return FieldAliasPresentationAttributeProduceTimeModel::class.java
    }
}
