/*
 * Common base for table reflections. It holds the view and the owning project element, reads the
 * qualified name from the view and leaves the field list to subclasses. Identity rests on the view
 * alone.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.vals.IG5TypeHolder

/**
 * A base representation of table
 */
abstract class TableReflectionBase(
        val view: INamedView,
        val owner: IProjectElementDescription): IG5TypeHolder {

    val name: QNames
        get() = view.qNames

    abstract val fields: List<TableFieldReflection>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a plain and a virtual table reflection over the same view
        // are never equal; the owner is never compared.
        if (javaClass != other?.javaClass) return false
        if (view != (other as TableReflectionBase).view) return false
        return true
    }

    override fun hashCode() = view.hashCode()
}
