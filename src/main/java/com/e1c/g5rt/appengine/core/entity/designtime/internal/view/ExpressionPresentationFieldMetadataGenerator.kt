/*
 * Field generator part for expression presentation attributes whose field expression is the
 * expression stored on the model, passed through unchanged.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ExpressionPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

internal object ExpressionPresentationFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<ExpressionPresentationAttributeProduceTimeModel>(ExpressionPresentationAttributeProduceTimeModel::class.java) {

    /**
     * Narrows the nullable base return type to String, so this part always supplies an expression;
     * the attribute list is ignored.
     */
    override fun getExpression(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: ExpressionPresentationAttributeProduceTimeModel
    ): String = attribute.expression
}
