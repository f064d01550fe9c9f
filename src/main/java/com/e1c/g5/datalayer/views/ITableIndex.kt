/*
 * A serializable named table index: its key fields, additional fields and uniqueness.
 */
package com.e1c.g5.datalayer.views

import com.e1c.g5rt.utils.common.INamedElement
import java.io.Serializable

interface ITableIndex : Serializable, INamedElement {
    val fields: List<ITableField>
    val additionalFields: List<ITableField>
    val isUnique: Boolean
}
