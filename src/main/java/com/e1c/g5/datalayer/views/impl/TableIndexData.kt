/*
 * Describes an index whose fields are referenced by name, for TableIndex to resolve into fields.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5rt.utils.common.Term

data class TableIndexData(
    val nameTerm: Term,
    val fieldNames: List<String>,
    val additionalFieldNames: List<String>,
    val isUnique: Boolean
)
