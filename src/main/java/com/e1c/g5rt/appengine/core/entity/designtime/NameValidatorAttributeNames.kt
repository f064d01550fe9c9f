/*
 * Lists the names under which an entity attribute can be found, each name paired with the
 * attribute itself.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel

private object NameValidatorAttributeNames : (
    (EntityAttributeProduceTimeModel),
) -> List<Pair<String, EntityAttributeProduceTimeModel>> {

    override fun invoke(
        it: (EntityAttributeProduceTimeModel),
    ): List<Pair<String, EntityAttributeProduceTimeModel>> {
        // A single-language name yields one pair from en(). Otherwise both en() and ru() give a
        // pair, en first, so the attribute appears under two names.
        return if (it.name.isSingleLanguage) {
            listOf(it.name.en() to it)
        } else {
            listOf(
                it.name.en() to it,
                it.name.ru() to it,
            )
        }
    }
}
