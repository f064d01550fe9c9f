/*
 * Keeps collection attributes whose English name term is a key of userAttrs. The Boolean values
 * are ignored, so false entries still pass.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel.Attribute

private class CollectionAttributeUserFilter(
	private val userAttrs: Map<String, Boolean>,
) : (Attribute) -> Boolean {
	override fun invoke(it: Attribute): Boolean = userAttrs.containsKey(it.nameTerm.en())
}
