/*
 * Singleton predicate that keeps only attribute models flagged standard, for filtering model
 * lists.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel

/**
 * Фильтр моделей стандартных атрибутов.
 */
internal object StandardAttributeModelFilter : (EntityAttributeProduceTimeModel) -> Boolean {
    override fun invoke(model: EntityAttributeProduceTimeModel) =
        model.isStandard
}
