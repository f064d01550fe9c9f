/*
 * Keys the third cache layer by the view projections of the transient sources, using data-class
 * equality of the projection list. List equality depends on order, so create expects sorted,
 * unique sources, so that the same source set yields the same key. This is checked only when
 * DO_SLOW_CHECK is on.
 */
package com.e1c.g5.treesql.execution.cache

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.isSortedUnique
import com.e1c.g5.treesql.execution.impl.caching.ViewProjection
import com.e1c.g5rt.types.utils.QName

data class OverallAstKey(
    val transientViewProjections: List<ViewProjection>
) {
    companion object {
        /**
         * Creates a key from the view projections of [transientSources], which must be sorted and unique.
         */
        inline fun create(
            transientSources: Set<QName>,
            viewProjectionGetter: (QName) -> ViewProjection
        ): OverallAstKey {
            if (DO_SLOW_CHECK) {
                check(transientSources.isSortedUnique()) {
                    "Expected transientSources to be sorted and unique, but got: $transientSources"
                }
            }
            return OverallAstKey(
                transientSources.map(viewProjectionGetter)
            )
        }
    }

    override fun toString(): String {
        return "transientViews={${transientViewProjections.joinToString()}}"
    }
}
