/*
 * Reads reference-view metadata in declaration order: the reference field and the weak-key flag,
 * then an optional presentation field and optional sort rules.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.views.impl.SortRuleData

internal class ObjectViewData(reader: MetadataReader) {
    val referenceFieldName = reader.getString()
    val isWeakKeyView = reader.getBoolean()

    val presentationFieldName: String? = reader.getConditional {
        reader.getString()
    }

    /**
     * Absent sort rules become an empty list, and each rule's direction is an OrderDirection
     * ordinal.
     */
    val sortFields: List<SortRuleData> = reader.getConditional {
        reader.getList {
            SortRuleData(
                getString(),
                OrderDirection.values()[getInt()]
            )
        }
    } ?: emptyList()
}
