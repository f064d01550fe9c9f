/*
 * Singleton generator part that adds postfix attributes to entity attribute metadata generation;
 * it overrides only the attribute class, so all other behaviour comes from the base part.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.numbering

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.numbering.PostfixAttributeProduceTimeModel

internal object PostfixAttributeMetadataGenerator : BaseEntityAttributeMetadataGeneratorPart<PostfixAttributeProduceTimeModel>() {

    override fun getAttributeClass(): Class<PostfixAttributeProduceTimeModel> = PostfixAttributeProduceTimeModel::class.java

}
