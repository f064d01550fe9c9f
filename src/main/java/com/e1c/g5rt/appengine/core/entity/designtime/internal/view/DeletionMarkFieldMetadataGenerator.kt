/*
 * Field generator part for the deletion mark, whose field is computed from the deletion-mark
 * instant attribute rather than stored: the expression is true whenever that instant is not
 * Undefined.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.designtime.model.DeletionMarkAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

internal object DeletionMarkFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<DeletionMarkAttributeProduceTimeModel>(DeletionMarkAttributeProduceTimeModel::class.java) {

    /**
     * The English form of the instant attribute's name is joined to the comparison text, so an
     * instant attribute named X yields the expression "X != Undefined".
     */
    override fun getExpression(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: DeletionMarkAttributeProduceTimeModel): String? =
        // A hidden deletion mark gets no expression
        if (attribute.isHidden) null else EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME.en() + " != Undefined"
}
