/*
 * Accepts collect-time data only when it is not a tabular part and its English own name is in
 * selfMultAttributes. Tabular parts are rejected whatever their name.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper

internal class SelfMultAttributesFilter(
    private val selfMultAttributes: Set<String>,
) : (EntityIndexMetadataHelper.InnerViewCollectTimeData) -> Boolean {

    override fun invoke(
        it: EntityIndexMetadataHelper.InnerViewCollectTimeData,
    ): Boolean =
        !it.isTabularPart && selfMultAttributes.contains(it.ownName.en())

}
