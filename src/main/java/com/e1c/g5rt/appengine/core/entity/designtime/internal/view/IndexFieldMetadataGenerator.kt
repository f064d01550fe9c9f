/*
 * Field generator part for the index attribute, whose field expression reads the index attribute
 * by its English name, quoted through NamespaceUtils.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.IndexAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.types.utils.NamespaceUtils

internal object IndexFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<IndexAttributeProduceTimeModel>(IndexAttributeProduceTimeModel::class.java) {

    /**
     * LineNumberFieldMetadataGenerator builds the same quoted name, so a change to the name or the
     * false flag here has to be repeated there.
     */
    override fun getExpression(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: IndexAttributeProduceTimeModel): String =
        NamespaceUtils.quoteName(EntityConstants.INDEX_ATTRIBUTE_NAME.en(), false)
}
