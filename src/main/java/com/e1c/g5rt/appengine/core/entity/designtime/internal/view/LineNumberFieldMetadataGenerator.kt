/*
 * Field generator part for line numbers, which are computed from the index attribute rather than
 * stored: the field shows the index value plus one.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.LineNumberAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.types.utils.NamespaceUtils

internal object LineNumberFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<LineNumberAttributeProduceTimeModel>(LineNumberAttributeProduceTimeModel::class.java) {

    override fun getExpression(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: LineNumberAttributeProduceTimeModel): String =
        NamespaceUtils.quoteName(EntityConstants.INDEX_ATTRIBUTE_NAME.en(), false) + " + 1"

}
