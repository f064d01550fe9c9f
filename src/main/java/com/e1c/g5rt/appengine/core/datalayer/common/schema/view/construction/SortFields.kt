/*
 * Wraps sort rules; UNORDERED holds none, and fromNames sorts ascending by each given name.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.views.impl.SortRuleData

class SortFields(val sortRules: List<SortRuleData>) {
    companion object {
        val UNORDERED = SortFields(emptyList())
        /**
         * Order is kept: names a, b yield rules (a, ASC), (b, ASC).
         */
        fun fromNames(fields: List<String>) = SortFields(fields.map { SortRuleData(it, OrderDirection.ASC) })
    }

}
