package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel

/**
 * Отображение для проекции списка моделей атрибутов только в их имена.
 */
internal object AttributeNameSelector : (EntityAttributeProduceTimeModel) -> String {

    /**
     * Takes only the English form of the name term.
     */
    override fun invoke(model: EntityAttributeProduceTimeModel): String {
        return model.name.en()
    }
}
