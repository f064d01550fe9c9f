/*
 * Stores a sort rule by field name string; toSortRule resolves that name against the given view.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.views.IView

data class SortRuleData(val field: String, val direction: OrderDirection) {
    fun toSortRule(view: IView): SortRule = SortRule(view.getField(field), direction)
}
