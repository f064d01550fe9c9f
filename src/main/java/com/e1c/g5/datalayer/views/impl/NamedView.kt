/*
 * Adds a QNames identity and a visibility scope to ViewBase, which receives the fields, the key
 * names and the unknown-type flag. Owner name and own name are always null here. Equality needs
 * the same runtime class, equal QNames and ViewBase equality.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

open class NamedView(
    private val qNamesField: QNames,
    private val scope: VisibilityScope,
    fieldsData: List<FieldData>,
    keyFieldNames: List<String> = emptyList(),
    allowUnknownType: Boolean
) : ViewBase(fieldsData, keyFieldNames, allowUnknownType), INamedView {

    override fun getQNames(): QNames = qNamesField
    override val ownerName: QNames?
        get() = null
    override val ownName: Term?
        get() = null
    override fun getVisibilityScope(): VisibilityScope = scope

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NamedView
        if (qNames != other.qNames) return false
        return super.equals(other)
    }

    /**
     * Final and based on QNames alone, so subclasses that add equality checks stay consistent,
     * because equal views always share QNames.
     */
    final override fun hashCode(): Int {
        return qNames.hashCode()
    }

    override fun toString() = "NamedView: ${qNames.en()}"
}
