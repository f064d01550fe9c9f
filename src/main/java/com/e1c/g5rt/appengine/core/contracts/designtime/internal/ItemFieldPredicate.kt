/*
 * Tells whether a tabular section attribute is the item field, for use as a filter over section
 * attributes.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel

/**
 * Проверяет, является ли атрибут табл. части полем элемента.
 *
 */
private object ItemFieldPredicate : (EntityCollectionAttributeProduceTimeModel.Attribute) -> Boolean {

    /**
     * Uses equals on the whole name term rather than on its English text.
     */
    override operator fun invoke(it: EntityCollectionAttributeProduceTimeModel.Attribute): Boolean =
        it.nameTerm == InnerViewConstants.ITEM_FIELD_NAME
}
