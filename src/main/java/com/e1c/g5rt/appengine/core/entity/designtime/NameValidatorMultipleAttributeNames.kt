/*
 * Produces the lookup names of a collection attribute from its nameTerm, each paired with the
 * attribute, in the same way NameValidatorAttributeNames does for plain attributes.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel

private object NameValidatorMultipleAttributeNames : (
    (EntityCollectionAttributeProduceTimeModel),
) -> List<Pair<String, EntityCollectionAttributeProduceTimeModel>> {

    override fun invoke(
        it: (EntityCollectionAttributeProduceTimeModel),
    ): List<Pair<String, EntityCollectionAttributeProduceTimeModel>> {
        // When nameTerm is single-language, only the en() form is used. Otherwise two pairs come
        // back, en() then ru(), both pointing to the same attribute.
        return if (it.nameTerm.isSingleLanguage) {
            listOf(it.nameTerm.en() to it)
        } else {
            listOf(
                it.nameTerm.en() to it,
                it.nameTerm.ru() to it,
            )
        }
    }
}
