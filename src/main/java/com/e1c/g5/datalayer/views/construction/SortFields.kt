package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.views.impl.SortRuleData

/**
 * Defines sort order for index.
 */
class SortFields(
    /**
     * Sort rules
     */
    val sortRules: List<SortRuleData>,
) {

    companion object {
        /**
         * Creates sort field construction parameter from list of fields names.
         *
         * @param fields list of fields, ordering asc by default.
         */
        fun fromNames(fields: List<String>): SortFields {
            // Every field sorts ascending, and the rules keep the input list order.
            return SortFields(fields.map { SortRuleData(it, OrderDirection.ASC) })
        }


        /**
         * Creates sort field object for unordered indices
         */
        val UNORDERED: SortFields = SortFields(emptyList())
    }
}
